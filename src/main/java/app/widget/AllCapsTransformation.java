/*
 * Shows text in upper case using the locale read from the context's configuration at construction,
 * keeping the spans of styled text.
 */
package app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {

    /**
     * Public and mutable, so reassigning it changes how later text is upper-cased.
     */
    public Locale locale;

    public AllCapsTransformation(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (source == null) {
            return null;
        }
        // Styled input is rebuilt as a SpannableString, and its spans are copied from offset 0
        // across the source length onto the upper-cased text.
        if (source instanceof Spanned) {
            SpannableString spannable = new SpannableString(source.toString().toUpperCase(locale));
            TextUtils.copySpansFrom((Spanned) source, 0, source.length(), null, spannable, 0);
            return spannable;
        } else {
            return source.toString().toUpperCase(locale);
        }
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
