/*
 * Stand-in for Moshi (com.squareup.moshi.Moshi, not on this build's class path): the object a
 * generated JSON adapter is built with.
 */
package rd;

public final class JsonCodec {
}
