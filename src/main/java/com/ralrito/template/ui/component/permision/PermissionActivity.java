/*
 * Asks for audio recording permission (and notification permission on Android 13 and above) behind
 * a switch, and offers a finish button that opens MainActivity in a fresh task. initViews hides
 * the finish button and loads a banner only when ads are allowed and remote config enables it. A
 * tap on the switch either reveals the finish button, when everything is already granted, or
 * starts a prompt flow: rationale dialog, system request, or a result built directly when nothing
 * is missing. Results of system requests come back through onRequestPermissionsResult into the
 * same PermissionUtils.handleResult used by that last path.
 */
package com.ralrito.template.ui.component.permision;

import ah.AdsHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import ad.AdConfig;
import ad.SilentAdListener;

import adsettings.AdSettings;

import app.media.BaseActivity;

import com.ralrito.template.ui.component.main.MainActivity;

import compat.ActivityPermissions;

import kotlin.Unit;

import databinding.PermissionBinding;

import kotlin.jvm.functions.Function1;

import gam.GamAdManager;

import java.util.Arrays;
import java.util.Objects;

import permission.PermissionUtils;

import permissionrequest.PermissionPrompt;

import rationale.RationaleDialog;

import kotlin.jvm.internal.Lambda;

import app.net.ViewVisibilityUtils;

public final class PermissionActivity extends BaseActivity<PermissionBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return com.tools.sound.booster.equalizer2.R.layout.activity_permission;
    }

    @Override
    public final void setupClickListeners() {
        SwitchCompat swAudioRecord = getBinding().swAudioRecord;
        // A one-argument Kotlin function handed to clickWithDebounce; invoke ignores the clicked
        // view and returns Unit.
        final class AudioRecordClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                PermissionActivity activity = PermissionActivity.this;
                String[] permissions;
                // TIRAMISU is API 33, the first level where POST_NOTIFICATIONS is a runtime
                // permission; below it only RECORD_AUDIO is checked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"};
                } else {
                    permissions = new String[]{"android.permission.RECORD_AUDIO"};
                }
                boolean granted = PermissionUtils.hasPermissions(activity, Arrays.copyOf(permissions, permissions.length));
                if (granted) {
                    activity.getBinding().imvFinish.setVisibility(View.VISIBLE);
                    activity.getBinding().swAudioRecord.setChecked(true);
                } else {
                    String rationale = activity.getString(com.tools.sound.booster.equalizer2.R.string.txt_request_record_permission);
                    String[] requested = Arrays.copyOf(permissions, permissions.length);
                    activity.getString(com.tools.sound.booster.equalizer2.R.string.rationale_ask);
                    String positiveText = activity.getString(android.R.string.ok);
                    String negativeText = activity.getString(android.R.string.cancel);
                    // Request code 6868 identifies this prompt both in the direct result below and
                    // when the system answer reaches onRequestPermissionsResult.
                    PermissionPrompt prompt = new PermissionPrompt(6868, requested, rationale, positiveText, negativeText);
                    String[] promptPermissions = prompt.permissions;
                    if (!PermissionUtils.hasPermissions(activity, Arrays.copyOf(promptPermissions, promptPermissions.length))) {
                        boolean showRationale = false;
                        // One permission that needs a rationale is enough to show the dialog for
                        // the whole set instead of requesting directly.
                        for (String permission : prompt.permissions) {
                            if (ActivityPermissions.shouldShowRationale(activity, permission)) {
                                showRationale = true;
                                break;
                            }
                        }
                        if (showRationale) {
                            new RationaleDialog(activity, prompt).show();
                        } else {
                            ActivityPermissions.requestPermissions(activity, prompt.permissions, prompt.requestCode);
                        }
                    } else {
                        // Everything is already granted: report each permission as PERMISSION_GRANTED (0)
                        int requestCode = prompt.requestCode;
                        String[] grantedPermissions = prompt.permissions;
                        int length = grantedPermissions.length;
                        // A new int array starts at zero, which equals PERMISSION_GRANTED, so the
                        // loop only spells out that every entry is granted.
                        int[] grantResults = new int[length];
                        for (int index = 0; index < length; index++) {
                            grantResults[index] = PackageManager.PERMISSION_GRANTED;
                        }
                        PermissionUtils.handleResult(requestCode, grantedPermissions, grantResults, activity);
                    }
                    // Whichever path ran, this tap leaves the switch off; it is switched on by the
                    // granted branch above.
                    activity.getBinding().swAudioRecord.setChecked(false);
                }
                return Unit.INSTANCE;
            }

            public AudioRecordClick() {
                // The 1 passed to Lambda is the function's arity, matching Function1.
                super(1);
            }
        }
        ViewVisibilityUtils.clickWithDebounce(swAudioRecord, new AudioRecordClick());

        ImageView imvFinish = getBinding().imvFinish;
        final class FinishClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Activity activity = PermissionActivity.this;
                Intent intent = new Intent(activity, MainActivity.class);
                // The task is cleared, so Back does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The extra tells MainActivity which screen started it.
                intent.putExtra("key_tracking_screen_from", "PermissionActivity");
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }

            public FinishClick() {
                super(1);
            }
        }
        ViewVisibilityUtils.clickWithDebounce(imvFinish, new FinishClick());
    }

    @Override
    public final void initViews() {
        getBinding().imvFinish.setVisibility(View.GONE);
        ViewGroup frBanner = getBinding().frBanner;

        boolean isBanner;
        try {
            // The remote value is read only after AdConfig reports that config is ready; any
            // exception during the read falls back to no banner.
            if (AdConfig.configReady) {
                isBanner = AdConfig.remoteConfig.getBoolean("banner_permission");
            } else {
                isBanner = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isBanner = false;
        }
        // Both the ad policy check and the remote flag must pass; otherwise the banner frame is
        // emptied so it holds no content.
        if (AdsHelper.canShowAds(this) && isBanner) {
            Objects.requireNonNull(AdSettings.getInstance());
            String id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
            GamAdManager.getInstance().loadBanner(this, id, new SilentAdListener());
        } else {
            frBanner.removeAllViews();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here lets the answer to a request made with code 6868 reach the handler that
        // the already-granted path calls directly.
        PermissionUtils.handleResult(requestCode, permissions, grantResults, this);
    }
}
