package com.ralrito.template.ui.component.language;

import android.widget.FrameLayout;

import com.tools.sound.booster.equalizer2.R;

import ad.AdCallback;
import ad.NativeAdManager;
import ah.AdsHelper;
import app.gradient.ActionClickListener;
import app.media.BaseActivity;
import app.net.ViewVisibilityUtils;
import databinding.LanguageBinding;
import gam.GamAdManager;

/**
 * Lets the user pick the app language. Confirming saves it and goes on to onboarding, or back to
 * the main screen when opened from settings (KEY_SETTING); see ActionClickListener kind 1.
 */
public final class LanguageActivity extends BaseActivity<LanguageBinding> implements AdCallback {
    /**
     * Starts with an empty name, so confirming before a language is picked asks for one.
     */
    public Language selectedLanguage = new Language("", "");
    public LanguageAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public final void initViews() {
        adapter = new LanguageAdapter(this);
        adapter.items.add(new Language("English", "en"));
        adapter.items.add(new Language("Español", "es"));
        adapter.items.add(new Language("Français", "fr"));
        adapter.items.add(new Language("Deutsch", "de"));
        adapter.items.add(new Language("Português", "pt"));
        adapter.items.add(new Language("हिन्दी", "hi"));
        getBinding().rcvLanguage.setAdapter(adapter);
        NativeAdManager.callback = this;
        loadNativeAd();
    }

    /** Ad results no longer reach this screen once it is gone. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (NativeAdManager.callback == this) NativeAdManager.callback = null;
    }

    @Override
    public final void setupClickListeners() {
        getBinding().tvDone.setOnClickListener(new ActionClickListener(this, 1));
    }

    /**
     * Shows the language native ad once one is held and ads are allowed; otherwise hides the slot.
     */
    public final void loadNativeAd() {
        FrameLayout frAds = getBinding().frAds;
        if (AdsHelper.canShowAds(this) && NativeAdManager.nativeLanguageAd != null) {
            ViewVisibilityUtils.show(frAds);
            GamAdManager.getInstance().populateNativeAd(this, NativeAdManager.nativeLanguageAd, frAds, getBinding().includeShimmer.shimmerContainer);
        } else {
            ViewVisibilityUtils.hide(frAds);
        }
    }

    @Override
    public final void onAdLoaded() {
        loadNativeAd();
    }

    @Override
    public final void onAdFailed() {
        loadNativeAd();
    }
}
