/*
 * Non-cancelable loading dialog that fills a progress bar over two seconds, then runs onDismiss
 * and closes itself. initView starts the countdown and paints tvLoading with a three-color
 * gradient. If NativeAdManager.loadingAd already holds an ad, it shows frAds and populates it; the
 * dialog does not load an ad itself. The timer is kept in a field so onDetachedFromWindow can
 * cancel it.
 */
package dialog;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.tools.sound.booster.equalizer2.R;

import java.util.Objects;

import ad.NativeAdManager;
import gam.GamAdManager;
import adsettings.AdSettings;
import base.BaseDialog;
import databinding.LoadingSlimeDialogBinding;
import extensions.TextGradientUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingDialog extends BaseDialog<LoadingSlimeDialogBinding> {
    public final Activity activity;
    public final Function0<Unit> onDismiss;
    private CountDownTimer timer;

    public LoadingDialog(Activity activity, Function0<Unit> onDismiss) {
        super(activity, R.style.ThemeDialog);
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void initView() {
        setCancelable(false);
        // 2000 ms in 100 ms steps gives about twenty ticks of +7, so progress reaches roughly 140;
        // a ProgressBar clamps any value above its max.
        timer = new CountDownTimer(2000L, 100L) {
            private int progress;

            @Override
            public final void onTick(long millisUntilFinished) {
                progress += 7;
                LoadingDialog.this.getBinding().progressBar.setProgress(progress);
                Log.d("LoadingDialog", "onTick: " + progress + "  -- " + millisUntilFinished);
            }

            @Override
            public final void onFinish() {
                // onDismiss runs before dismiss, while the dialog is still showing.
                onDismiss.invoke();
                LoadingDialog.this.dismiss();
            }
        }.start();
        int[] colors = {ContextCompat.getColor(getContext(), R.color.color_12C2E9), ContextCompat.getColor(getContext(), R.color.color_C471ED), ContextCompat.getColor(getContext(), R.color.color_F64F59)};
        AppCompatTextView tvLoading = getBinding().tvLoading;
        TextGradientUtils.setGradient(tvLoading, colors);
        if (NativeAdManager.loadingAd != null) {
            // Throws if AdSettings has no instance, before frAds is made visible.
            Objects.requireNonNull(AdSettings.getInstance());
            getBinding().frAds.setVisibility(View.VISIBLE);
            try {
                // A populate failure is swallowed, which leaves frAds visible with whatever it
                // held.
                GamAdManager.getInstance().populateNativeAd(this.activity, NativeAdManager.loadingAd, getBinding().frAds, getBinding().includeShimmer.shimmerContainer);
            } catch (Exception ignored) {
            }
        } else {
            getBinding().frAds.setVisibility(View.GONE);
        }
    }

    /** The window is gone (the dialog or its activity closed), so the timer stops with it. */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) timer.cancel();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading_slime;
    }
}
