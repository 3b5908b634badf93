/*
 * Stand-in for the Carbon library's FloatingActionButton (carbon.widget.FloatingActionButton): an
 * image button that may own a menu (M) which a click shows or hides.
 */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends ImageView {
    public FloatingActionMenu M;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
