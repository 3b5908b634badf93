package databinding;

import android.view.View;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ads_shimmer_native_small (written by hand: no data-binding compiler here). */
public class ShimmerSmallBinding extends ViewDataBinding {
    /** The layout's root is the shimmer container (also when included under another id). */
    public final ShimmerFrameLayout shimmerContainer;

    public ShimmerSmallBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        shimmerContainer = (ShimmerFrameLayout) root;
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
