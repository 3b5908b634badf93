/*
 * Stand-in for the Croller library's rotary knob (com.sdsmdg.harjot.crollerTest.Croller): a small
 * working dial. Its progress runs from 0 to max (android:max in the layout) over a 300 degree arc
 * that starts at the bottom left; a drag turns it and reports to the change listener that the
 * screen set, the start and stop of the touch included. Setting progress in code redraws the dial
 * without reporting.
 */
package com.sdsmdg.harjot.crollerTest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Croller extends View {
    private static final float START_ANGLE = 30f;
    private static final float SWEEP_ANGLE = 300f;

    private int progress;
    private int max;
    private app.listener.CrollerChangeListener volumeListener;
    private croller.CrollerChangeListener knobListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.max});
        max = array.getInt(0, 100);
        array.recycle();
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setOnCrollerChangeListener(app.listener.CrollerChangeListener listener) {
        volumeListener = listener;
    }

    public void setOnCrollerChangeListener(croller.CrollerChangeListener listener) {
        knobListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (volumeListener != null) volumeListener.onStartTracking();
                if (knobListener != null) knobListener.onStartTrackingTouch();
                return true;
            case MotionEvent.ACTION_MOVE:
                turnTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (volumeListener != null) volumeListener.onStopTracking(progress);
                if (knobListener != null) knobListener.onStopTrackingTouch(this);
                return true;
            default:
                return false;
        }
    }

    /** The angle of the touch, clockwise from straight down, picks the progress on the arc. */
    private void turnTo(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(getWidth() / 2f - x, y - getHeight() / 2f));
        if (angle < 0) angle += 360;
        int value = (int) Math.round((angle - START_ANGLE) / SWEEP_ANGLE * max);
        value = Math.max(0, Math.min(max, value));
        if (value == progress) return;
        progress = value;
        invalidate();
        if (volumeListener != null) volumeListener.onProgressChanged(this);
        if (knobListener != null) knobListener.onProgressChanged(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float inset = stroke;
        arc.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.DKGRAY);
        // Canvas angles start at 3 o'clock; 90 + START_ANGLE is the bottom-left start of the arc.
        canvas.drawArc(arc, 90 + START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(isEnabled() ? Color.parseColor("#AD81EE") : Color.GRAY);
        float sweep = max == 0 ? 0 : SWEEP_ANGLE * Math.min(progress, max) / max;
        canvas.drawArc(arc, 90 + START_ANGLE, sweep, false, paint);
    }
}
