/*
 * A click handler whose action is chosen by kind: it either forwards the clicked view to the
 * edge-lighting fragment's shape selection or closes a permission-check dialog. On click, target
 * is cast to the type that kind expects, so a mismatched pair throws ClassCastException.
 */
package app.gradient;

import android.view.View;

import com.ralrito.template.ui.component.edge.EdgeLightingFragment;

import dialog.CheckPermissionDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 passes the clicked view to EdgeLightingFragment.selectShapeChange; any other kind treats target
 * as CheckPermissionDialog and dismisses it.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EdgeLightingFragment edgeLightingFragment = (EdgeLightingFragment) this.target;
                Intrinsics.checkNotNullParameter(edgeLightingFragment, "this$0");
                Intrinsics.checkNotNull(view);
                edgeLightingFragment.selectShapeChange(view);
                return;
            default:
                CheckPermissionDialog checkPermissionDialog = (CheckPermissionDialog) this.target;
                Intrinsics.checkNotNullParameter(checkPermissionDialog, "this$0");
                // Closes the dialog without running any callback of its own.
                checkPermissionDialog.dismiss();
                return;
        }
    }
}
