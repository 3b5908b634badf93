package effect;

import android.view.View;

/**
 * Something whose content view is faded.
 */
public abstract class AlphaTarget {
    public final View content;

    protected AlphaTarget(View content) {
        this.content = content;
    }
}
