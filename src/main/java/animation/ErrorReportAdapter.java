/*
 * Stateless adapter behind many callback interfaces, where only apply reads kind. The default
 * apply joins the first-column blobs of all cursor rows into one array, and kind 7 turns its input
 * into a database-open timeout. d(true) gathers stored error reports, keeps those with both fields
 * present, sorts them, uploads at most 1000 in one JSON array, and hands the full list to the
 * upload callback. getAnimator builds an eased fade animator whose setup runs from 1 to 0.
 */
package animation;

import android.animation.Animator;
import android.database.Cursor;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.ui.t0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

public final class ErrorReportAdapter implements Animators.AnimatorFactory,
        v2.e_2,
        r4.b,
        com.applovin.exoplayer2.g.e.g_2.a_2,
        com.applovin.exoplayer2.g_2.a_2,
        com.facebook.internal.l_2.a_2,
        mapping.Mapper,
        Continuation
{
    public final int kind;
    public ErrorReportAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 2 and 3 have no shared constant.
     */
    public static final ErrorReportAdapter BLOB_CONCAT_SOURCE = new ErrorReportAdapter(0);
    public static final ErrorReportAdapter REPORT_SENDER = new ErrorReportAdapter(1);
    public static final ErrorReportAdapter SOURCE_4 = new ErrorReportAdapter(4);
    public static final ErrorReportAdapter SOURCE_5 = new ErrorReportAdapter(5);
    public static final ErrorReportAdapter SOURCE_6 = new ErrorReportAdapter(6);
    public static final ErrorReportAdapter SOURCE_7 = new ErrorReportAdapter(7);
    public static final ErrorReportAdapter SOURCE_8 = new ErrorReportAdapter(8);
    public static final ErrorReportAdapter SOURCE_9 = new ErrorReportAdapter(9);

    @Override
    public final Animator getAnimator() {
        var anim = new ViewValueAnimator();

        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        anim.setInterpolator(interpolator);
        // The setup sets values 1 to 0 over a fixed 500 ms, ignoring the view's current alpha,
        // unlike the 150 ms setups.
        anim.setup = new PaidEventForwarder(anim);
        anim.addUpdateListener(new InterpolatedFadeListener(
                anim, interpolator));
        return anim;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle data) {
        return com.applovin.exoplayer2.x_2.c(data);
    }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            default -> {
                Cursor cursor = ((Cursor) t);
                // Two passes are needed because the total size is known only after every row is
                // read; blobs of 3 and 5 bytes give an 8-byte array with the second copied at
                // offset 3.
                ArrayList<byte[]> cache = new ArrayList<>();
                int size = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    cache.add(blob);
                    size += blob.length;
                }
                byte[] buffer = new byte[size];
                int pos = 0;
                for (int i = 0; i < cache.size(); i++) {
                    byte[] chunk = cache.get(i);
                    System.arraycopy(chunk, 0, buffer, pos, chunk.length);
                    pos += chunk.length;
                }
                // A cursor with no rows yields an empty array, not null.
                return buffer;
            }
            case 7 -> {
                Throwable cause = (Throwable) t;
                // Kind 7 always throws, wrapping the input as the cause.
                throw new persistence.SynchronizationException("Timed out while trying to open db.", cause);
            }
        }
    }

    @Override
    public final void d(boolean enabled) {
        if (
                enabled &&
                v5.s.c() &&
                !com.facebook.internal.f0_2.C()
        ) {
            File reportDir = tf.i_2.i();
            File[] listFiles;
            // With no directory the list is empty, yet the upload below still runs with an empty
            // array.
            if (reportDir == null) {
                listFiles = new File[0];
            } else {
                listFiles = reportDir.listFiles(p6.b.b_3);
            }
            ArrayList<p6.a_2> validReports = new ArrayList<>();
            for (File report : listFiles) {
                p6.a_2 errorReport = new p6.a_2(report);
                // Reports whose b or c field is null are left out.
                if (errorReport.b != null && errorReport.c != null) {
                    validReports.add(errorReport);
                }
            }

            // Sorting comes before the cap, so the comparator p6.c_2.b decides which 1000 reports
            // are sent.
            validReports.sort(p6.c_2.b);
            JSONArray reportsToUpload = new JSONArray();
            // At most 1000 reports are sent at once.
            for (int i = 0; i < validReports.size() && i < 1000; i++) {
                reportsToUpload.put(validReports.get(i));
            }
            String uploadAction = "error_reports";
            // The callback gets the whole sorted list, including any reports past the first 1000
            // that were not put in the array.
            p6.d_2 uploadCallback = new p6.d_2(validReports);
            tf.i_2.w(uploadAction, reportsToUpload, uploadCallback);
        }
    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1,
                                  int id2, int id3) {
        return com.applovin.exoplayer2.e.f.d_2.f(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public final Object a(int nrEntries) {
        // Allocates nrEntries empty slots; a negative count throws NegativeArraySizeException.
        return new t0_2.b[nrEntries];
    }

    @Override
    public final Object then(Task task) {
        // Ignores the task's result and whether it failed, always continuing with the Integer 403.
        return 403;
    }
}
