/*
 * Runs the app's launch screen. It shows the logo and, when ads are allowed, a loading banner,
 * reads stored flags, and starts a remote config fetch. Users who have not confirmed consent also
 * get a consent request before the splash moves on. A CountDownTimer then polls remoteConfigReady,
 * which onDone sets through AdConfig.callback once the fetch completes, and hands off to
 * checkRemoteConfigResult. That method loads native ads according to config flags and either
 * schedules the splash interstitial or opens LanguageActivity. The timer must start only after the
 * consent path ends, so initViews, onConsentSuccess, onConsentError and onNotUsingAdConsent each
 * start it on their own path.
 */
package com.ralrito.template.ui.component.splash;

import ah.AdsHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.tasks.Tasks;
import com.ralrito.template.ui.component.language.LanguageActivity;
import com.tools.sound.booster.equalizer2.R;

import app.media.BaseActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import consent.FormError;
import jc.ConsentListener;

import ad.AdConfig;
import ad.BannerAdCallback;
import ad.NativeAdManager;
import ad.NativeExtraBoostAdListener;
import ad.NativeOnboardingAdListener;

import app.util.EventLogger;
import app.util.PreferencesUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import databinding.SplashBinding;

import app.ads.AdShowTask;
import app.ads.AdsManager;
import app.ads.BannerAdListener;
import app.ads.InterstitialLoadCallback;
import app.ads.InterstitialShowTask;
import app.ads.InterstitialTimeoutTask;

import gam.GamAdManager;

import app.net.ConnectivityUtilsKt;

import adsettings.AdSettings;

import wa.g_2;

import x5.ConsentManager;

import callbacks.AdCallback;

public final class SplashActivity extends BaseActivity<SplashBinding> implements AdConfig.ConfigCallback, ConsentListener {
  public static final int defaultCode;
  /**
   * Set by onDone when the config fetch completes, whether it succeeded or failed; each tick of
   * the loading timer reads it to decide when to move on.
   */
  public boolean remoteConfigReady;
  /**
   * True only when KEY_SELECT_LANGUAGE is stored as true; it chooses which native language ad unit
   * checkRemoteConfigResult loads.
   */
  public boolean selectLanguage;
  /**
   * Starts true and keeps that value unless a consent result clears it: onConsentSuccess copies
   * its argument, and onConsentStatus clears it for status 2.
   */
  public boolean canPersonalized = true;
  /** The latest loading timer; onDestroy cancels it. */
  private CountDownTimer loadingTimer;

