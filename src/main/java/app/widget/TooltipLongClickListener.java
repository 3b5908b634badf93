/*
 * On long click, inflates a Label from the tooltip layout, sets the stored text on it, and shows
 * it in a popup anchored to the stored view. A main-thread handler dismisses the popup after three
 * seconds.
 */
package app.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.PopupHelper;

import carbon.widget.Label;

import com.tools.sound.booster.equalizer2.R;

/**
 * A {@link View.OnLongClickListener} which displays tool tip.
 */
public final class TooltipLongClickListener implements View.OnLongClickListener {
    public final AnimatedView view;
    public final CharSequence text;

    public TooltipLongClickListener(AnimatedView view, CharSequence text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The anchor is the view given at construction, not the clicked view passed in.
        View anchor = this.view;
        Label label = (Label) LayoutInflater.from(anchor.getContext()).inflate(R.layout.carbon_tooltip, null);
        label.setText(text);
        PopupHelper popupHelper = new PopupHelper(label);
        popupHelper.show(anchor);
        // After 3000 ms the popup is dismissed on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(popupHelper::dismiss, 3000L);
        // Returning true consumes the long click, so no other long-press handling follows.
        return true;
    }
}
