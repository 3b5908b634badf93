/*
 * Draws a line across the padded width at half the view's height, then draws the thumb over it.
 * onDraw does not place the thumb, so the thumb appears wherever its bounds were last set. With
 * empty bounds its centre is the top-left corner.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A slider for a value between minValue and maxValue, drawn as a round thumb on a line. The thumb's
 * bounds are set by whoever moves it.
 */
public class ThumbSlider extends View {
    public float value;
    public float minValue = 0f;
    public float maxValue = 1f;
    public final Thumb thumb;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ThumbSlider(Context context) {
        this(context, null);
    }

    public ThumbSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 8 dp converted to pixels and truncated; for example, density 2.75 gives 22
        // px.
        thumb = new Thumb((int) (8 * getResources().getDisplayMetrics().density));
        linePaint.setColor(0x66FFFFFF);
        // The line is 2 dp thick in pixels, scaled by the same density as the thumb.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
        thumb.draw(canvas);
    }

    /** A filled circle of the given radius, centred in its bounds. */
    public static final class Thumb extends Drawable {
        public final int radius;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Thumb(int radius) {
            this.radius = radius;
            paint.setColor(0xFFFFFFFF);
        }

        public int getRadius() {
            return radius;
        }

        @Override
        public void draw(Canvas canvas) {
            // The centre comes from the bounds, and the circle is drawn at the full radius even
            // when the bounds are smaller than 2 × radius.
            canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), radius, paint);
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
            // TRANSLUCENT, because only the circle is painted and the rest of the bounds stays
            // clear.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
