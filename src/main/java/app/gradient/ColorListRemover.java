/*
 * Removes the color at the given list position from the fragment's color list, then saves the list
 * and hands it to the color adapter and to the gradient border view reached through MainActivity,
 * so the stored colors, the picker and the drawing stay in step.
 */
package app.gradient;

import com.ralrito.template.ui.component.edge.EdgeLightingFragment;
import com.ralrito.template.ui.component.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ColorListRemover implements OnItemRemoveListener {
    public final EdgeLightingFragment owner;

    @Override
    public final void onItemRemove(int itemId) {
        EdgeLightingFragment owner = this.owner;
        // At least three colors are always kept
        if (owner.colors.size() <= 3) {
            return;
        }
        owner.colors.remove(itemId);
        owner.getShareUtil().saveColors(owner.colors);
        ColorAdapter colorAdapter = owner.colorAdapter;
        // Throws when the adapter is not set yet, after the color has already been removed and
        // saved.
        Intrinsics.checkNotNull(colorAdapter);
        colorAdapter.setColors(owner.colors);
        MainActivity.Companion.getViewEdgeHolder().getViewEdge().getViewGradient().setListColor(owner.colors);
    }

    public ColorListRemover(EdgeLightingFragment owner) {
        this.owner = owner;
    }
}
