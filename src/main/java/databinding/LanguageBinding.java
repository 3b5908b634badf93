/*
 * Binds the language screen's done button, language list, frAds frame and included shimmer layout
 * by id under the root, then tags the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout activity_language (written by hand: no data-binding compiler here). */
public class LanguageBinding extends BaseBinding {
    public final TextView tvDone;
    public final RecyclerView rcvLanguage;
    public final FrameLayout frAds;
    public final ShimmerLargeBinding includeShimmer;

    public LanguageBinding(DataBindingComponent component, View root) {
        super(component, root);
        // These ids are camelCase, unlike the snake_case ids of the dialog and main bindings, so
        // lookups must use R.id.tvDone and the like.
        tvDone = root.findViewById(R.id.tvDone);
        rcvLanguage = root.findViewById(R.id.rcvLanguage);
        frAds = root.findViewById(R.id.frAds);
        includeShimmer = new ShimmerLargeBinding(component, root.findViewById(R.id.includeShimmer));
        setRootTag(root);
    }
}
