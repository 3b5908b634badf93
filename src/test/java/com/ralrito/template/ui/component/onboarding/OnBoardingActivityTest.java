/*
 * Walks the onboarding pager with its Next button and checks the page state and indicators after
 * each step. Each step checks the activity's currentPage, the pager position and which of the four
 * indicator images shows the selected drawable. After three steps the button reads "Get started".
 * A late native-ad callback must then leave the ad slot hidden. One more tap saves
 * KEY_FIRST_ON_BOARDING and opens the permission screen.
 */
package com.ralrito.template.ui.component.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.ralrito.template.ui.component.permision.PermissionActivity;
import com.tools.sound.booster.equalizer2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ad.NativeAdManager;
import admodel.NativeAdHolder;
import databinding.OnboardingBinding;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    /**
     * Resource id the image's current drawable was inflated from.
     */
    private static int shownResource(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagesFollowTheNextButtonAndTheLastOneOpensPermission() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        OnboardingBinding binding = (OnboardingBinding) activity.getBinding();
        // Four pages, so three Next taps reach the last one.
        assertEquals(4, activity.adapter.getItemCount());
        assertEquals("Next", binding.btnNext.getText().toString());

        ImageView[] indicators = {binding.imvIndicator1, binding.imvIndicator2, binding.imvIndicator3, binding.imvIndicator4};
        for (int page = 1; page < 4; page++) {
            binding.btnNext.performClick();
            // Advances the main looper by 500 ms so the page change and indicator updates posted
            // after the tap have run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(page, activity.currentPage);
            assertEquals(page, binding.viewPager.getCurrentItem());
            for (int i = 0; i < 4; i++) {
                // Only the indicator for the current page uses the selected drawable; the other
                // three show the unselected one.
                assertEquals(i == page ? R.drawable.ic_view_select : R.drawable.ic_view_un_select, shownResource(indicators[i]));
            }
        }
        assertEquals("Get started", binding.btnNext.getText().toString());
        // Reaching the last page starts nothing and sets no first-run flag yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.getPreferences().getBoolean("KEY_FIRST_ON_BOARDING", false));

        // A first-page ad that arrives now leaves the last page's slot hidden.
        NativeAdManager.nativeOnboardingAd = new NativeAdHolder();
        // The ad manager's static callback is fired by hand with a stub holder in the onboarding
        // ad slot.
        NativeAdManager.callback.onAdLoaded();
        assertEquals(View.GONE, binding.frAds.getVisibility());
        // Cleared because the field is static and would otherwise carry into other tests.
        NativeAdManager.nativeOnboardingAd = null;

        // The tap on "Get started" both records onboarding as done and opens PermissionActivity.
        binding.btnNext.performClick();
        assertTrue(activity.getPreferences().getBoolean("KEY_FIRST_ON_BOARDING", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
    }
}
