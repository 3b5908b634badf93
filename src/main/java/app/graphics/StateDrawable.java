package app.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import state.ColorStateHolder;

/**
 * A drawable filled with the colour of its state holder; a state animation feeds the holder the
 * colour of each frame from valueSource. After a change of state or bounds the next frame redraws the
 * whole drawable first.
 */
public class StateDrawable extends Drawable {
    /** Whether the drawable runs in debug mode. */
    public static boolean DEBUG = false;
    public ColorStateHolder stateHolder;
    public ValueSource valueSource;
    public boolean dirty;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Gives the colour of the current frame. */
    public interface ValueSource {
        int getValue();
    }

    /** True once after a change of state or bounds, until the next draw. */
    public boolean shouldInvalidate() {
        return dirty;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        dirty = true;
        return true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dirty = true;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        dirty = false;
        if (stateHolder != null) {
            paint.setColor(stateHolder.color);
            canvas.drawRect(getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
