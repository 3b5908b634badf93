/*
 * Binds one language row's name text and radio button by id under the row's root.
 */
package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout item_language (written by hand: no data-binding compiler here). */
public class LanguageItemBinding extends BaseBinding {
    public final TextView tvName;
    public final RadioButton rbSelect;

    public LanguageItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvName = root.findViewById(R.id.tvName);
        rbSelect = root.findViewById(R.id.rbSelect);
        // Tags the row's root with this binding so it can be got back from the view.
        setRootTag(root);
    }
}