  static {
    defaultCode = 0;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override
  public final Activity getActivity() {
    return this;
  }

  public final void startLoadingTimer() {
    // Ticks every 100 ms for at most 6.5 s. A tick moves on only when config is ready and fewer
    // than 5000 ms remain, so the splash shows for at least about 1.5 s. With config ready at 0.4
    // s, the first qualifying tick is near 1.6 s; with config ready at 3 s, the next tick after
    // that proceeds.
    loadingTimer = new CountDownTimer(6500,100) {
      @Override
      public void onTick(long millisUntilFinished) {
        Log.d("SplashTimer", " loadingRemoteConfig onTick == " + millisUntilFinished);
        if (remoteConfigReady) {
          if (millisUntilFinished < 5000) {

            checkRemoteConfigResult(SplashActivity.this);

            // Cancelling after the hand-off keeps onFinish from calling checkRemoteConfigResult a
            // second time.
            this.cancel();
          }
        }
      }

      @Override
      public void onFinish() {
        // Reached only when no tick went on (a tick that does cancels the timer): proceed after
        // 6.5 s, whether config never arrived (every flag then reads false and the interstitial
        // is skipped) or arrived after the last tick.
        checkRemoteConfigResult(SplashActivity.this);
      }
    }.start();
  }

  @Override
  public final void initViews() {
    MobileAds.initialize(this, initializationStatus -> {
    });
    // Load the launcher icon; Glide keys a resource request by the app version and the night mode.
    Integer iconRes = R.mipmap.ic_launcher;
    Glide.with(this).load(iconRes).into(this.getBinding().ivLogo);
    ViewGroup frBanner = this.getBinding().frBanner;
    // The banner is built only when AdsHelper allows ads; otherwise every view in frBanner is
    // removed.
    if (AdsHelper.canShowAds(this)) {
      GamAdManager.getInstance();
      BannerAdCallback bannerCallback = new BannerAdCallback();
      AdsManager adsManager = AdsManager.getInstance();
      FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.banner_container);
      ShimmerFrameLayout shimmerBanner = (ShimmerFrameLayout) findViewById(R.id.shimmer_container_banner);
      AdSettings.getInstance();
      shimmerBanner.setVisibility(View.VISIBLE);
      shimmerBanner.startShimmer();
      try {
        AdView adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_SPLASH_AD_UNIT_ID");
        bannerContainer.addView(adView);
        AdSize adSize = adsManager.getAdSize(this, "BANNER_INLINE_LARGE_STYLE");
        int height = adSize.getHeight();
        // Converts the ad height from dp to pixels with rounding, so the placeholder matches the
        // banner: 100 dp at density 2.625 gives 262.5 + 0.5 = 263 px.
        shimmerBanner.getLayoutParams().height = (int) (height * Resources.getSystem().getDisplayMetrics().density
                + 0.5F);
        adView.setAdSize(adSize);
        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        adView.setAdListener(new BannerAdListener(adsManager, bannerCallback, this, adView.getAdUnitId()));
        adView.loadAd(adsManager.getAdRequest());
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      frBanner.removeAllViews();
    }
    SharedPreferences preferences = this.getPreferences();
    Object rawValue;
    Boolean storedFlag;
    // Of these type checks only Boolean.class.isAssignableFrom(Boolean.class) holds, so the value
    // is read with getBoolean and is false when the key is absent. The same pattern repeats for
    // each key below.
    if (Boolean.class.isAssignableFrom(String.class)) {
      rawValue = preferences.getString("KEY_SELECT_LANGUAGE", (Object) Boolean.FALSE instanceof String ? (String) (Object) Boolean.FALSE : null);
      storedFlag = (Boolean) rawValue;
    } else if (Boolean.class.isAssignableFrom(Integer.class)) {
      Integer defaultInt = (Object) Boolean.FALSE instanceof Integer ? (Integer) (Object) Boolean.FALSE : null;
      rawValue = preferences.getInt("KEY_SELECT_LANGUAGE", (defaultInt != null ? defaultInt.intValue() : -1));
      storedFlag = (Boolean) rawValue;
    } else if (Boolean.class.isAssignableFrom(Boolean.class)) {
      boolean defaultBool = Boolean.FALSE != null ? ((Boolean)Boolean.FALSE).booleanValue() : false;
      storedFlag = Boolean.valueOf(preferences.getBoolean("KEY_SELECT_LANGUAGE", defaultBool));
    } else if (Boolean.class.isAssignableFrom(Float.class)) {
      Float defaultFloat = (Object) Boolean.FALSE instanceof Float ? (Float) (Object) Boolean.FALSE : null;
      rawValue = preferences.getFloat("KEY_SELECT_LANGUAGE", (defaultFloat != null ? defaultFloat.floatValue() : -1.0F));
      storedFlag = (Boolean) rawValue;
    } else {
      if (!Boolean.class.isAssignableFrom(Long.class)) {
        throw new UnsupportedOperationException("Not yet implemented");
      }

      Long defaultLong = (Object) Boolean.FALSE instanceof Long ? (Long) (Object) Boolean.FALSE : null;
      rawValue = preferences.getLong("KEY_SELECT_LANGUAGE", (defaultLong != null ? defaultLong.longValue() : -1L));
      storedFlag = (Boolean) rawValue;
    }

    this.selectLanguage = Boolean.TRUE.equals(storedFlag);
    preferences = this.getPreferences();
    if (Boolean.class.isAssignableFrom(String.class)) {
      rawValue = preferences.getString("KEY_FIRST_ON_BOARDING", (Object) Boolean.FALSE instanceof String ? (String) (Object) Boolean.FALSE : null);
      storedFlag = (Boolean) rawValue;
    } else if (Boolean.class.isAssignableFrom(Integer.class)) {
      Integer defaultInt = (Object) Boolean.FALSE instanceof Integer ? (Integer) (Object) Boolean.FALSE : null;
      rawValue = preferences.getInt("KEY_FIRST_ON_BOARDING", (defaultInt != null ? defaultInt.intValue() : -1));
      storedFlag = (Boolean) rawValue;
    } else if (Boolean.class.isAssignableFrom(Boolean.class)) {
      boolean defaultBool = Boolean.FALSE != null ? ((Boolean)Boolean.FALSE).booleanValue() : false;
      storedFlag = Boolean.valueOf(preferences.getBoolean("KEY_FIRST_ON_BOARDING", defaultBool));
    } else if (Boolean.class.isAssignableFrom(Float.class)) {
      Float defaultFloat = (Object) Boolean.FALSE instanceof Float ? (Float) (Object) Boolean.FALSE : null;
      rawValue = preferences.getFloat("KEY_FIRST_ON_BOARDING", (defaultFloat != null ? defaultFloat.floatValue() : -1.0F));
      storedFlag = (Boolean) rawValue;
    } else {
      if (!Boolean.class.isAssignableFrom(Long.class)) {
        throw new UnsupportedOperationException("Not yet implemented");
      }

      Long defaultLong = (Object) Boolean.FALSE instanceof Long ? (Long) (Object) Boolean.FALSE : null;
      rawValue = preferences.getLong("KEY_FIRST_ON_BOARDING", (defaultLong != null ? defaultLong.longValue() : -1L));
      storedFlag = (Boolean) rawValue;
    }

    boolean isOnBoarding = Boolean.TRUE.equals(storedFlag);

    // Registered before the fetch starts, so the fetch's completion listener reaches this
    // activity's onDone.
    AdConfig.callback = this;

    wa.b mFirebaseRemoteConfig = j9.d_2.c().b(wa.k_2.class).c();
    AdConfig.remoteConfig = mFirebaseRemoteConfig;

    g_2.a_2 settingsBuilder = new g_2.a_2();
    settingsBuilder.a = 3600L;
    g_2 configSettings = new g_2(settingsBuilder);
    wa.b remoteConfig = AdConfig.remoteConfig;
    Tasks.call(remoteConfig.c, new wa.a_2(remoteConfig, configSettings));

    // Remote config defaults are stored as strings.
    HashMap<String, Object> defaults = AdConfig.defaults;
    // Byte arrays are decoded with the platform charset and every other value goes through
    // toString, so a null value would throw here.
    HashMap<String, String> stringDefaults = new HashMap<>();
    for (Map.Entry<String, Object> entry : defaults.entrySet()) {
      Object value = entry.getValue();
      String key = entry.getKey();
      if (value instanceof byte[]) {
        stringDefaults.put(key, new String((byte[]) value));
        continue;
      }
      stringDefaults.put(key, value.toString());
    }
    setDefaults: {
      xa.d_2 defaultsContainer;
      try {
        Date fetchTime = xa.d_2.f;
        JSONArray emptyArray = new JSONArray();
        JSONObject emptyObject = new JSONObject();
        // A JSONException from this block is logged and the labelled block is left, so no defaults
        // are stored but the fetch below still runs.
        JSONObject configs = new JSONObject(stringDefaults);
        defaultsContainer = new xa.d_2(configs, fetchTime, emptyArray, emptyObject);
      } catch (JSONException jsonException) {
        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", jsonException);
        Tasks.forResult(null);
        break setDefaults;
      }
      remoteConfig.f.c(defaultsContainer).onSuccessTask(q1.c_2.m);
    }

    com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.g;
    // The minimum fetch interval comes from the stored setting and falls back to the handler's
    // constant when none is stored.
    long minimumFetchInterval = fetchHandler.h_3.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.j);
    fetchHandler.f.b().continueWithTask(fetchHandler.c, new xa.e_2(fetchHandler, minimumFetchInterval)).onSuccessTask(c3.f_2.i)
      .onSuccessTask(remoteConfig.c, new s2.h_2(remoteConfig))
      .addOnCompleteListener(task -> {
        // This listener runs on completion whether the chain succeeded or failed, so configReady
        // and onDone follow a failed fetch too.
        AdConfig.configReady = true;
        // The callback is null once onDestroy has cleared it, so a late completion does not reach
        // a finished splash.
        if (AdConfig.callback != null) {
          AdConfig.callback.onDone();
        }
      });

    preferences = this.getPreferences();
    if (Boolean.class.isAssignableFrom(String.class)) {
      rawValue = preferences.getString("key_confirm_consent", (Object) Boolean.FALSE instanceof String ? (String) (Object) Boolean.FALSE : null);
      storedFlag = (Boolean) rawValue;
    } else if (Boolean.class.isAssignableFrom(Integer.class)) {
      Integer defaultInt = (Object) Boolean.FALSE instanceof Integer ? (Integer) (Object) Boolean.FALSE : null;
      rawValue = preferences.getInt("key_confirm_consent", (defaultInt != null ? defaultInt.intValue() : -1));
      storedFlag = (Boolean) rawValue;
    } else if (Boolean.class.isAssignableFrom(Boolean.class)) {
      boolean defaultBool = Boolean.FALSE != null ? ((Boolean)Boolean.FALSE).booleanValue() : false;
      storedFlag = Boolean.valueOf(preferences.getBoolean("key_confirm_consent", defaultBool));
    } else if (Boolean.class.isAssignableFrom(Float.class)) {
      Float defaultFloat = (Object) Boolean.FALSE instanceof Float ? (Float) (Object) Boolean.FALSE : null;
      rawValue = preferences.getFloat("key_confirm_consent", (defaultFloat != null ? defaultFloat.floatValue() : -1.0F));
      storedFlag = (Boolean) rawValue;
    } else {
      if (!Boolean.class.isAssignableFrom(Long.class)) {
        throw new UnsupportedOperationException("Not yet implemented");
      }

      Long defaultLong = (Object) Boolean.FALSE instanceof Long ? (Long) (Object) Boolean.FALSE : null;
      rawValue = preferences.getLong("key_confirm_consent", (defaultLong != null ? defaultLong.longValue() : -1L));
      storedFlag = (Boolean) rawValue;
    }

    // Consent runs only while key_confirm_consent is false or missing. onConsentSuccess stores
    // true only for personalised consent, and that skips this block on later launches.
    if (Boolean.FALSE.equals(storedFlag)) {
      preferences = this.getPreferences();
      if (Boolean.class.isAssignableFrom(String.class)) {
        rawValue = preferences.getString("key_is_user_global", (Object) Boolean.FALSE instanceof String ? (String) (Object) Boolean.FALSE : null);
        storedFlag = (Boolean) rawValue;
      } else if (Boolean.class.isAssignableFrom(Integer.class)) {
        Integer defaultInt = (Object) Boolean.FALSE instanceof Integer ? (Integer) (Object) Boolean.FALSE : null;
        rawValue = preferences.getInt("key_is_user_global", (defaultInt != null ? defaultInt.intValue() : -1));
        storedFlag = (Boolean) rawValue;
      } else if (Boolean.class.isAssignableFrom(Boolean.class)) {
        boolean defaultBool = Boolean.FALSE != null ? ((Boolean)Boolean.FALSE).booleanValue() : false;
        storedFlag = Boolean.valueOf(preferences.getBoolean("key_is_user_global", defaultBool));
      } else if (Boolean.class.isAssignableFrom(Float.class)) {
        Float defaultFloat = (Object) Boolean.FALSE instanceof Float ? (Float) (Object) Boolean.FALSE : null;
        rawValue = preferences.getFloat("key_is_user_global", (defaultFloat != null ? defaultFloat.floatValue() : -1.0F));
        storedFlag = (Boolean) rawValue;
      } else {
        if (!Boolean.class.isAssignableFrom(Long.class)) {
          throw new UnsupportedOperationException("Not yet implemented");
        }

        Long defaultLong = (Object) Boolean.FALSE instanceof Long ? (Long) (Object) Boolean.FALSE : null;
        rawValue = preferences.getLong("key_is_user_global", (defaultLong != null ? defaultLong.longValue() : -1L));
        storedFlag = (Boolean) rawValue;
      }

      // Users already marked global (stored by onNotUsingAdConsent) and offline users skip consent
      // and go straight to the timer below.
      if (Boolean.FALSE.equals(storedFlag) && ConnectivityUtilsKt.isNetworkConnected(this)) {
          EventLogger.INSTANCE.submitEvent("new_load_consent_1");
          ConsentManager.consentInformation = zzc.zza(this.getActivity()).zzb();
          this.onNotDebug();
          h9.d_2.a_2 paramsBuilder = new h9.d_2.a_2();
          paramsBuilder.a = false;
          h9.d_2 requestParameters = new h9.d_2(paramsBuilder);
          h9.c_2 consentInformation = ConsentManager.consentInformation;
          if (consentInformation != null) {
            // A failed update goes straight to onConsentError, so canPersonalized becomes true and
            // the timer starts without a form.
            consentInformation.requestConsentInfoUpdate(
              this.getActivity(),
              requestParameters,
              () -> {
                // Consent info is up to date; the form shows when one is required.
                Log.e("SplashDebug", "consentInformation load form");
                // The timer starts once the form is done, through onConsentSuccess or
                // onConsentError, instead of at the end of initViews.
                ConsentManager.showConsentForm(this, formError -> {
                  // A form error takes precedence; otherwise the current canPersonalized, which
                  // onConsentStatus may have changed, is passed on.
                  if (formError != null) onConsentError(formError);
                  else onConsentSuccess(canPersonalized);
                });
              },
              formError -> onConsentError(formError)
            );
          }

          // Returning keeps initViews from starting a second timer.
          return;
      }
    }

    this.startLoadingTimer();
  }

