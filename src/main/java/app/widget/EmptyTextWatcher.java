/*
 * Base TextWatcher whose before-change and on-change callbacks are final and only reject null
 * text. Subclasses must implement afterTextChanged.
 */
package app.widget;

import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class EmptyTextWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
