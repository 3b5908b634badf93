/*
 * Holds the splash screen's logo image and banner frame, looked up by id under the given root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout activity_splash (written by hand: no data-binding compiler here). */
public class SplashBinding extends BaseBinding {
    public final ImageView ivLogo;
    public final FrameLayout frBanner;

    public SplashBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivLogo = root.findViewById(R.id.ivLogo);
        // The lookup is scoped to this root, so sharing the id name frBanner with the permission
        // screen causes no clash.
        frBanner = root.findViewById(R.id.frBanner);
        setRootTag(root);
    }
}
