/*
 * Robolectric tests for the settings screen. Each test builds the activity through its full
 * start-up, clicks views on its binding, and then checks the stored preferences, the switch icons,
 * broadcasts, started or finished activities and the rating dialog. setUp gives every test a fresh
 * PresetRepository and points AppUtils.preferences at it, so values written by one test do not
 * reach the next. Icons are compared by the drawable resource id that Robolectric records when it
 * inflates a drawable, read through the res helper.
 */
package com.ralrito.template.ui.component.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ads.mia.admob.AppOpenManager;
import com.ralrito.template.ui.component.language.LanguageActivity;
import com.tools.sound.booster.equalizer2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import data.PresetRepository;
import databinding.RatingDialogBinding;
import databinding.SettingBinding;
import dialog.RatingDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppUtils is a process-wide object: point it at this test's store.
        PresetRepository.instance = new PresetRepository(app);
        AppUtils.preferences = PresetRepository.instance;
    }

    /**
     * Builds the activity and drives it through setup (create, start, post-create, resume,
     * visible), so the click listeners are attached before a test touches the binding.
     */
    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Returns the resource id the drawable was inflated from. It works for drawables Robolectric
     * loaded from resources, which is how the switch and rating icons are compared here.
     */
    private static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void switchesShowTheStoredState() {
        // Both keys are written before open() so the screen reads them while it is created. With
        // IS10BANDS false the band switch shows on, so its icon is the inverse of the stored
        // value.
        AppUtils.preferences.putBoolean("IS_VIBRATE", false);
        AppUtils.preferences.putBoolean("IS10BANDS", false);
        SettingBinding binding = open().getBinding();
        assertEquals(R.drawable.img_switch_off, res(binding.vibrateSwitch.getDrawable()));
        assertEquals(R.drawable.img_switch_on, res(binding.switchImage.getDrawable()));
    }

    @Test
    public void vibrateSwitchFlipsStoredValueAndIcon() {
        // The repository is fresh and holds no IS_VIBRATE, and the switch still starts on.
        SettingBinding binding = open().getBinding();
        assertEquals(R.drawable.img_switch_on, res(binding.vibrateSwitch.getDrawable()));
        binding.vibrateSwitch.performClick();
        // Each read passes the opposite default, so the assertion fails if the click did not write
        // the key at all.
        assertFalse(AppUtils.preferences.getBoolean("IS_VIBRATE", true));
        assertEquals(R.drawable.img_switch_off, res(binding.vibrateSwitch.getDrawable()));
        binding.vibrateSwitch.performClick();
        assertTrue(AppUtils.preferences.getBoolean("IS_VIBRATE", false));
        assertEquals(R.drawable.img_switch_on, res(binding.vibrateSwitch.getDrawable()));
    }

    @Test
    public void bandSwitchStoresInverseAndBroadcasts() {
        List<String> received = new ArrayList<>();
        // Registered before the screen opens, so a broadcast sent by the click cannot be missed.
        // The receiver only records the action names.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("ACTION_SWITCH_EQUALIZER"));
        SettingBinding binding = open().getBinding();
        binding.switchImage.performClick();
        // LocalBroadcastManager delivers through a main-looper handler, so the looper is drained
        // before received is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // After one click on an empty store, IS10BANDS is stored as false while the icon reads on,
        // which matches the inverse mapping in the first test.
        assertEquals(R.drawable.img_switch_on, res(binding.switchImage.getDrawable()));
        assertFalse(AppUtils.preferences.getBoolean("IS10BANDS", true));
        assertEquals(List.of("ACTION_SWITCH_EQUALIZER"), received);
    }

    @Test
    public void languageRowOpensLanguageScreenAsInAppNavigation() {
        // Cleared first, so the final assertion shows that the language-row click set it.
        AppOpenManager.h().m = false;
        SettingActivity activity = open();
        activity.getBinding().layoutLanguage.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The false default makes the assertion fail when the KEY_SETTING extra is missing.
        assertTrue(next.getBooleanExtra("KEY_SETTING", false));
        assertTrue(AppOpenManager.h().m);
    }

    @Test
    public void edgeRowAndBackReturnOk() {
        // Clicking the edge lighting row finishes with RESULT_OK and puts an edge extra in the
        // result intent.
        SettingActivity activity = open();
        activity.getBinding().layoutEdgeLighting.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra("edge"));

        // A second activity is built for the back path because the first one is already finishing.
        activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void ratingDialogFollowsStarsAndSubmitCloses() {
        SettingActivity activity = open();
        activity.getBinding().layoutRate.performClick();
        // The click shows a dialog. getLatestDialog returns the last dialog shown, which is cast
        // to RatingDialog to reach its binding.
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        RatingDialogBinding rating = dialog.getBinding();

        // setRating calls the bar's change listener at once, so the views update without idling
        // the looper. A rating of 2 gives the low state: feedback box visible, Send button, Oh_no
        // title and the rating_2 image.
        rating.ratingBar.setRating(2f);
        assertEquals(View.VISIBLE, rating.editFeedback.getVisibility());
        assertEquals(activity.getString(R.string.Send), rating.btnSubmit.getText().toString());
        assertEquals(activity.getString(R.string.Oh_no), rating.tvTitle.getText().toString());
        assertEquals(R.drawable.rating_2, res(rating.ivRating.getDrawable()));

        // A rating of 5 switches to the high state: feedback box gone, rate button text, thank-you
        // message and the rating_5 image.
        rating.ratingBar.setRating(5f);
        assertEquals(View.GONE, rating.editFeedback.getVisibility());
        assertEquals(activity.getString(R.string.rate), rating.btnSubmit.getText().toString());
        assertEquals(activity.getString(R.string.We_like_you_too), rating.tvTitle.getText().toString());
        assertEquals(activity.getString(R.string.Thank_for_your_feedback), rating.tvMessage.getText().toString());
        assertEquals(R.drawable.rating_5, res(rating.ivRating.getDrawable()));

        // Submitting in the high state dismisses the dialog.
        rating.btnSubmit.performClick();
        assertFalse(dialog.isShowing());
    }
}
