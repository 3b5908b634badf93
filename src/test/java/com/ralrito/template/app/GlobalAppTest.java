/*
 * Checks what GlobalApp's start-up leaves behind: the static instance, the screen size and the ad
 * set-up. The application Robolectric creates has already run onCreate, so the test only reads the
 * shared singletons afterwards. It follows the AdConfig from the app to GamAdManager, then checks
 * the values read from string resources, the Adjust and AdsManager flags and the app-open manager.
 */
package com.ralrito.template.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;

import com.ads.mia.admob.AppOpenManager;
import com.ralrito.template.ui.component.language.LanguageActivity;
import com.ralrito.template.ui.component.main.MainActivity;
import com.ralrito.template.ui.component.splash.SplashActivity;
import com.tools.sound.booster.equalizer2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdsManager;
import config.AdConfig;
import gam.GamAdManager;

@RunWith(RobolectricTestRunner.class)
public class GlobalAppTest {

    @Test
    public void onCreateFillsInstanceScreenSizeAndHandsTheAdConfigToTheFacade() {
        // The cast holds only while the manifest names GlobalApp as the application class.
        GlobalApp app = (GlobalApp) RuntimeEnvironment.getApplication();
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();

        // Both the static field and the accessor lead to the one application object.
        assertSame(app, GlobalApp.instance);
        assertSame(app, GlobalApp.instanceAccessor.getInstance());
        // The screen size is copied from the resources' display metrics in pixels, not in dp.
        assertEquals(metrics.widthPixels, GlobalApp.screenWidth);
        assertEquals(metrics.heightPixels, GlobalApp.screenHeight);

        // The facade holds the very AdConfig the app built, not an equal copy.
        AdConfig config = GamAdManager.getInstance().adConfig;
        assertSame(app.adConfig, config);
        assertSame(app, config.application);
        // Both tokens are read from string resources, so their values come from the app's
        // resources rather than from code.
        assertEquals(app.getString(R.string.adjust_token), config.adjustAppToken.token);
        assertEquals(app.getString(R.string.facebook_client_token), config.facebookClientToken);
        // The ad interval is fixed at 35 and app-open ads are on.
        assertEquals(35, config.adInterval);
        assertTrue(config.appOpenEnabled);
        // A token is configured, so Adjust is set up; the ad managers end ready.
        assertTrue(GlobalApp.adjustEnabled);
        assertTrue(AdsManager.getInstance().adsEnabled);
        assertTrue(AdsManager.getInstance().adsReady);
        // The app-open manager works on this application and keeps off the app's own screens.
        AppOpenManager openManager = AppOpenManager.h();
        assertSame(app, openManager.g);
        assertEquals(config.appOpenAdId, openManager.e);
        assertTrue(openManager.n.contains(SplashActivity.class));
        assertTrue(openManager.n.contains(LanguageActivity.class));
        assertTrue(openManager.n.contains(MainActivity.class));
    }
}
