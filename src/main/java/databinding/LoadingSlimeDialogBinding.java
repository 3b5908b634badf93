/*
 * Binds the loading dialog's progress bar, loading text, frAds frame and included shimmer layout
 * by id under the root at construction, then tags the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout dialog_loading_slime (written by hand: no data-binding compiler here). */
public class LoadingSlimeDialogBinding extends BaseBinding {
    public final ProgressBar progressBar;
    public final AppCompatTextView tvLoading;
    public final FrameLayout frAds;
    public final ShimmerLargeBinding includeShimmer;

    public LoadingSlimeDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        progressBar = root.findViewById(R.id.progress_bar);
        tvLoading = root.findViewById(R.id.tv_loading);
        frAds = root.findViewById(R.id.fr_ads);
        // The include's root, found by id include_shimmer, is wrapped in its own
        // ShimmerLargeBinding built with this component.
        includeShimmer = new ShimmerLargeBinding(component, root.findViewById(R.id.include_shimmer));
        setRootTag(root);
    }
}
