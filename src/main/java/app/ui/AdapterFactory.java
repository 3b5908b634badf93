/*
 * Collects stateless helpers that share no data. They map names and codes to small ordinals, build
 * a timed event from a duration, resolve settings from a source, mix a string hash, and implement
 * an integer condition and a view-holder creator. DEFAULT and SECONDARY serve the interface
 * methods, while the static helpers need no instance. Every mapping throws on unknown input rather
 * than returning a sentinel.
 */
package app.ui;

import android.view.ViewGroup;

import carbon.widget.RecyclerView;

import com.mbridge.msdk.c.b_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AdapterFactory implements factory.IntCondition, factory.HolderFactory.Creator {
    public static final AdapterFactory DEFAULT = new AdapterFactory();
    public static final AdapterFactory SECONDARY = new AdapterFactory();

    /**
     * Converts to milliseconds before boxing as Long, so 2 SECONDS becomes 2000.
     */
    public static com.applovin.impl.sdk.d.b createTimedEvent(TimeUnit unit, long duration, String name) {
        return com.applovin.impl.sdk.d.b.a(name, Long.valueOf(unit.toMillis(duration)));
    }

    public static com.mbridge.msdk.c.a_2 resolveSettings(b_2 source) {
        return source.b(com.mbridge.msdk.foundation.controller.a_2.d().g());
    }

    /**
     * Returns 1 to 4 for L, M, Q, H. Matching is exact and case-sensitive, so "l" throws
     * IllegalArgumentException, and null throws NullPointerException with the message Name is
     * null.
     */
    public static int parseErrorCorrectionLevel(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("L")) {
            return 1;
        } else if (name.equals("M")) {
            return 2;
        } else if (name.equals("Q")) {
            return 3;
        } else if (name.equals("H")) {
            return 4;
        } else {
            throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(name));
        }
    }

    /**
     * Same scheme as above: pad, reflect and repeat give 1, 2 and 3.
     */
    public static int parseGradientSpread(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("pad")) {
            return 1;
        } else if (name.equals("reflect")) {
            return 2;
        } else if (name.equals("repeat")) {
            return 3;
        } else {
            throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".concat(name));
        }
    }

    /**
     * Reorders 1, 2, 3, 4 to 1, 0, 3, 2; any other code throws NullPointerException, which is what
     * throw null raises.
     */
    public static int toInternalCode(int code) {
        if (code == 1) {
            return 1;
        } else if (code == 2) {
            return 0;
        } else if (code == 3) {
            return 3;
        } else if (code == 4) {
            return 2;
        } else {
            throw null;
        }
    }

    /**
     * Passes 1 and 2 through unchanged and throws NullPointerException for anything else.
     */
    public static int checkMode(int mode) {
        if (mode == 1) {
            return 1;
        } else if (mode == 2) {
            return 2;
        } else {
            throw null;
        }
    }

    /**
     * Overflow wraps silently; for "a" (hash 97), seed 3 and factor 31 the result is (97 + 3) * 31
     * = 3100.
     */
    public static int combineHash(String name, int seed, int factor) {
        return (name.hashCode() + seed) * factor;
    }

    @Override
    public boolean isPositive(int i) {
        int[] values = RecyclerView.Q;
        // Zero and negatives give false.
        return i > 0;
    }

    @Override
    public holder.ViewHolderBase createViewHolder(ViewGroup viewGroup) {
        // Builds a new holder on each call from the given parent.
        return new holder.GroupViewHolder(viewGroup);
    }
}
