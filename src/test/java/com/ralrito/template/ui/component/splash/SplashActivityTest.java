/*
 * Robolectric tests for the splash screen's start-up: consent, remote config, banner, interstitial
 * and the timed hand-off to the language screen. The choreographer is paused and the main looper
 * is moved on by hand through idle, so every delay the splash schedules runs only when a test
 * advances the clock. setUp clears the static AdConfig.configReady and
 * ConsentManager.consentInformation, which would otherwise carry over between tests in the same
 * process. Each test checks which screen was started next, or that none was.
 */
package com.ralrito.template.ui.component.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.ralrito.template.ui.component.language.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import ad.AdConfig;
import app.ads.AdsManager;
import app.ads.BannerAdListener;
import databinding.SplashBinding;
import x5.ConsentManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Frames then wait for the clock, so the banner shimmer's endless animation does not move
        // time on while the screen is built.
        ShadowChoreographer.setPaused(true);
        AdConfig.configReady = false;
        ConsentManager.consentInformation = null;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void consentAndRemoteConfigThenLanguageScreenOnce() {
        // Left by an earlier splash whose interstitial timed out: this splash starts afresh.
        AdsManager.getInstance().timedOut = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 300 ms is enough for consent and the default config to settle, and still short of the
        // 1.5 s minimum stay.
        idle(300);
        // Consent was asked through the stand-in and the remote config came from the app's defaults.
        assertNotNull(ConsentManager.consentInformation);
        // The consent form ran and its outcome was stored.
        assertTrue(splash.getPreferences().getBoolean("key_confirm_consent", false));
        assertTrue(splash.remoteConfigReady);
        assertTrue(AdConfig.configReady);
        assertTrue(AdConfig.remoteConfig.getBoolean("inter_splash_image"));
        assertFalse(AdConfig.remoteConfig.getBoolean("native_exit"));
        // The splash stays at least 1.5 s.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // With 300 + 1700 = 2000 ms gone, the minimum stay has passed and the hand-off has
        // happened.
        idle(1700);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK replaces the whole task, so pressing back on the
        // language screen cannot return to the splash.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("SplashActivity", next.getStringExtra("key_tracking_screen_from"));
        // The failed interstitial load cancelled the 25 s timeout, so the language screen opens once.
        idle(30_000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void configArrivingAfterTheLastTickStillLeavesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2000);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        // The late-config case is rebuilt by hand: the config is marked not ready, the loading
        // timer is restarted, 6450 ms pass, and only then does onDone report the config. The
        // splash must still start the language screen.
        splash.remoteConfigReady = false;
        splash.startLoadingTimer();
        idle(6450);
        splash.onDone();
        idle(100);
        assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashEarlyOpensNoLaterScreen() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed, then the activity is fully torn down. The 30 s of clock that follow
        // cover the 25 s interstitial timeout, and nothing may be started.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idle(30_000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aBannerWithoutCallbackSurvivesAFailedLoad() {
        // The callback is passed as null. The test has no assertion and fails only if
        // onAdFailedToLoad throws.
        new BannerAdListener(AdsManager.getInstance(), null, RuntimeEnvironment.getApplication(), "banner")
                .onAdFailedToLoad(new LoadAdError(3, "No fill"));
    }

    @Test
    public void offlineSkipsConsentBannerAndInterstitial() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the device report as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Checked right after setup: no banner view was added to the frame.
        assertEquals(0, ((SplashBinding) splash.getBinding()).frBanner.getChildCount());

        idle(2000);
        // Consent was never requested, yet the splash still reaches the language screen within 2
        // s.
        assertNull(ConsentManager.consentInformation);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }
}
