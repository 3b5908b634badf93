/*
 * Stand-in for the Carbon library's FloatingActionMenu (carbon.widget.FloatingActionMenu): the view
 * holding a button's menu items, shown and hidden in turn by c().
 */
package carbon.widget;

import android.view.View;

public class FloatingActionMenu {
    public final View content;

    public FloatingActionMenu(View content) {
        this.content = content;
    }

    /** Shows the menu when it is hidden, and hides it when it is shown. */
    public void c() {
        content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
