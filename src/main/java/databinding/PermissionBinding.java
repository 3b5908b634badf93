package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout activity_permission (written by hand: no data-binding compiler here). */
public class PermissionBinding extends ViewDataBinding {
    public final SwitchCompat swAudioRecord;
    public final ImageView imvFinish;
    public final FrameLayout frBanner;

    public PermissionBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        swAudioRecord = root.findViewById(R.id.swAudioRecord);
        imvFinish = root.findViewById(R.id.imvFinish);
        frBanner = root.findViewById(R.id.frBanner);
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
