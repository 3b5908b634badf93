package popup;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function1;

/** A tap on a 10-band preset row. */
public final class Preset10ClickListener extends PresetClickListener {
    public Preset10ClickListener(Function1 handler, PopupWindow window) {
        super(handler, window);
    }
}
