/*
 * Looks up the onboarding screen's views once by id under the given root and keeps them in final
 * fields, so OnNextClickListener can move viewPager one page on. The shimmer placeholder gets its
 * own nested binding instead of a plain field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout activity_onboarding (written by hand: no data-binding compiler here). */
public class OnboardingBinding extends BaseBinding {
    public final TextView btnNext;
    public final ViewPager2 viewPager;
    public final ImageView imvIndicator1;
    public final ImageView imvIndicator2;
    public final ImageView imvIndicator3;
    public final ImageView imvIndicator4;
    public final FrameLayout frAds;
    public final ShimmerLargeBinding layoutShimmer;

    public OnboardingBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnNext = root.findViewById(R.id.btnNext);
        viewPager = root.findViewById(R.id.viewPager);
        imvIndicator1 = root.findViewById(R.id.imvIndicator1);
        imvIndicator2 = root.findViewById(R.id.imvIndicator2);
        imvIndicator3 = root.findViewById(R.id.imvIndicator3);
        imvIndicator4 = root.findViewById(R.id.imvIndicator4);
        frAds = root.findViewById(R.id.frAds);
        // The view with id layoutShimmer is itself the shimmer container: ShimmerLargeBinding
        // casts it to ShimmerFrameLayout, so the included layout must keep that root type or
        // construction throws ClassCastException.
        layoutShimmer = new ShimmerLargeBinding(component, root.findViewById(R.id.layoutShimmer));
        // Runs last, after every field, including the nested binding, is assigned.
        setRootTag(root);
    }
}
