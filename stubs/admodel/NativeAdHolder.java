/* Stand-in for the ad library's native-ad holder. No native ad is ever loaded here, so none is created. */
package admodel;

public final class NativeAdHolder {
}
