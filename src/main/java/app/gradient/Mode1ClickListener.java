/*
 * A click handler that sets the fragment's position selection to 1 through setPositionRadio.
 * Mode2ClickListener differs only in passing 2, and the clicked view itself is ignored.
 */
package app.gradient;

import android.view.View;

import com.ralrito.template.ui.component.edge.EdgeLightingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class Mode1ClickListener implements View.OnClickListener {
    public final EdgeLightingFragment owner;

    public Mode1ClickListener(EdgeLightingFragment edgeLightingFragment) {
        this.owner = edgeLightingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EdgeLightingFragment edgeLightingFragment = this.owner;
        Intrinsics.checkNotNullParameter(edgeLightingFragment, "this$0");
        edgeLightingFragment.setPositionRadio(1);
    }
}
