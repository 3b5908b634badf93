/*
 * Switches the fragment between editing and viewing its color list on each click. It flips
 * isEditingColors and relabels the edit control with the done or edit string. It then copies the
 * new state into the color adapter's showRemove and refreshes the adapter, so every card's remove
 * icon appears or hides.
 */
package app.gradient;

import android.view.View;

import com.ralrito.template.ui.component.edge.EdgeLightingFragment;
import com.tools.sound.booster.equalizer2.R;

import kotlin.jvm.internal.Intrinsics;

public final class EditToggleListener implements View.OnClickListener {
    public final EdgeLightingFragment owner;

    public EditToggleListener(EdgeLightingFragment edgeLightingFragment) {
        this.owner = edgeLightingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EdgeLightingFragment edgeLightingFragment = this.owner;
        Intrinsics.checkNotNullParameter(edgeLightingFragment, "this$0");
        boolean editing = !edgeLightingFragment.isEditingColors;
        edgeLightingFragment.isEditingColors = editing;
        if (editing) {
            edgeLightingFragment.getBinding().editLabel.setText(edgeLightingFragment.getString(R.string.done));
        } else {
            edgeLightingFragment.getBinding().editLabel.setText(edgeLightingFragment.getString(R.string.edit));
        }
        ColorAdapter colorAdapter = edgeLightingFragment.colorAdapter;
        // colorAdapter must already exist on the fragment, or the click fails here after the flag
        // and label have already changed.
        Intrinsics.checkNotNull(colorAdapter);
        colorAdapter.showRemove = edgeLightingFragment.isEditingColors;
        // Without this refresh, cards that are already bound would keep their old remove icon
        // visibility.
        colorAdapter.notifyDataSetChanged();
    }
}
