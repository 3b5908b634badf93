/*
 * Sets up the application process at startup. It records the app instance and screen size in
 * static fields, fills the inherited ad configuration from string resources and fixed values, and
 * hands that configuration to the GamAdManager singleton. From the same configuration it starts
 * Adjust tracking when a token is present, initialises AdsManager, and wires the app-open manager
 * into activity and process lifecycles when that is enabled. It then initialises the Facebook SDK,
 * sets two AdsManager flags and passes five activity classes to the app-open manager. All of these
 * steps run in this order inside onCreate, and other code reaches the instance through
 * instanceAccessor.
 */
package com.ralrito.template.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.ads.mia.admob.AppOpenManager;
import com.ralrito.template.ui.component.language.LanguageActivity;
import com.ralrito.template.ui.component.main.MainActivity;
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity;
import com.ralrito.template.ui.component.permision.PermissionActivity;
import com.ralrito.template.ui.component.splash.SplashActivity;
import com.tools.sound.booster.equalizer2.R;

import attribution.AdjustAttributionListener;

import eventtracking.AdjustEventSuccessListener;

import base.BaseApplication;

import app.ads.AdsManager;

import gam.GamAdManager;

import common.AdjustSessionListener;

import kotlin.jvm.internal.Intrinsics;

import adjust.AdjustAppToken;

import com.facebook.FacebookSdk;

import sessionerrors.AdjustSessionFailureListener;

import config.AdConfig;

import eventerrors.AdjustEventFailureListener;

public final class GlobalApp extends BaseApplication {
    /**
     * Assigned in onCreate. Until then it is null, and instanceAccessor.getInstance throws instead
     * of returning it.
     */
    @SuppressLint("StaticFieldLeak")
    public static GlobalApp instance;
    /**
     * Pixel sizes of the display, as reported by the resources at the moment onCreate runs.
     */
    public static int screenWidth;
    public static int screenHeight;
    /** Set once Adjust tracking has been set up. */
    public static boolean adjustEnabled;

    public static final InstanceAccessor instanceAccessor = new InstanceAccessor();

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        String environment = "production";

        // adConfig is inherited. It is built and filled here before GamAdManager receives it,
        // because every later step reads its tokens and flags through this same object.
        adConfig = new AdConfig(this, "production");
        String value = this.getResources().getString(R.string.adjust_token);
        AdjustAppToken appToken = new AdjustAppToken(value);
        adConfig.adjustAppToken = appToken;
        value = this.getResources().getString(R.string.facebook_client_token);
        adConfig.facebookClientToken = value;
        value = this.getResources().getString(R.string.tiktok_client_token);
        adConfig.tiktokClientToken = value;
        adConfig.adInterval = 35;
        adConfig.appOpenAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        adConfig.appOpenEnabled = true;

        GamAdManager adManager = GamAdManager.getInstance();
        AdConfig config = adConfig;
        if (config == null) {
            throw new RuntimeException("Cant not set GamAdConfig null");
        }
        adManager.adConfig = config;
        // Adjust tracking is set up only when a token is configured
        if (config.adjustAppToken != null) {
            adjustEnabled = true;
            Boolean sandbox = config.sandboxMode;
            String token = config.adjustAppToken.token;
            // When sandboxMode is true, the Adjust environment is "sandbox". Otherwise it is the
            // "production" string held in environment.
            String adjustEnvironment = sandbox.booleanValue() ? "sandbox" : environment;
            AdjustConfig adjustConfig = new AdjustConfig(adManager.adConfig.application, token, adjustEnvironment);
            adjustConfig.setLogLevel(LogLevel.VERBOSE);
            adjustConfig.setPreinstallTrackingEnabled(true);
            adjustConfig.setOnAttributionChangedListener(new AdjustAttributionListener());
            adjustConfig.setOnEventTrackingSucceededListener(new AdjustEventSuccessListener());
            adjustConfig.setOnEventTrackingFailedListener(new AdjustEventFailureListener());
            adjustConfig.setOnSessionTrackingSucceededListener(new AdjustSessionListener());
            adjustConfig.setOnSessionTrackingFailedListener(new AdjustSessionFailureListener());
            adjustConfig.setSendInBackground(true);
            Adjust.onCreate(adjustConfig);
            // Registered only inside this branch, so when no Adjust token is configured, no Adjust
            // lifecycle callbacks are added.
            adManager.adConfig.application.registerActivityLifecycleCallbacks(new GamAdManager.AdjustLifecycleCallbacks());
        }
        AdsManager.getInstance().init(this, config.mediationProvider, config.tiktokClientToken);
        if (config.appOpenEnabled) {
            // The shared app-open manager is registered for activity callbacks and process
            // lifecycle events only when appOpenEnabled is true. The application and ad id it
            // receives come from the configuration.
            AppOpenManager openManager = AppOpenManager.h();
            Application application = config.application;
            String adId = config.appOpenAdId;
            openManager.m = false;
            openManager.g = application;
            application.registerActivityLifecycleCallbacks(openManager);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(openManager);
            openManager.e = adId;
        }
        // The Facebook client token is stored on FacebookSdk before initialize is called.
        FacebookSdk.clientToken = config.facebookClientToken;
        FacebookSdk.initialize(this);
        AdsManager adsManager = AdsManager.getInstance();
        // Both flags are set on the AdsManager singleton after the Facebook SDK has been
        // initialised.
        adsManager.adsEnabled = true;
        adsManager = AdsManager.getInstance();
        adsManager.adsReady = true;
        AppOpenManager appOpenManager = AppOpenManager.h();
        // Each of the five activity classes is passed in turn to d on the same singleton.
        Class activityClass = SplashActivity.class;
        appOpenManager.d(activityClass);
        appOpenManager = AppOpenManager.h();
        activityClass = LanguageActivity.class;
        appOpenManager.d(activityClass);
        appOpenManager = AppOpenManager.h();
        activityClass = OnBoardingActivity.class;
        appOpenManager.d(activityClass);
        appOpenManager = AppOpenManager.h();
        activityClass = PermissionActivity.class;
        appOpenManager.d(activityClass);
        appOpenManager = AppOpenManager.h();
        activityClass = MainActivity.class;
        appOpenManager.d(activityClass);
    }

    public static final class InstanceAccessor {
        /**
         * If onCreate has not yet assigned instance, this throws Kotlin's
         * UninitializedPropertyAccessException naming "instance". The throw null that follows is
         * never reached, because that call always throws.
         */
        public final GlobalApp getInstance() {
            GlobalApp app = GlobalApp.instance;
            if (app != null) {
                return app;
            } else {
                String propertyName = "instance";
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
        }
    }
}
