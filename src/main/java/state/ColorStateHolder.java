package state;

import android.graphics.drawable.Drawable;

/**
 * Holds the colour a drawable paints with; update takes the colour of the current animation frame
 * and redraws the drawable when it changed.
 */
public final class ColorStateHolder {
    public final Drawable owner;
    public int color;

    public ColorStateHolder(Drawable owner, int color) {
        this.owner = owner;
        this.color = color;
    }

    public void update(int value) {
        if (color != value) {
            color = value;
            owner.invalidateSelf();
        }
    }
}
