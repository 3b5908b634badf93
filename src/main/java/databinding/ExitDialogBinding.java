/*
 * Binds the exit dialog's views by id under the root at construction: the frAds frame, an exit and
 * a cancel button, and the included shimmer layout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout dialog_exit (written by hand: no data-binding compiler here). */
public class ExitDialogBinding extends BaseBinding {
    public final FrameLayout frAds;
    public final ShimmerLargeBinding includeShimmer;
    public final TextView btnExit;
    public final TextView btnCancel;

    public ExitDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        frAds = root.findViewById(R.id.fr_ads);
        // The included layout's root, found by id include_shimmer, gets its own
        // ShimmerLargeBinding that shares this component.
        includeShimmer = new ShimmerLargeBinding(component, root.findViewById(R.id.include_shimmer));
        btnExit = root.findViewById(R.id.btn_exit);
        btnCancel = root.findViewById(R.id.btn_cancel);
        setRootTag(root);
    }
}
