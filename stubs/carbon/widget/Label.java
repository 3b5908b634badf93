/*
 * Stand-in for the Carbon library's Label (carbon.widget.Label): a plain TextView, which is all the
 * tooltip layout needs from it.
 */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class Label extends TextView {
    public Label(Context context) {
        super(context);
    }

    public Label(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
