package databinding;

import android.view.View;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;

/** Binding of layout ads_shimmer_native_large (written by hand: no data-binding compiler here). */
public class ShimmerLargeBinding extends BaseBinding {
    /** The layout's root is the shimmer container (also when included under another id). */
    public final ShimmerFrameLayout shimmerContainer;

    public ShimmerLargeBinding(DataBindingComponent component, View root) {
        super(component, root);
        shimmerContainer = (ShimmerFrameLayout) root;
        setRootTag(root);
    }
}
