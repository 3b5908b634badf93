/*
 * Stand-in for Moshi (com.squareup.moshi.Moshi), beside the JsonAdapter stand-in: the object a
 * generated JSON adapter is built with.
 */
package com.squareup.moshi;

public final class Moshi {
}
