package popup;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function1;

/** A tap on a 5-band preset row. */
public final class Preset5ClickListener extends PresetClickListener {
    public Preset5ClickListener(Function1 handler, PopupWindow window) {
        super(handler, window);
    }
}
