/*
 * Checks the language picker screen with Robolectric, driving it like a user would. Each test
 * opens the activity, taps language rows and the confirm control through the view binding, then
 * reads the outcome. It checks the stored KEY_LANGUAGE preference, the JVM default locale, toasts,
 * and the next activity started. Tests change Locale.getDefault(), so the value captured when the
 * test instance is built is put back after each test.
 */
package com.ralrito.template.ui.component.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralrito.template.ui.component.main.MainActivity;
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import databinding.LanguageBinding;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /**
     * JUnit builds a fresh instance for every test method, so this holds the locale in force
     * before that test ran.
     */
    private final Locale initialLocale = Locale.getDefault();

    /**
     * Choosing a language changes the process-wide default locale, which would otherwise leak into
     * later tests.
     */
    @After
    public void restoreLocale() {
        Locale.setDefault(initialLocale);
    }

    /**
     * setup() runs create, start and resume; idling the main looper then runs posted work so the
     * list rows exist before any click.
     */
    private static LanguageActivity open(Intent intent) {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the row of the given language, then the confirm control. */
    private static void choose(LanguageActivity activity, String code) {
        LanguageBinding binding = (LanguageBinding) activity.getBinding();
        // Relies on row i of the RecyclerView being the view for adapter item i, which holds while
        // every row is attached in order. If no item matches, nothing is clicked and only confirm
        // is tapped.
        for (int row = 0; row < activity.adapter.items.size(); row++) {
            if (activity.adapter.items.get(row).languageCode.equals(code)) {
                binding.rcvLanguage.getChildAt(row).performClick();
            }
        }
        binding.tvDone.performClick();
    }

    @Test
    public void confirmWithoutChoiceShowsToastAndStays() {
        LanguageActivity activity = open(new Intent());
        ((LanguageBinding) activity.getBinding()).tvDone.performClick();

        // Confirming with no row chosen must toast, start nothing, store nothing and keep the
        // screen open.
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.getPreferences().contains("KEY_LANGUAGE"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void chosenLanguageIsSavedAppliedAndOnboardingOpens() {
        LanguageActivity activity = open(new Intent());
        choose(activity, "es");

        assertEquals("es", activity.getPreferences().getString("KEY_LANGUAGE", null));
        // The chosen code is applied as the JVM default locale, not only stored.
        assertEquals("es", Locale.getDefault().getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fromSettingsGoesBackToMain() {
        // With KEY_SETTING set, the same choice leads back to MainActivity instead of onboarding.
        LanguageActivity activity = open(new Intent().putExtra("KEY_SETTING", true));
        choose(activity, "fr");

        assertEquals("fr", activity.getPreferences().getString("KEY_LANGUAGE", null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
