/*
 * Stand-in for the analytics listener of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.a.b):
 * told of playback events, each with the event time (a_2).
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;

public interface b {
    /** A format or media item changed. */
    void a(a_2 eventTime, am value);

    /** Playback stopped. */
    void b(a_2 eventTime);

    /** A decoder was released; value names it. */
    void c(a_2 eventTime, String value);

    /** When an event happened, in milliseconds of the elapsed-realtime clock. */
    final class a_2 {
        public final long a;

        public a_2(long a) {
            this.a = a;
        }
    }
}
