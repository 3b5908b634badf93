/*
 * Looks up the volume screen's views under the root: the level list, a Croller dial, two
 * VisualizerLayout views and the ad frame.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.visualizer.VisualizerLayout;
import com.sdsmdg.harjot.crollerTest.Croller;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout volume_fragment (written by hand: no data-binding compiler here). */
public class VolumeFragmentBinding extends BaseBinding {
    public final RecyclerView rvVolume;
    public final Croller croller;
    /**
     * The two visualizers come from distinct ids, so each must be present in volume_fragment or
     * its field is null.
     */
    public final VisualizerLayout visualizerTop;
    public final VisualizerLayout visualizerBottom;
    public final FrameLayout frAds;

    public VolumeFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        rvVolume = root.findViewById(R.id.rv_volume);
        croller = root.findViewById(R.id.croller);
        visualizerTop = root.findViewById(R.id.visualizer_top);
        visualizerBottom = root.findViewById(R.id.visualizer_bottom);
        // Uses the snake_case id fr_ads, unlike the frAds id OnboardingBinding looks up.
        frAds = root.findViewById(R.id.fr_ads);
        setRootTag(root);
    }
}
