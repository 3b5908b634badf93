/*
 * Runs a four-page onboarding pager with dot indicators and a native ad slot (frAds) beneath it.
 * initViews reads a language-selected preference, sets up the ViewPager2 and its transformers, and
 * registers a page callback. That callback moves the indicator highlight and decides, page by
 * page, whether the ad frame shows. initViews then fills the adapter with four items, registers
 * the activity as NativeAdManager's callback and calls loadNativeAd. currentPage and isFirstLoad
 * are shared state: only the page callback writes them, and onAdLoaded and onAdFailed act only
 * while currentPage is 0. isFirstLoad stays true until another page is selected, so the first
 * showing of page 0 keeps the ad put in place by loadNativeAd instead of re-inflating a shimmer.
 */
package com.ralrito.template.ui.component.onboarding;

import listeners.OnNextClickListener;

import ah.AdsHelper;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.tools.sound.booster.equalizer2.R;

import java.util.ArrayList;

import ad.AdCallback;
import ad.NativeAdManager;

import adapter.OnBoardingAdapter;

import app.media.BaseActivity;

import databinding.OnboardingBinding;

import gam.GamAdManager;

import model.OnBoardingItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import transformer.OnBoardingPageTransformer;

import app.net.ViewVisibilityUtils;

public final class OnBoardingActivity extends BaseActivity<OnboardingBinding> implements AdCallback {

