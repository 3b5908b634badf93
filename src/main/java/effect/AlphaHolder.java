package effect;

import android.view.View;

/**
 * Holds a content view whose alpha an animation drives.
 */
public class AlphaHolder extends AlphaTarget {
    public AlphaHolder(View content) {
        super(content);
    }
}
