package listeners;

import android.content.Intent;
import android.view.View;

import com.ralrito.template.ui.component.onboarding.OnBoardingActivity;
import com.ralrito.template.ui.component.permision.PermissionActivity;

import app.util.PreferencesUtils;
import databinding.OnboardingBinding;

/**
 * The onboarding next button: moves to the next page; on the last page it records that
 * onboarding was seen (KEY_FIRST_ON_BOARDING) and opens the permission screen. kind is the action
 * number the screen passes (2).
 */
public final class OnNextClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OnNextClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingActivity activity = (OnBoardingActivity) this.target;
        OnboardingBinding binding = activity.getBinding();
        if (activity.currentPage < activity.adapter.getItemCount() - 1) {
            binding.viewPager.setCurrentItem(activity.currentPage + 1);
            return;
        }
        PreferencesUtils.put(activity.getPreferences(), "KEY_FIRST_ON_BOARDING", Boolean.TRUE);
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra("key_tracking_screen_from", "OnBoardingActivity");
        activity.startActivity(intent);
    }
}
