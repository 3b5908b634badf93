/*
 * Stand-in for the ad library's app-open ad manager: it follows the foreground activity (f), keeps
 * the activities where no app-open ad may show (n) and loads app-open ads through the Google Mobile
 * Ads stand-in, which never fills, so no app-open ad is ever shown. Fields: b_3 the loaded ad, c the
 * splash ad, e the ad unit id, g the application, m "skip the next resume ad after an ad click",
 * t "an app-open ad is on screen".
 */
package com.ads.mia.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static AppOpenManager instance;
    public static boolean t;

    public AppOpenAd b_3;
    public AppOpenAd c;
    public String e;
    public Activity f;
    public Application g;
    public boolean m;
    public final List<Class<?>> n = new ArrayList<>();

    public static synchronized AppOpenManager h() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** Keeps app-open ads off the given activity. */
    public void d(Class<?> activityClass) {
        n.add(activityClass);
    }

    /** Loads the next app-open ad. */
    public void g(boolean isSplash) {
        AppOpenAd.load(g, e, new AdRequest.Builder().build(), new b(this));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        f = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (f == activity) {
            f = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /** The app-open load callback; manager is the manager that asked for the load. Loads never fill here. */
    public static final class b extends AppOpenAd.AppOpenAdLoadCallback {
        public final AppOpenManager manager;

        public b(AppOpenManager manager) {
            this.manager = manager;
        }
    }
}
