package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout activity_onboarding (written by hand: no data-binding compiler here). */
public class OnboardingBinding extends ViewDataBinding {
    public final TextView btnNext;
    public final ViewPager2 viewPager;
    public final ImageView imvIndicator1;
    public final ImageView imvIndicator2;
    public final ImageView imvIndicator3;
    public final ImageView imvIndicator4;
    public final FrameLayout frAds;
    public final ShimmerLargeBinding layoutShimmer;

    public OnboardingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        btnNext = root.findViewById(R.id.btnNext);
        viewPager = root.findViewById(R.id.viewPager);
        imvIndicator1 = root.findViewById(R.id.imvIndicator1);
        imvIndicator2 = root.findViewById(R.id.imvIndicator2);
        imvIndicator3 = root.findViewById(R.id.imvIndicator3);
        imvIndicator4 = root.findViewById(R.id.imvIndicator4);
        frAds = root.findViewById(R.id.frAds);
        layoutShimmer = new ShimmerLargeBinding(component, root.findViewById(R.id.layoutShimmer));
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
