/*
 * Stateless adapter that serves several callback interfaces, with the kind field choosing a branch
 * where a method has more than one; the five shared constants cover kinds 0 to 4.
 */
package animation;

import android.animation.Animator;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ab_2;

public final class ConfigLoaderAdapter implements Animators.AnimatorFactory,
        com.applovin.exoplayer2.g_2.a_2,
        com.facebook.internal.l_2.a_2,
        y9.a_2.a_3
{
    public final int kind;
    public ConfigLoaderAdapter(int kind) {
        this.kind = kind;
    }

    public static final ConfigLoaderAdapter SOURCE_0 = new ConfigLoaderAdapter(0);
    public static final ConfigLoaderAdapter SOURCE_1 = new ConfigLoaderAdapter(1);
    public static final ConfigLoaderAdapter SOURCE_2 = new ConfigLoaderAdapter(2);
    public static final ConfigLoaderAdapter SOURCE_3 = new ConfigLoaderAdapter(3);
    public static final ConfigLoaderAdapter SOURCE_4 = new ConfigLoaderAdapter(4);

    @Override
    public final Animator getAnimator() {
        // Ignores kind, so every instance returns whatever Animators.newAnimator builds.
        return Animators.newAnimator();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle data) {
        // Only kind 1 takes the ab_2.c_2 route; kinds 0, 2, 3, 4 and any other value fall to the
        // default.
        return switch (kind) {
            case 1 -> ab_2.c_2.b(data);
            default -> com.applovin.exoplayer2.i.a_2.b(data);
        };
    }

    @Override
    public final Object b(JsonReader reader) {
        // Ignores kind; all instances parse the reader the same way.
        return y9.a_2.b(reader);
    }

    @Override
    public final void d(final boolean enabled) {
        // Only true acts; false leaves v5.s.m as it was, and nothing here ever sets it back.
        if (enabled) {
            v5.s.m = true;
        }
    }
}
