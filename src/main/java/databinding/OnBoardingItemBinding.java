/*
 * Binds one onboarding page's image and title by id under the page's root, then tags that root
 * with this binding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout item_on_boarding (written by hand: no data-binding compiler here). */
public class OnBoardingItemBinding extends BaseBinding {
    public final ImageView imvImage;
    public final TextView tvTitle;

    public OnBoardingItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The ids imvImage and tvTitle are camelCase, matching item_on_boarding.
        imvImage = root.findViewById(R.id.imvImage);
        tvTitle = root.findViewById(R.id.tvTitle);
        setRootTag(root);
    }
}
