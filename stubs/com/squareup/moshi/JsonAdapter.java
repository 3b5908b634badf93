/*
 * Stand-in for Moshi's JsonAdapter base class (com.squareup.moshi.JsonAdapter). Moshi is served, but
 * its JsonAdapter requires fromJson and toJson, which the app's generated adapters do not keep: they
 * only construct themselves and name their model, so nothing more is needed.
 */
package com.squareup.moshi;

public abstract class JsonAdapter {
}
