package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog whose close button app.ui.ActionClickListener handles.
 */
public class CustomDialog extends Dialog {
    public static final int INITIAL_STATE = 0;

    public CustomDialog(Context context) {
        super(context);
    }
}
