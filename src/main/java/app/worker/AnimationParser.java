/*
 * Stateless callbacks, with six constants that have no fields and therefore behave the same. The
 * main work is parse, which reads one JSON object into a ThreadRecord: frames, name and importance
 * are taken and other keys are skipped. getAnimator builds a decelerating ViewValueAnimator
 * with its listeners attached, and d only ever switches the ads feature flag on. The remaining
 * methods delegate directly to other code.
 */
package app.worker;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.animation.DecelerateInterpolator;

import com.applovin.exoplayer2.ac_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import animation.AnimatorUpdateAdapter;
import animation.Animators;
import animation.ViewValueAnimator;
import crashdata.FrozenList;
import crashdata.ThreadRecord;
import crashjson.ReportJsonParser;
import json.DataEncoder;
import mapping.Mapper;
import com.facebook.FacebookSdk;
import sql.Database;

public final class AnimationParser implements Mapper, Animators.AnimatorFactory, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2, com.facebook.internal.l_2.a_2, ReportJsonParser.ObjectParser {
    public static final AnimationParser DEFAULT = new AnimationParser();
    public static final AnimationParser ALTERNATE = new AnimationParser();
    public static final AnimationParser THIRD_VARIANT = new AnimationParser();
    public static final AnimationParser FOURTH_VARIANT = new AnimationParser();
    public static final AnimationParser FIFTH_VARIANT = new AnimationParser();
    public static final AnimationParser SIXTH_VARIANT = new AnimationParser();

    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.a_2.b();
    }

    /**
     * Passes this instance to b0_2.a together with the uri and map.
     */
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        return ((Database) obj).getSummary();
    }

    @Override // crashjson.ReportJsonParser.ObjectParser
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonParser.ENCODER;
        ThreadRecord.Builder builder = new ThreadRecord.Builder();
        // The reader must be positioned at the start of an object, or beginObject throws.
        jsonReader.beginObject();
        // Keys are handled in whatever order they appear. A key that is missing leaves its builder
        // field unset, and build then receives that state.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            // Each element of the array is read by parseFrame, and the list is then wrapped in a
            // FrozenList. For example, "frames":[] gives an empty FrozenList.
            if (nextName.equals("frames")) {
                ArrayList frames = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    frames.add(ReportJsonParser.parseFrame(jsonReader));
                }
                jsonReader.endArray();
                builder.frames = new FrozenList(frames);
            } else if (nextName.equals("name")) {
                String nextString = jsonReader.nextString();
                // A null name fails with the message Null name before it reaches the builder.
                Objects.requireNonNull(nextString, "Null name");
                builder.name = nextString;
            } else if (nextName.equals("importance")) {
                builder.importance = jsonReader.nextInt();
            } else {
                // Unknown keys are skipped with their whole value, nested content included, so the
                // loop stays on the object's key-value pairs.
                jsonReader.skipValue();
            }
        }
        // Consumes the closing brace, which leaves the reader just after this object for the
        // caller. For example, {"name":"main","importance":4,"frames":[]} gives name main,
        // importance 4 and an empty FrozenList of frames.
        jsonReader.endObject();
        return builder.build();
    }

    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return ac_2.b(bundle);
    }

    public final Animator getAnimator() {
        // The float values and duration are not set here. PayloadAdapter.setupValues sets them
        // when the animator starts, to run a fade.
        ViewValueAnimator animator = new ViewValueAnimator();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setup = new PayloadAdapter(animator, 0);
        // The update listener is created with this animator and the value 0.
        animator.addUpdateListener(new AnimatorUpdateAdapter(animator, 0));
        return animator;
    }

    public final void d(boolean enabled) {
        FacebookSdk instance = FacebookSdk.INSTANCE;
        // Only true changes anything: false leaves featureEnabled as it was, so a flag that is
        // already on stays on.
        if (enabled) {
            FacebookSdk.featureEnabled = true;
        }
    }
}
