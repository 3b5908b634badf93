/*
 * A transparent RelativeLayout that creates one GradientBorderView in its constructor and adds it
 * to fill the whole layout, exposing it through the getter to callers that push colors or
 * settings.
 */
package app.gradient;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import kotlin.jvm.internal.Intrinsics;

public final class GradientContainerView extends RelativeLayout {
    public GradientBorderView viewGradient;

    public final GradientBorderView getViewGradient() {
        return this.viewGradient;
    }

    public final void setViewGradient(GradientBorderView view) {
        // Rejects null; replacing the field does not swap the child view added in the constructor.
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.viewGradient = view;
    }

    public GradientContainerView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewGradient = new GradientBorderView(context);
        setBackgroundColor(Color.TRANSPARENT);
        addView(this.viewGradient, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
