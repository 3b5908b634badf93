package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout activity_splash (written by hand: no data-binding compiler here). */
public class SplashBinding extends ViewDataBinding {
    public final ImageView ivLogo;
    public final FrameLayout frBanner;

    public SplashBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivLogo = root.findViewById(R.id.ivLogo);
        frBanner = root.findViewById(R.id.frBanner);
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
