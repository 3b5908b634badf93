/*
 * Looks up the settings screen's views by id under the root: a back image, two images named as
 * switches, and three rows for language, edge lighting and rating.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout activity_setting (written by hand: no data-binding compiler here). */
public class SettingBinding extends BaseBinding {
    public final ImageView imgBack;
    /**
     * vibrateSwitch and switchImage are ImageViews, not compound buttons, so they hold no checked
     * state and any on/off look comes from their image.
     */
    public final ImageView vibrateSwitch;
    public final ImageView switchImage;
    public final LinearLayout layoutLanguage;
    public final LinearLayout layoutEdgeLighting;
    public final LinearLayout layoutRate;

    public SettingBinding(DataBindingComponent component, View root) {
        super(component, root);
        imgBack = root.findViewById(R.id.img_back);
        vibrateSwitch = root.findViewById(R.id.vibrate_switch);
        switchImage = root.findViewById(R.id.switch_image);
        layoutLanguage = root.findViewById(R.id.layout_language);
        layoutEdgeLighting = root.findViewById(R.id.layout_edge_lighting);
        layoutRate = root.findViewById(R.id.layout_rate);
        // Runs after every field is assigned.
        setRootTag(root);
    }
}
