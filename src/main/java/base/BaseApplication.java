package base;

import android.app.Application;

import config.AdConfig;

/**
 * Application base that carries the ad configuration GlobalApp builds in onCreate.
 */
public class BaseApplication extends Application {
    public AdConfig adConfig;
}