  @Override
  public final void onConsentSuccess(boolean canPersonalized) {
    this.canPersonalized = canPersonalized;
    // A refusal resets the consent information and leaves key_confirm_consent false. The consent
    // branch of initViews is then entered again on the next launch, as long as the user is still
    // not global and is online.
    if (canPersonalized) {
        EventLogger.INSTANCE.submitEvent("new_agree_consent_1");
      PreferencesUtils.put(this.getPreferences(), "key_confirm_consent", Boolean.TRUE);
    } else {
      h9.c_2 consentInformation = ConsentManager.consentInformation;
      if (consentInformation != null) {
        consentInformation.reset();
      }

        EventLogger.INSTANCE.submitEvent("new_refuse_consent_1");
    }

    // The timer starts in both cases, so a refusal does not block the splash.
    this.startLoadingTimer();
    Log.v("SplashDebug", "onConsentSuccess: " + this.canPersonalized);
  }

  @Override
  public final void onConsentError(FormError formError) {
    // A form error is treated as allowing personalisation, and the splash still continues through
    // the timer.
    this.canPersonalized = true;
    EventLogger.INSTANCE.submitEvent("consent_error_1");
    this.startLoadingTimer();
    Log.v("SplashDebug", "onConsentError: " + formError.message);
  }

  @Override
  public final void onConsentStatus(int status) {
    // A status of 2 clears canPersonalized; every other status sets it.
    this.canPersonalized = status != 2;
    Log.v("SplashDebug", "onConsentStatus: " + status + " canPersonalized " + this.canPersonalized);
  }

