/* Stand-in for the consent SDK's FormError: a is its message. */
package h9;

public final class e_2 {
    public final String a;

    public e_2(String a) {
        this.a = a;
    }
}
