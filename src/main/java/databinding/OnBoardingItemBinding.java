package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout item_on_boarding (written by hand: no data-binding compiler here). */
public class OnBoardingItemBinding extends ViewDataBinding {
    public final ImageView imvImage;
    public final TextView tvTitle;

    public OnBoardingItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        imvImage = root.findViewById(R.id.imvImage);
        tvTitle = root.findViewById(R.id.tvTitle);
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
