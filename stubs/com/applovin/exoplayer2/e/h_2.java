/*
 * Stand-in for the Extractor interface of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.e.h):
 * reads one container format. Nothing here calls its members.
 */
package com.applovin.exoplayer2.e;

public interface h_2 {
}
