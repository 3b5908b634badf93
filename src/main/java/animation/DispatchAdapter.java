/*
 * Stateless adapter behind several callback interfaces; kind chooses the branch in fromBundle and
 * apply, and the other methods ignore it. The default apply reads one long from a cursor, and kind
 * 5 turns its input into a lock-timeout exception. b parses a JSON object with a file name and
 * Base64 contents into a built value. d(true) adds an app-events listener and calls the
 * registration step, guarded by CrashShield.
 */
package animation;

import android.animation.Animator;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.exoplayer2.ab_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DispatchAdapter implements Animators.AnimatorFactory,
        com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2,
        com.facebook.internal.l_2.a_2,
        mapping.Mapper,
        ComponentRegistrarProcessor,
        y9.a_2.a_3
{
    // Selects which behaviour the shared instance provides.
    public final int kind;
    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 5 has no shared constant even though apply gives it its own branch.
     */
    public static final DispatchAdapter CRASH_LOG_SOURCE = new DispatchAdapter(0);
    public static final DispatchAdapter SOURCE_1 = new DispatchAdapter(1);
    public static final DispatchAdapter SOURCE_2 = new DispatchAdapter(2);
    public static final DispatchAdapter SOURCE_3 = new DispatchAdapter(3);
    public static final DispatchAdapter JSON_CONTENT_READER = new DispatchAdapter(4);
    public static final DispatchAdapter SESSION_TRACKER = new DispatchAdapter(6);
    public static final DispatchAdapter CONFIG_TRACKER = new DispatchAdapter(7);
    public static final DispatchAdapter SOURCE_5 = new DispatchAdapter(8);

    @Override
    public final List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's components unchanged, with no filtering or ordering.
        return registrar.getComponents();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map responseHeaders) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, responseHeaders);
    }

    // Provides no animator.
    @Override
    public final Animator getAnimator() {
        return null;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.g.g_2.g();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return switch (kind) {
            // Only kind 1 uses ab_2.b; every other kind uses the default branch.
            case 1 -> ab_2.b(bundle);
            default -> com.applovin.exoplayer2.p_2.b(bundle);
        };
    }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            default: {
                Cursor cursor = ((Cursor) t);
                // Gives the first column of the next row as a boxed Long, or null when no row is
                // left, so an empty result differs from a stored 0.
                return cursor.moveToNext() ? cursor.getLong(0) : null;
            }
            case 5: {
                // Kind 5 treats the input as the cause and always throws, so it never returns.
                Throwable cause = (Throwable) t;
                throw new persistence.SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
        }
    }

    @Override
    public final Object b(final JsonReader reader) throws IOException {
        final x9.f_2.a_2 builder = new x9.f_2.a_2();
        // The reader must sit at the start of a JSON object; JsonReader throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String key = Objects.requireNonNull(reader.nextName());
            switch (key) {
                case "filename" -> builder.c(reader.nextString());
                // contents must be Base64 without line breaks; malformed text makes decode throw
                // IllegalArgumentException.
                case "contents" -> builder.b(Base64.decode(reader.nextString(), Base64.NO_WRAP));
                // Unknown keys are skipped so extra fields don't stop parsing; a repeated key
                // calls its setter again, and a missing key leaves its setter uncalled before the
                // build.
                default -> reader.skipValue();
            }
        }
        reader.endObject();
        return builder.a();
    }

    @Override
    public final void d(final boolean enabled) {
        // Only enabling acts, and false is ignored. A Throwable during registration goes to
        // CrashShield instead of reaching the caller.
        if (enabled) {
            if (!crashshield.CrashShield.isDisabled(com.facebook.appevents.q_2.class)) {
                try {
                    com.facebook.internal.q_2.e.add(new com.facebook.appevents.p_2());
                    com.facebook.internal.q_2.c();
                } catch (Throwable th) {
                    crashshield.CrashShield.handleThrowable(th, com.facebook.appevents.q_2.class);
                }
            }
        }
    }
}
