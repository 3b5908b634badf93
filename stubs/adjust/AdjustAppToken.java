/* Stand-in for the ad library's holder of the Adjust app token. */
package adjust;

public final class AdjustAppToken {
    public final String token;

    public AdjustAppToken(String token) {
        this.token = token;
    }
}
