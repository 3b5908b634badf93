/*
 * Stateless adapter whose kind picks a branch in fromBundle and accept, while its other methods
 * ignore kind. getAnimator builds a fade animator with an accelerate-decelerate easing and a fixed
 * fade-in setup. d(true) first installs a process-wide uncaught-exception handler at most once. If
 * the CrashShield check then returns true, it reads stored report files, wraps each qualifying one
 * in a JSON request, sends them together as one batch and finally sets CrashShield.enabled.
 */
package animation;

import android.animation.Animator;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashShieldInitializer implements Animators.AnimatorFactory,
        com.applovin.exoplayer2.g_2.a_2,
        events.EventDispatcher.Action,
        com.applovin.exoplayer2.e.l_2,
        com.facebook.internal.l_2.a_2,
        mapping.Mapper
{
    public final int kind;
    public CrashShieldInitializer(final int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 1 and 7 have no shared constant.
     */
    public static final CrashShieldInitializer ENABLE_HOOK = new CrashShieldInitializer(0);
    public static final CrashShieldInitializer CRASH_REPORT_SENDER = new CrashShieldInitializer(2);
    public static final CrashShieldInitializer ANIMATION_SETUP = new CrashShieldInitializer(3);
    public static final CrashShieldInitializer SOURCE_2 = new CrashShieldInitializer(4);
    public static final CrashShieldInitializer SOURCE_3 = new CrashShieldInitializer(5);
    public static final CrashShieldInitializer SOURCE_4 = new CrashShieldInitializer(6);
    public static final CrashShieldInitializer SOURCE_5 = new CrashShieldInitializer(8);

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map responseHeaders) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, responseHeaders);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.f.d_2.e();
    }

    @Override
    public final Animator getAnimator() {
        var anim = new ViewValueAnimator();

        // One interpolator object is shared by the animator and its update listener, and the setup
        // object is built with this animator and kind 1.
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        anim.setInterpolator(interpolator);
        anim.setup = new FixedFadeInAnimatorSetup(anim, 1);
        anim.addUpdateListener(new InterpolatedFadeListener(anim, interpolator));
        return anim;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return switch (kind) {
            case 2 -> com.applovin.exoplayer2.b.d_2.b(bundle);
            default -> com.applovin.exoplayer2.v_2.b(bundle);
        };
    }

    @Override
    public final Object apply(Object t) {
        Cursor cursor = ((Cursor) t);
        // Advances one row and returns whether a row existed, boxed as Boolean; no column is read.
        return cursor.moveToNext();
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            // Kind 1 only checks the argument for null and throws NullPointerException when it is;
            // every other kind calls a() on it.
            case 1 -> Objects.requireNonNull((t2.a_2) t);
            default -> ((com.applovin.exoplayer2.d.g_2.a_2) t).a();
        }
    }

    @Override
    public final void d(final boolean enabled) {
        if (!enabled) {
            return;
        }

        n6.c_2.a_2 instance = n6.c_2.b_3;
        // Locking the shared instance makes the check and the install one step, so concurrent
        // calls install the handler at most once and any later call only logs a warning.
        synchronized (instance) {
            if (v5.s.c()) {
                instance.a();
            }
            if (n6.c_2.d != null) {
                Log.w(n6.c_2.c, "Already enabled!");
            } else {
                // The current default handler is captured before it is replaced and handed to the
                // new handler's constructor.
                Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                n6.c_2.d = new n6.c_2(defaultHandler);
                Thread.setDefaultUncaughtExceptionHandler(n6.c_2.d);
            }
        }

        if (com.facebook.internal.l_2.c(com.facebook.internal.l_2.b.CrashShield)) {
            r6.c_2.a = true;
            if (v5.s.c() && !com.facebook.internal.f0_2.C()) {
                File reportDir = tf.i_2.i();
                // A missing directory and a failed listing both end as an empty array, so the loop
                // then runs zero times.
                File[] listFiles = reportDir != null
                        ? reportDir.listFiles(l6.d_2.a)
                        : null;
                if (listFiles == null) {
                    listFiles = new File[0];
                }

                final ArrayList<v5.v_2> reqs = new ArrayList<>();
                for (int i = 0, arrLen = listFiles.length; i < arrLen; i++) {
                    File report = listFiles[i];
                    l6.b data = l6.b.a_2.a(report);
                    // Reports for which data.c() returns false are skipped.
                    if (data.c()) {
                        final var json = new JSONObject();
                        try {
                            // A JSONException leaves only this report out; the loop goes on with
                            // the next file.
                            json.put("crash_shield", data.toString());
                            // Each request targets the string from v5.s.b() followed by
                            // /instruments and carries the JSON body and a callback built from the
                            // report.
                            reqs.add(v5.v_2.j.i(null,
                                    String.format("%s/instruments", new Object[]{v5.s.b()}),
                                    json,
                                    new l6.a_2(data, 0)));
                        } catch (JSONException unused) {
                        }
                    }
                }

                // All requests go out together, and nothing is sent when no report qualified.
                if (!reqs.isEmpty()) {
                    v5.v_2.j.d(new v5.z_2(reqs));
                }
            }
            // Set whenever the CrashShield check passed, whether or not any report was found or
            // sent.
            crashshield.CrashShield.enabled = true;
        }

        // The boolean result of this check is discarded.
        com.facebook.internal.l_2.c(com.facebook.internal.l_2.b.ThreadCheck);
    }
}
