package toggles;

import android.view.View;

import com.ralrito.template.ui.component.equalizer.EqualizerFragment;
import com.tools.sound.booster.equalizer2.R;

/**
 * Kind 1, the equalizer's switch: flips every control on or off. Turning it on also asks, through
 * permissionRequestListener, for the permission the effects need.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToggleClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            EqualizerFragment fragment = (EqualizerFragment) target;
            fragment.enableViewAll = !fragment.enableViewAll;
            fragment.getBinding().switchImage.setImageResource(fragment.enableViewAll ? R.drawable.img_switch_on : R.drawable.img_switch_off);
            fragment.resetViewEqualizer(fragment.enableViewAll);
            if (fragment.enableViewAll && fragment.permissionRequestListener != null) {
                fragment.permissionRequestListener.onRequest();
            }
        }
    }
}
