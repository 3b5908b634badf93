package com.facebook.internal;

import android.view.View;

import dialog.CheckPermissionDialog;

/**
 * The app's own listener, kept under this package name: the check-permission dialog's storage row
 * runs the dialog's onThirdPermission action. kind is the action number the dialog passes (2).
 */
public final class h0_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public h0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((CheckPermissionDialog) this.target).onThirdPermission.invoke();
    }
}
