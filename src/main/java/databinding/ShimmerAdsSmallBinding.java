package databinding;

import android.view.View;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout shimmer_ads_small (written by hand: no data-binding compiler here). */
public class ShimmerAdsSmallBinding extends BaseBinding {
    public final ShimmerFrameLayout shimmerSmall;

    public ShimmerAdsSmallBinding(DataBindingComponent component, View root) {
        super(component, root);
        shimmerSmall = root.findViewById(R.id.shimmer_small);
        setRootTag(root);
    }
}