  @Override
  public final void onRequestShowDialog() {
      EventLogger.INSTANCE.submitEvent("new_display_consent_1");
    Log.v("SplashDebug", "onRequestShowDialog:");
  }

  @Override
  public final void onNotUsingAdConsent() {
    Log.v("SplashDebug", "onNotUsingAdConsent:");
      EventLogger.INSTANCE.submitEvent("new_not_using_display_consent_1");
    // Storing the global flag makes initViews skip the consent request on later launches.
    PreferencesUtils.put(this.getPreferences(), "key_is_user_global", Boolean.TRUE);
    this.canPersonalized = true;
    this.startLoadingTimer();
  }

  @Override
  public final void onNotDebug() {
    Log.e("SplashDebug", "isDebug: false");
  }

  @Override
  public final void onDone() {
    // Only records readiness; the running timer's next tick acts on it.
    this.remoteConfigReady = true;
  }

  /** Leaving the splash stops its timer and timeout, so no later screen opens. */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The timer is null when initViews took the consent path and no consent callback has started a
    // timer yet.
    if (loadingTimer != null) loadingTimer.cancel();
    AdsManager ads = AdsManager.getInstance();
    // Removes the pending interstitial timeout that checkRemoteConfigResult posted, if one was
    // scheduled.
    if (ads.handler != null && ads.timeoutTask != null) ads.handler.removeCallbacks(ads.timeoutTask);
    // Cleared only while it still points here, so a registration made by a newer splash stays in
    // place.
    if (AdConfig.callback == this) AdConfig.callback = null;
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    // finishAffinity also closes every activity below this one in the task.
    this.finishAffinity();
  }

  /**
   * Called once per timer run, from onTick or onFinish. It always requests the native language ad,
   * then reads three config flags. Each flag reads false when configReady is not set or the read
   * throws.
   */
  public static final void checkRemoteConfigResult(SplashActivity activity) {
    Log.d("SplashDebug", "checkRemoteConfigResult: load native selectLanguage " + activity.selectLanguage);
    NativeAdManager.loadNativeLanguageAd(activity, activity.selectLanguage);
    boolean mSelectLanguage = activity.selectLanguage;
    // The onboarding native is requested only when NativeAdManager holds none and
    // on_language_click is on.
    if (NativeAdManager.nativeOnboardingAd == null) {
      boolean languageClickEnabled;
      try {
        if (AdConfig.configReady) {
          wa.b remoteConfig = AdConfig.remoteConfig;
          languageClickEnabled = remoteConfig.a("on_language_click");
        } else {
          languageClickEnabled = false;
        }
      } catch (Exception e) {
        e.printStackTrace();
        languageClickEnabled = false;
      }
      if (languageClickEnabled) {
        GamAdManager adManager = GamAdManager.getInstance();
        // selectLanguage picks the ad unit and AdConfig.isLanguageNativeEnabled picks the layout,
        // giving four possible combinations.
        String adUnitId = mSelectLanguage ? "YOUR_NATIVE_LANGUAGE_SELECTED_AD_UNIT_ID" : "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";
        int layoutId = AdConfig.isLanguageNativeEnabled() ? R.layout.layout_native_language_new : R.layout.layout_native_language;
        adManager.loadNativeAd(activity, adUnitId, layoutId, new NativeOnboardingAdListener());
      }
    }

    boolean extraBoostEnabled;
    try {
      if (AdConfig.configReady) {
        wa.b remoteConfig = AdConfig.remoteConfig;
        extraBoostEnabled = remoteConfig.a("native_extra_boost");
      } else {
        extraBoostEnabled = false;
      }
    } catch (Exception e) {
      e.printStackTrace();
      extraBoostEnabled = false;
    }
    // The extra boost native also needs a network connection.
    if (extraBoostEnabled && ConnectivityUtilsKt.isNetworkConnected(activity)) {
      GamAdManager.getInstance().loadNativeAd(activity, "YOUR_NATIVE_EXTRA_BOOST_AD_UNIT_ID", R.layout.layout_native_extra_boost, new NativeExtraBoostAdListener());
    }

    boolean interSplashEnabled;
    try {
      if (AdConfig.configReady) {
        wa.b remoteConfig = AdConfig.remoteConfig;
        interSplashEnabled = remoteConfig.a("inter_splash_image");
      } else {
        interSplashEnabled = false;
      }
    } catch (Exception e) {
      e.printStackTrace();
      interSplashEnabled = false;
    }

    // Show the splash interstitial, otherwise go straight to the language screen.
    if (interSplashEnabled && AdsHelper.canShowAds(activity)) {
      GamAdManager.getInstance();
      SplashInterstitialCallback interCallback = new SplashInterstitialCallback(activity);
      AdsManager adsManager = AdsManager.getInstance();
      // Both flags are reset on the shared AdsManager before the tasks below are posted.
      adsManager.showPending = false;
      adsManager.timedOut = false;
      AdSettings.getInstance();
      // The show task is posted after 5 s and the timeout after 25 s. The timeout's handler and
      // task are kept on AdsManager so that onDestroy can remove them.
      new Handler().postDelayed(new InterstitialShowTask(adsManager, activity, interCallback), 5000L);
      (adsManager.handler = new Handler()).postDelayed(adsManager.timeoutTask = new InterstitialTimeoutTask(adsManager, activity, interCallback), 25000L);
      // Set before loadInterstitial is called, so the flag is already true whenever the load
      // callback runs.
      adsManager.isLoadingInterSplash = true;
      adsManager.loadInterstitial(activity, "YOUR_INTER_SPLASH_AD_UNIT_ID", new InterstitialLoadCallback(adsManager, activity, interCallback));
    } else {
      // Without the flag or ad permission, the language screen opens at once.
      activity.openLanguageScreen();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    GamAdManager.getInstance();
    // Every onResume posts one more AdShowTask, 1 s later, whose next action opens the language
    // screen.
    AdCallback adCallback = new AdCallback() {
      @Override
      public final void onNextAction() {
        openLanguageScreen();
      }
    };
    AdsManager ads = AdsManager.getInstance();
    Handler handler = new Handler(this.getMainLooper());
    AdShowTask adShowTask = new AdShowTask(ads, this,adCallback);
    handler.postDelayed(adShowTask,1000);
  }

  public final void openLanguageScreen() {
    Intent intent = new Intent(this, LanguageActivity.class);
    // NEW_TASK with CLEAR_TASK replaces the whole task, so the splash is not left behind for back
    // navigation.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // Passes the simple class name, here SplashActivity, as the screen the user came from.
    intent.putExtra("key_tracking_screen_from", this.getClass().getSimpleName());
    this.startActivity(intent);
  }
}
