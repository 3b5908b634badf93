/*
 * Tests the permission screen, which asks for RECORD_AUDIO and POST_NOTIFICATIONS together when
 * its audio switch is tapped. Each test builds the activity fresh and then varies one thing before
 * tapping or feeding a result. That thing is the grants held by the shadow application, whether
 * the package manager wants a rationale, or the result codes passed straight to
 * onRequestPermissionsResult. The checks cover the request sent, any rationale dialog, the switch
 * state and whether the finish button is shown. The finish button opens MainActivity in a new,
 * cleared task.
 */
package com.ralrito.template.ui.component.permision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrito.template.ui.component.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import databinding.PermissionBinding;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * Order matters: requests are compared with assertArrayEquals, and result arrays below line up
     * with it index by index.
     */
    private static final String[] ASKED = {Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS};

    private Application app;
    private PermissionActivity activity;
    private PermissionBinding binding;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        binding = (PermissionBinding) activity.getBinding();
    }

    @Test
    public void asksDirectlyWhenNoRationaleIsWanted() {
        // With nothing granted and no rationale wanted, the tap requests both permissions at once
        // with code 6868 and shows no dialog.
        binding.swAudioRecord.performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(ASKED, request.requestedPermissions);
        assertEquals(6868, request.requestCode);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The switch stays off until a result reports the grants.
        assertFalse(binding.swAudioRecord.isChecked());
        assertEquals(View.GONE, binding.imvFinish.getVisibility());
    }

    @Test
    public void explainsFirstWhenTheSystemWantsARationale() {
        // Wanting a rationale for RECORD_AUDIO alone is enough to show an explanation dialog
        // before any request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        binding.swAudioRecord.performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // No request is sent while the dialog is open; only its positive button, followed by
        // idling, sends it.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(ASKED, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void partialGrantKeepsFinishHidden() {
        // In PackageManager terms 0 is granted and -1 is denied. One denial out of two keeps the
        // finish button hidden and the switch off.
        activity.onRequestPermissionsResult(6868, ASKED, new int[]{0, -1});

        assertEquals(View.GONE, binding.imvFinish.getVisibility());
        assertFalse(binding.swAudioRecord.isChecked());
    }

    @Test
    public void fullGrantShowsFinishWhichOpensMain() {
        // The shadow application is granted both permissions to match the all-granted result
        // passed next.
        shadowOf(app).grantPermissions(ASKED);
        activity.onRequestPermissionsResult(6868, ASKED, new int[]{0, 0});
        assertEquals(View.VISIBLE, binding.imvFinish.getVisibility());
        assertTrue(binding.swAudioRecord.isChecked());

        binding.imvFinish.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the permission screen is not left
        // on the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void alreadyGrantedShowsFinishWithoutAsking() {
        // When both are already held, the tap requests nothing and goes straight to the finished
        // state.
        shadowOf(app).grantPermissions(ASKED);
        binding.swAudioRecord.performClick();

        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(View.VISIBLE, binding.imvFinish.getVisibility());
        assertTrue(binding.swAudioRecord.isChecked());
    }
}
