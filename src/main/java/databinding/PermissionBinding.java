/*
 * Holds the permission screen's audio switch, finish image and banner frame, found by id under the
 * root; PermissionUtils.handleResult shows imvFinish and checks swAudioRecord after a full grant.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout activity_permission (written by hand: no data-binding compiler here). */
public class PermissionBinding extends BaseBinding {
    public final SwitchCompat swAudioRecord;
    public final ImageView imvFinish;
    public final FrameLayout frBanner;

    public PermissionBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById yields null when the id is absent from root's tree, and handleResult would
        // then fail on this field.
        swAudioRecord = root.findViewById(R.id.swAudioRecord);
        imvFinish = root.findViewById(R.id.imvFinish);
        frBanner = root.findViewById(R.id.frBanner);
        setRootTag(root);
    }
}
