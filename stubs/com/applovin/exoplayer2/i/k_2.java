/*
 * Stand-in for a subtitle output buffer of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.i.k).
 */
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public class k_2 extends i_2 {
}
