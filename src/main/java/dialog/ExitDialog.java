/*
 * Exit confirmation dialog that also shows a native exit ad. initView registers the dialog as
 * NativeAdManager.callback and, when the native_exit flag is on and the device is online, requests
 * the ad through ExitAdListener. That listener stores the ad in NativeAdManager.exitAd and calls
 * back here. onAdLoaded and onAdFailed then show or hide the frAds container, and detaching from
 * the window unregisters the dialog.
 */
package dialog;

import android.app.Activity;
import android.widget.FrameLayout;

import com.tools.sound.booster.equalizer2.R;

import ad.AdCallback;
import ad.AdConfig;
import ad.ExitAdListener;
import ad.NativeAdManager;
import gam.GamAdManager;
import base.BaseDialog;
import clicks.ExitClickListener;
import databinding.ExitDialogBinding;
import app.net.ConnectivityUtilsKt;
import app.net.ViewVisibilityUtils;
import ah.AdsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.gradient.ContextPanelClickListener;

public final class ExitDialog extends BaseDialog<ExitDialogBinding> implements AdCallback {
    public static final int DEFAULT_FLAG = 0;
    public final Activity activity;
    public final Function0<Unit> onDismiss;

    public ExitDialog(Activity activity, Function0<Unit> onDismiss) {
        super(activity, R.style.ThemeDialog);
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void initView() {
        // Registered before the request starts so the listener's result finds this dialog.
        NativeAdManager.callback = this;
        Activity context = this.activity;
        boolean nativeExitEnabled = false;
        // A config that is not ready or a failed lookup leaves the flag false, so no request is
        // made.
        try {
            if (AdConfig.configReady) {
                wa.b config = AdConfig.remoteConfig;
                nativeExitEnabled = config.a("native_exit");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (nativeExitEnabled && ConnectivityUtilsKt.isNetworkConnected(context)) {
            GamAdManager.getInstance().loadNativeAd(context, "ca-app-pub-0000000000000000/0000000003", R.layout.layout_native_exit, new ExitAdListener());
        }
    }

    @Override
    public final void onAdFailed() {
        // Any listener's failure reaches here, not only the exit ad's; if an exit ad is cached
        // from earlier, its container is shown, though nothing populates it here.
        if (NativeAdManager.exitAd == null) {
            FrameLayout frAds = getBinding().frAds;
            ViewVisibilityUtils.hide(frAds);
        } else {
            FrameLayout frAds2 = getBinding().frAds;
            ViewVisibilityUtils.show(frAds2);
        }
    }

    @Override
    public final void onAdLoaded() {
        Activity context = this.activity;
        if (context != null) {
            // The container is filled only when ads may be shown and exitAd is set; otherwise it
            // is hidden, for example when another slot's load triggered this call.
            if (AdsHelper.canShowAds(context)) {
                FrameLayout frAds = getBinding().frAds;
                ViewVisibilityUtils.show(frAds);
                if (NativeAdManager.exitAd != null) {
                    GamAdManager.getInstance().populateNativeAd(context, NativeAdManager.exitAd, getBinding().frAds, getBinding().includeShimmer.shimmerContainer);
                    return;
                }
            }
            FrameLayout frAds2 = getBinding().frAds;
            ViewVisibilityUtils.hide(frAds2);
        }
    }

    /** Once the dialog is gone, ad results no longer reach it. */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The identity check keeps a receiver that another screen registered later.
        if (NativeAdManager.callback == this) NativeAdManager.callback = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_exit;
    }

    @Override
    public final void initListener() {
        getBinding().btnExit.setOnClickListener(new ContextPanelClickListener(this, 1));
        getBinding().btnCancel.setOnClickListener(new ExitClickListener(this, 3));
    }
}