    public static final int START_PAGE = 0;
    public OnBoardingAdapter adapter;
    /**
     * Index 0–3 of the selected page, set only in onPageSelected; the ad callbacks compare it with
     * 0 to decide whether to touch the slot.
     */
    public int currentPage;
    /**
     * True until page 1, 2 or 3 is selected; while true, selecting page 0 shows the frame but
     * neither clears it nor repopulates it.
     */
    public boolean isFirstLoad = true;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_onboarding;
    }

    @Override
    public final void initViews() {
        Boolean languageSelected;
        // The fallback is a boxed false, so in the Integer, Float and Long branches the instanceof
        // tests fail and their fallbacks become -1.
        Object defaultValue = Boolean.valueOf(false);
        // The stored value is read with the getter matching the requested type
        KClass key = Reflection.getOrCreateKotlinClass(Boolean.class);
        SharedPreferences preferences = getPreferences();
        if (Intrinsics.areEqual(key, Reflection.getOrCreateKotlinClass(String.class))) {
            Object stringValue = preferences.getString("KEY_SELECT_LANGUAGE", defaultValue instanceof String ? (String) defaultValue : null);
            languageSelected = (Boolean) stringValue;
        } else if (Intrinsics.areEqual(key, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // The stored default is used only when defaultValue is an Integer; otherwise the
            // fallback is -1. The float and long branches follow the same rule.
            Integer intDefault = defaultValue instanceof Integer ? (Integer) defaultValue : null;
            Object intValue = preferences.getInt("KEY_SELECT_LANGUAGE", intDefault != null ? intDefault.intValue() : -1);
            languageSelected = (Boolean) intValue;
        } else if (Intrinsics.areEqual(key, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            // The Boolean branch uses getBoolean with a plain false fallback rather than going
            // through defaultValue.
            languageSelected = Boolean.valueOf(preferences.getBoolean("KEY_SELECT_LANGUAGE", false));
        } else if (Intrinsics.areEqual(key, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            Float floatDefault = defaultValue instanceof Float ? (Float) defaultValue : null;
            Object floatValue = preferences.getFloat("KEY_SELECT_LANGUAGE", floatDefault != null ? floatDefault.floatValue() : -1.0f);
            languageSelected = (Boolean) floatValue;
        } else if (Intrinsics.areEqual(key, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            Long longDefault = defaultValue instanceof Long ? (Long) defaultValue : null;
            Object longValue = preferences.getLong("KEY_SELECT_LANGUAGE", longDefault != null ? longDefault.longValue() : -1L);
            languageSelected = (Boolean) longValue;
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        Intrinsics.areEqual(languageSelected, Boolean.TRUE);
        String nextText = getString(R.string.next);
        getBinding().btnNext.setText(nextText);
        this.adapter = new OnBoardingAdapter();
        getBinding().viewPager.setAdapter(this.adapter);
        getBinding().viewPager.setClipToPadding(false);
        getBinding().viewPager.setClipChildren(false);
        // A limit of 4 keeps all four pages attached. With clipping turned off, neighbouring pages
        // can draw outside the padding while the transformers move them.
        getBinding().viewPager.setOffscreenPageLimit(4);
        // ViewPager2's first child is its internal RecyclerView, which does the scrolling, so the
        // overscroll mode must be set there and not on the pager.
        getBinding().viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // MarginPageTransformer takes pixels, so pages get a fixed 40 px gap.
        // CompositePageTransformer applies transformers in the order added, so
        // OnBoardingPageTransformer runs after the margin offset.
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        compositePageTransformer.addTransformer(OnBoardingPageTransformer.INSTANCE);
        getBinding().viewPager.setPageTransformer(compositePageTransformer);
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint({"InvalidAnalyticsName", "UseCompatLoadingForDrawables"})
            @Override
            public final void onPageSelected(int position) {
                // Each branch sets currentPage, the button text and the slot, and marks exactly
                // one indicator as selected: the one matching position.
                if (position == 0) {
                    currentPage = 0;
                    getBinding().btnNext.setText(getString(R.string.next));
                    getBinding().imvIndicator1.setImageResource(R.drawable.ic_view_select);
                    getBinding().imvIndicator2.setImageResource(R.drawable.ic_view_un_select);
                    getBinding().imvIndicator3.setImageResource(R.drawable.ic_view_un_select);
                    getBinding().imvIndicator4.setImageResource(R.drawable.ic_view_un_select);
                    if (NativeAdManager.nativeOnboardingAd != null) {
                        FrameLayout frAds = getBinding().frAds;
                        ViewVisibilityUtils.show(frAds);
                        // On a return to page 0 after another page, the frame is emptied and gets
                        // a fresh shimmer before the onboarding ad is populated again, because
                        // page 3 may have put permissionAd into the same frame.
                        if (!isFirstLoad) {
                            View shimmerView = LayoutInflater.from(OnBoardingActivity.this).inflate(R.layout.ads_shimmer_native_large, null);
                            getBinding().frAds.removeAllViews();
                            getBinding().frAds.addView(shimmerView);
                            // Population is posted 10 ms later on the main looper, after the
                            // shimmer view has been added. The inflated shimmer is passed in place
                            // of the layout's built-in one that loadNativeAd uses.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> GamAdManager.getInstance().populateNativeAd(OnBoardingActivity.this, NativeAdManager.nativeOnboardingAd, getBinding().frAds, (ShimmerFrameLayout) shimmerView), 10L);
                        }
                    } else {
                        FrameLayout frAds = getBinding().frAds;
                        ViewVisibilityUtils.hide(frAds);
                    }
                } else if (position == 1) {
                    currentPage = 1;
                    getBinding().btnNext.setText(getString(R.string.next));
                    getBinding().imvIndicator1.setImageResource(R.drawable.ic_view_un_select);
                    getBinding().imvIndicator2.setImageResource(R.drawable.ic_view_select);
                    getBinding().imvIndicator3.setImageResource(R.drawable.ic_view_un_select);
                    getBinding().imvIndicator4.setImageResource(R.drawable.ic_view_un_select);
                    // Clearing the flag makes the next visit to page 0 rebuild the frame.
                    isFirstLoad = false;
                    FrameLayout frAds2 = getBinding().frAds;
                    ViewVisibilityUtils.hide(frAds2);
                } else if (position == 2) {
                    currentPage = 2;
                    getBinding().btnNext.setText(getString(R.string.next));
                    getBinding().imvIndicator1.setImageResource(R.drawable.ic_view_un_select);
                    getBinding().imvIndicator2.setImageResource(R.drawable.ic_view_un_select);
                    getBinding().imvIndicator3.setImageResource(R.drawable.ic_view_select);
                    getBinding().imvIndicator4.setImageResource(R.drawable.ic_view_un_select);
                    isFirstLoad = false;
                    FrameLayout frAds3 = getBinding().frAds;
                    ViewVisibilityUtils.hide(frAds3);
                } else if (position == 3) {
                    currentPage = 3;
                    // Only the last page changes the button label, to the get-started text.
                    getBinding().btnNext.setText(getString(R.string.get_started));
                    getBinding().imvIndicator1.setImageResource(R.drawable.ic_view_un_select);
                    getBinding().imvIndicator2.setImageResource(R.drawable.ic_view_un_select);
                    getBinding().imvIndicator3.setImageResource(R.drawable.ic_view_un_select);
                    getBinding().imvIndicator4.setImageResource(R.drawable.ic_view_select);

                    // The last page checks for its own ad, permissionAd, not the first-page one.
                    if (NativeAdManager.permissionAd != null) {
                        FrameLayout frAds4 = getBinding().frAds;
                        ViewVisibilityUtils.show(frAds4);
                        // Besides holding an ad, AdsHelper.canShowAds must also allow ads here;
                        // otherwise the slot is hidden even though an ad is held.
                        if (AdsHelper.canShowAds(OnBoardingActivity.this) && NativeAdManager.permissionAd != null) {
                            FrameLayout frAds = getBinding().frAds;
                            ViewVisibilityUtils.show(frAds);
                            View shimmerView = LayoutInflater.from(OnBoardingActivity.this).inflate(R.layout.ads_shimmer_native_large, null);
                            getBinding().frAds.removeAllViews();
                            getBinding().frAds.addView(shimmerView);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> GamAdManager.getInstance().populateNativeAd(OnBoardingActivity.this, NativeAdManager.permissionAd, getBinding().frAds, (ShimmerFrameLayout) shimmerView), 10L);
                        } else {
                            FrameLayout frAds = getBinding().frAds;
                            ViewVisibilityUtils.hide(frAds);
                        }
                    } else {
                        FrameLayout frAds4 = getBinding().frAds;
                        ViewVisibilityUtils.hide(frAds4);
                    }
                    isFirstLoad = false;
                }
            }
        });
        // Four drawable/title pairs in page order; onPageSelected handles exactly positions 0–3,
        // so the callback must change along with this list.
        ArrayList onBoarding = new ArrayList();
        int titleRes = R.string.title_on_boarding_1;
        int imageRes = R.drawable.img_on_boarding_1;
        onBoarding.add(new OnBoardingItem(imageRes, titleRes));
        onBoarding.add(new OnBoardingItem(R.drawable.img_on_boarding_2, R.string.title_on_boarding_2));
        onBoarding.add(new OnBoardingItem(R.drawable.img_on_boarding_3, R.string.title_on_boarding_3));
        onBoarding.add(new OnBoardingItem(R.drawable.img_on_boarding_4, R.string.title_on_boarding_4));
        // The adapter was attached empty before this point, so its items are replaced here and
        // notifyDataSetChanged makes the pager draw the four pages.
        OnBoardingAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(onBoarding);
            adapter.notifyDataSetChanged();
        }
        // The activity is registered before loadNativeAd so that ad results delivered through
        // NativeAdManager.callback reach onAdLoaded and onAdFailed. onDestroy undoes the
        // registration.
        NativeAdManager.callback = this;
        loadNativeAd();
    }

    /** Ad results no longer reach this screen once it is gone. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is cleared only if it still points at this activity, so a screen that
        // registered itself later keeps its registration.
        if (NativeAdManager.callback == this) NativeAdManager.callback = null;
    }

    @Override
    public final void setupClickListeners() {
        getBinding().btnNext.setOnClickListener(new OnNextClickListener(this, 2));
    }

    /**
     * Loads nothing itself: it either shows the frame and populates it with the nativeOnboardingAd
     * already held, using the layout's shimmer container, or hides the frame. It is called from
     * initViews and from onAdLoaded while page 0 is showing.
     */
    public final void loadNativeAd() {

        // When ads are disallowed, the frame is hidden whether or not an ad is held.
        if (!AdsHelper.canShowAds(this)) {
            FrameLayout frAds = getBinding().frAds;
            ViewVisibilityUtils.hide(frAds);
            return;
        }
        if (NativeAdManager.nativeOnboardingAd != null) {
            FrameLayout frAds2 = getBinding().frAds;
            ViewVisibilityUtils.show(frAds2);
            GamAdManager.getInstance().populateNativeAd(this, NativeAdManager.nativeOnboardingAd, getBinding().frAds, getBinding().layoutShimmer.shimmerContainer);
        } else {
            FrameLayout frAds2 = getBinding().frAds;
            ViewVisibilityUtils.hide(frAds2);
        }
    }


    /**
     * Re-running loadNativeAd lets a first-page ad that arrives late fill the slot while the first
     * page shows. On the other pages the slot stays as their page callback set it.
     */
    @Override
    public final void onAdLoaded() {
        Log.d("DevTester", "onLoadNativeSuccess");
        if (currentPage == 0) loadNativeAd();
    }

    /**
     * On failure on the first page the slot's visibility follows whether a first-page ad is still
     * held. Nothing is populated here.
     */
    @Override
    public final void onAdFailed() {
        if (currentPage != 0) return;
        if (NativeAdManager.nativeOnboardingAd != null) {
            FrameLayout frAds3 = getBinding().frAds;
            ViewVisibilityUtils.show(frAds3);
        } else {
            FrameLayout frAds3 = getBinding().frAds;
            ViewVisibilityUtils.hide(frAds3);
        }
    }
}
