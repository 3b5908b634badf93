package popup;

import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a preset row: the handler gets the row position, then the popup closes. */
public class PresetClickListener extends Lambda implements Function1 {
    public final Function1 handler;
    public final PopupWindow window;

    public PresetClickListener(Function1 handler, PopupWindow window) {
        super(1);
        this.handler = handler;
        this.window = window;
    }

    @Override
    public final Object invoke(Object position) {
        handler.invoke(position);
        window.dismiss();
        return Unit.INSTANCE;
    }
}
