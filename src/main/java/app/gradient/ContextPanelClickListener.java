/*
 * A click handler whose action is chosen by kind: it either forwards the clicked view to the
 * edge-lighting fragment's shape selection or closes an exit dialog. On click, target is cast to
 * the type that kind expects, so a mismatched pair throws ClassCastException.
 */
package app.gradient;

import android.view.View;

import com.ralrito.template.ui.component.edge.EdgeLightingFragment;

import dialog.ExitDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 passes the clicked view to EdgeLightingFragment.selectShapeChange; any other kind needs an
 * ExitDialog target.
 */
public final class ContextPanelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ContextPanelClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                EdgeLightingFragment edgeLightingFragment = (EdgeLightingFragment) this.target;
                Intrinsics.checkNotNullParameter(edgeLightingFragment, "this$0");
                Intrinsics.checkNotNull(v);
                edgeLightingFragment.selectShapeChange(v);
                return;
            default:
                ExitDialog exitDialog = (ExitDialog) this.target;
                Intrinsics.checkNotNullParameter(exitDialog, "this$0");
                // The dismiss callback runs first, while the dialog is still shown, and only then
                // does dismiss close the dialog.
                exitDialog.onDismiss.invoke();
                exitDialog.dismiss();
                return;
        }
    }
}
