package databinding;

import android.view.View;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout shimmer_ads_small (written by hand: no data-binding compiler here). */
public class ShimmerAdsSmallBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerSmall;

    public ShimmerAdsSmallBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        shimmerSmall = root.findViewById(R.id.shimmer_small);
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
