/*
 * Gathers the equalizer screen's views by id under the root at construction: two Croller knobs,
 * the preset name and selector, the band RecyclerView, a LockableScrollView, the frAds frame,
 * switchImage and saveButton. The root is then tagged with this binding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrito.template.ui.custom.LockableScrollView;
import com.sdsmdg.harjot.crollerTest.Croller;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout equalizer_fragment (written by hand: no data-binding compiler here). */
public class EqualizerFragmentBinding extends BaseBinding {
    /**
     * The knobs report to CrollerChangeListener: progress on each turn, then the start and end of
     * a touch.
     */
    public final Croller soundCroller;
    public final Croller bassCroller;
    public final TextView presetNameText;
    public final RecyclerView bandRecycler;
    public final LockableScrollView scrollView;
    public final FrameLayout frAds;
    public final AppCompatImageView switchImage;
    public final LinearLayout presetSelector;
    public final TextView saveButton;

    /**
     * Each lookup searches the whole tree under root, and an id missing from the layout leaves its
     * field null without error.
     */
    public EqualizerFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        soundCroller = root.findViewById(R.id.sound_croller);
        bassCroller = root.findViewById(R.id.bass_croller);
        presetNameText = root.findViewById(R.id.preset_name_text);
        bandRecycler = root.findViewById(R.id.band_recycler);
        scrollView = root.findViewById(R.id.scroll_view);
        frAds = root.findViewById(R.id.fr_ads);
        switchImage = root.findViewById(R.id.switch_image);
        presetSelector = root.findViewById(R.id.preset_selector);
        saveButton = root.findViewById(R.id.save_button);
        setRootTag(root);
    }
}
