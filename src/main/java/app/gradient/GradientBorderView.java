/*
 * Draws an animated gradient outline: a rounded frame, optionally with a top notch, slot or
 * drop-shaped cutout, or with a separate rounded square, chosen on each draw by a stored position
 * value. Shape sizes come from EqualizerSettings and offsets from PresetRepository, and
 * setListColor rebuilds the LinearGradient shader from a list of color strings. A repeating
 * ValueAnimator turns the shader's local matrix every frame and invalidates, so onDraw runs
 * continuously. initGradient creates the paths and captures the view size on the first draw, and
 * refresh clears borderPath to force that again after settings change.
 */
package app.gradient;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;
import java.util.ArrayList;
import data.PresetRepository;
import model.EqualizerSettings;

public final class GradientBorderView extends View {
    /**
     * Shared preset store, created on first use by the constructor; it supplies colors, settings
     * and the stored layout ints.
     */
    public PresetRepository settings;

    public ArrayList<String> colors;

    /**
     * Shape parameters; several methods replace a null value with a fresh EqualizerSettings before
     * reading it.
     */
    public EqualizerSettings config;

    /**
     * Color values fed to the shader; setListColor leaves at least three entries here.
     */
    public int[] gradientColors;

    /**
     * Diagonal gradient from (0,0) to (width,height); setListColor and initGradient recreate it
     * without the rotation, which the next animation frame applies again.
     */
    public LinearGradient shader;

    /**
     * Main outline, rebuilt in onDraw for positions 0 to 4; while it is null, initGradient must
     * run before drawing.
     */
    public Path borderPath;

    public Paint strokePaint;

    public Paint fillPaint;

    public int strokeSize;

    /**
     * Inset of the outline from the view edges, a quarter of the configured stroke width; stroke
     * width 40 places the path 10 px inside each edge.
     */
    public float radius;

    public float waterDropDepth;

    /**
     * Amount the rounded square of buildCornerPath grows on each side, loaded from st3_sizew and
     * st3_sizeh.
     */
    public float sizeWidth;

    public float sizeHeight;

    /**
     * Degrees added to rotation on each animation frame.
     */
    public int speed;

    /**
     * Current gradient angle in degrees, reset to 0 once it passes 359.
     */
    public float rotation;

    public Matrix matrix;

    /**
     * Size captured only by initGradient, so later layout changes are picked up only after
     * borderPath is cleared again.
     */
    public int width;

    public int height;

    /**
     * Rounded square that only position 2 keeps; the other shapes reset it to empty.
     */
    public Path cornerPath;

    /**
     * Top-left of the rounded square before its fixed 10 px margin; the setters persist it under
     * st3_left and st3_dow.
     */
    public int leftOffset;

    public int downOffset;

    /**
     * Endless animator used only for its per-frame callback; each startAnimation call replaces it.
     */
    public ValueAnimator animator;

    public GradientBorderView(Context context) {
        super(context);
        this.strokeSize = 24;
        this.radius = 24;
        this.speed = 1;
        this.waterDropDepth = 0.0f;
        this.sizeWidth = 0.0f;
        this.sizeHeight = 0.0f;
        this.rotation = 0.0f;
        this.colors = new ArrayList<>();
        context = getContext();
        // Later views reuse the same store instance.
        if (PresetRepository.instance == null) {
            PresetRepository.instance = new PresetRepository(context);
        }
        PresetRepository settings = PresetRepository.instance;
        this.settings = settings;
        EqualizerSettings settings2 = settings.getSettings();
        this.config = settings2;
        this.radius = settings2.strokeWidth / 4.0f;
        this.speed = this.config.speed;
        // Needs settings assigned above, because it reads the stored layout ints.
        this.loadLayout();
        (this.strokePaint = new Paint()).setColor(Color.RED);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.config.strokeWidth);
        this.strokePaint.setStrokeJoin(Paint.Join.MITER);
        this.strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        (this.fillPaint = new Paint()).setColor(Color.RED);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth(this.strokeSize / 2);
        this.fillPaint.setStrokeJoin(Paint.Join.MITER);
        this.fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.matrix = new Matrix();
        // An empty store is seeded with three default colors in memory only; nothing is saved
        // here.
        this.colors = this.settings.getColors();
        if (this.colors.isEmpty()) {
            this.colors.add("#04FB49");
            this.colors.add("#FFC700");
            this.colors.add("#FF493E");
        }
        // Width and height are still 0 here, so initGradient rebuilds this shader with the
        // measured size at the first draw.
        this.setListColor(this.colors);
        this.startAnimation();
    }

    public final void buildBorderPath() {
        if (this.config == null) {
            this.config = new EqualizerSettings();
        }
        final Path borderPath = this.borderPath;
        if (borderPath != null) {
            borderPath.reset();
        }
        // The radii array pairs x and y per corner in the order top-left, top-right, bottom-right,
        // bottom-left, so the first four values round the top corners and the last four the bottom
        // ones; borderPath must already exist, as initGradient creates it.
        this.borderPath.addRoundRect(new RectF(this.radius, this.radius, this.width - this.radius, this.height - this.radius), new float[] { this.config.topRadius, this.config.topRadius, this.config.topRadius, this.config.topRadius, this.config.bottomRadius, this.config.bottomRadius, this.config.bottomRadius, this.config.bottomRadius }, Path.Direction.CW);
    }

    /**
     * Rounded square of side width/5, placed at leftOffset + 10, downOffset + 10 and grown by
     * sizeWidth and sizeHeight on every side. For example, width 1080 gives a 216 px square with
     * 216 px corner radii. This also halves the shared stroke width until applyConfig resets it.
     */
    public final void buildCornerPath() {
        if (this.cornerPath == null) {
            // initGradient also captures width, which sets the square's size below.
            this.initGradient();
        }
        this.cornerPath.reset();
        this.strokePaint.setStrokeWidth(this.config.strokeWidth / 2.0f);
        this.cornerPath.addRoundRect(new RectF(this.leftOffset + 10 - this.sizeWidth, this.downOffset + 10 - this.sizeHeight, this.leftOffset + 10 + this.width / 5.0f + this.sizeWidth, this.downOffset + 10 + this.width / 5.0f + this.sizeHeight), new float[] { this.width / 5.0f, this.width / 5.0f, this.width / 5.0f, this.width / 5.0f, this.width / 5.0f, this.width / 5.0f, this.width / 5.0f, this.width / 5.0f }, Path.Direction.CW);
    }

    public final void loadLayout() {
        // A missing key gives 1 px for each of these values.
        this.leftOffset = this.settings.getInt("st3_left", 1);
        this.downOffset = this.settings.getInt("st3_dow", 1);
        this.sizeWidth = (float)this.settings.getInt("st3_sizew", 1);
        this.sizeHeight = (float)this.settings.getInt("st3_sizeh", 1);
    }

    public final void ensureInit() {
        // Runs initGradient only while borderPath is still null.
        if (this.borderPath == null) {
            this.initGradient();
        }
    }

    public final void initGradient() {
        this.width = this.getWidth();
        this.height = this.getHeight();
        this.waterDropDepth = this.width / 5.0f;
        // Fresh paths discard earlier geometry; onDraw rebuilds them for the current position.
        this.borderPath = new Path();
        this.cornerPath = new Path();
        if (this.gradientColors.length == 0) {
            this.gradientColors = new int[] { Color.BLACK, Color.YELLOW, Color.RED };
        }
        // REPEAT tiling repeats the colors beyond the diagonal, so areas the rotated gradient no
        // longer spans still get color.
        this.shader = new LinearGradient(0.0f, 0.0f, (float)this.width, (float)this.height, this.gradientColors, null, Shader.TileMode.REPEAT);
        this.strokePaint.setShader(this.shader);
        this.fillPaint.setShader(this.shader);
    }

    public final void startAnimation() {
        // Each call builds a new animator; refresh cancels the previous one before calling this.
        this.rotation = 0.0f;
        (this.animator = ValueAnimator.ofFloat(0.0f, 1.0f)).setDuration(100L);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        // Rotates the gradient around the view centre by the current speed on every frame
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                if (GradientBorderView.this.shader == null) {
                    return;
                }
                // With speed 5 the angle goes from 355 to 360, which exceeds 359 and resets to 0;
                // speed 7 goes from 357 to 364 and also resets to 0, dropping the extra 4 degrees.
                // A negative speed never passes 359, so the angle keeps decreasing.
                if ((GradientBorderView.this.rotation += GradientBorderView.this.speed) > 359.0f) {
                    GradientBorderView.this.rotation = 0.0f;
                }
                // The pivot at the view centre makes the gradient spin in place rather than around
                // the top-left corner.
                GradientBorderView.this.matrix.setRotate(GradientBorderView.this.rotation, GradientBorderView.this.width / 2.0f, GradientBorderView.this.height / 2.0f);
                GradientBorderView.this.shader.setLocalMatrix(GradientBorderView.this.matrix);
                GradientBorderView.this.invalidate();
            }
        });
        this.animator.start();
    }

    /** Restarts the rotation that onDetachedFromWindow stopped. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard avoids restarting an animator that is still running.
        if (!this.animator.isStarted()) {
            this.animator.start();
        }
    }

    /** The endless rotation stops while the view is off screen, so it does not hold the view. */
    @Override
    protected void onDetachedFromWindow() {
        this.animator.cancel();
        super.onDetachedFromWindow();
    }

    public EqualizerSettings getConfigOrDefault() {
        EqualizerSettings config;
        // Returns a fresh default when config is null without storing it, unlike onDraw, which
        // keeps its default.
        if ((config = this.config) == null) {
            config = new EqualizerSettings();
        }
        return config;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        // The first draw after construction or refresh creates the paths, the size and the shader.
        if (this.borderPath == null) {
            this.initGradient();
        }
        // Position picks the shape: 0 a plain frame, 2 a frame plus the rounded square, 3 a drop
        // notch, 1 and 4 a top cutout; any other value redraws whatever the paths already hold.
        final int position = this.settings.getInt("POSITON_VIEWSCREN_BORDER", 0);
        if (position == 0) {
            // Clearing cornerPath removes a square left over from position 2.
            this.cornerPath.reset();
            this.buildBorderPath();
        }
        else if (position != 1 && position != 4) {
            if (position == 2) {
                this.buildBorderPath();
                this.buildCornerPath();
            }
            else if (position == 3) {
                // Rounded frame with a drop-shaped notch hanging from the top edge
                this.cornerPath.reset();
                this.borderPath.reset();
                if (this.config == null) {
                    this.config = new EqualizerSettings();
                }
                final float right = this.width - this.radius;
                final float bottom = this.height - this.radius;
                final float topDiameter = this.config.topRadius * 2.0f;
                final float bottomDiameter = this.config.bottomRadius * 2.0f;
                final float topStart = right - topDiameter;
                // The path starts on the top edge just left of the top-right corner, runs
                // clockwise through the four corners and ends on the top edge after the top-left
                // corner, where the notch is added; each three-argument arcTo joins its start to
                // the previous point with a straight line, and these joins form the straight
                // sides.
                this.borderPath.moveTo(topStart, this.radius);
                this.borderPath.arcTo(new RectF(topStart, this.radius, right, this.radius + topDiameter), -90.0f, 90.0f);
                this.borderPath.arcTo(new RectF(right - bottomDiameter, bottom - bottomDiameter, right, bottom), 0.0f, 90.0f);
                this.borderPath.arcTo(new RectF(this.radius, bottom - bottomDiameter, bottomDiameter + this.radius, bottom), 90.0f, 90.0f);
                this.borderPath.arcTo(new RectF(this.radius, this.radius, topDiameter + this.radius, topDiameter + this.radius), 180.0f, 90.0f);
                float dropWidth = this.config.dropWidth;
                final float neckWidth = this.config.neckWidth;
                float neckTop = this.config.neckTop;
                final float neckRadius = this.config.neckRadius;
                float dropHeight = this.config.dropHeight;
                // The clamps keep dropHeight at least neckWidth + neckRadius, neckTop at least one
                // neck diameter and dropWidth at least neckTop.
                if (dropHeight < neckWidth + neckRadius) {
                    dropHeight = neckWidth + neckRadius;
                }
                final float neckDiameter = neckRadius * 2.0f;
                if (neckTop < neckDiameter) {
                    neckTop = neckDiameter;
                }
                if (dropWidth < neckTop) {
                    dropWidth = neckTop;
                }
                // Slope of the drop flanks, atan of twice the depth over the width difference:
                // dropHeight 50, dropWidth 200, neckTop 100 gives atan(100/100) = 45°; when
                // dropWidth equals neckTop the float division gives infinity and the angle is 90°.
                final float degrees = (float)Math.toDegrees(Math.atan(dropHeight * 2.0f / (dropWidth - neckTop)));
                final double halfDegrees = degrees / 2.0f;
                // Fillet tangent distance r·tan(degrees/2); continuing the example, tan 22.5° ≈
                // 0.414, so neckWidth 20 gives 8.28 and neckRadius 10 gives 4.14.
                final float dropOffset = (float)(neckWidth * Math.tan(Math.toRadians(halfDegrees)));
                final float neckOffset = (float)(Math.tan(Math.toRadians(halfDegrees)) * neckRadius);
                final float dropStart = (right - dropWidth) / 2.0f;
                // The left shoulder turns down from the top edge by degrees, the next two arcs
                // round the neck's bottom corners, and the right shoulder climbs back to the top
                // edge.
                this.borderPath.arcTo(new RectF(dropStart - dropOffset - neckWidth + this.radius, this.radius, dropStart - dropOffset + neckWidth + this.radius, this.radius + neckWidth * 2.0f), -90.0f, degrees);
                this.borderPath.arcTo(new RectF((right - neckTop) / 2.0f + neckOffset - neckRadius + this.radius, dropHeight + this.radius - neckDiameter, (right - neckTop) / 2.0f + neckOffset + neckRadius + this.radius, dropHeight + this.radius), 90.0f + degrees, -degrees);
                this.borderPath.arcTo(new RectF((right + neckTop) / 2.0f - neckOffset - neckRadius, dropHeight + this.radius - neckDiameter, (right + neckTop) / 2.0f - neckOffset + neckRadius, dropHeight + this.radius), 90.0f, -degrees);
                this.borderPath.arcTo(new RectF((right + dropWidth) / 2.0f + dropOffset - neckWidth, this.radius, (right + dropWidth) / 2.0f + dropOffset + neckWidth, this.radius + neckWidth * 2.0f), -90.0f - degrees, degrees);
                // Closes the top edge back to the starting point.
                this.borderPath.lineTo(topStart, this.radius);
            }
        }
        else {
            // Rounded frame with a cutout in the top edge: a rounded slot for 4, a small notch for 1
            this.cornerPath.reset();
            this.borderPath.reset();
            if (this.config == null) {
                this.config = new EqualizerSettings();
            }
            final float right = this.width - this.radius;
            final float bottom = this.height - this.radius;
            final float topDiameter = this.config.topRadius * 2.0f;
            final float bottomDiameter = this.config.bottomRadius * 2.0f;
            // Stored hole width and height are reduced by 100 before use, so holeWidth 300 gives a
            // 200 px slot.
            final float holeWidth = this.config.holeWidth - 100.0f;
            final float holeHeight = this.config.holeHeight - 100.0f;
            final float holeRadius = this.config.holeRadius;
            final float topStart = right - topDiameter;
            this.borderPath.moveTo(topStart, this.radius);
            this.borderPath.arcTo(new RectF(topStart, this.radius, right, this.radius + topDiameter), -90.0f, 90.0f);
            this.borderPath.arcTo(new RectF(right - bottomDiameter, bottom - bottomDiameter, right, bottom), 0.0f, 90.0f);
            this.borderPath.arcTo(new RectF(this.radius, bottom - bottomDiameter, bottomDiameter + this.radius, bottom), 90.0f, 90.0f);
            this.borderPath.arcTo(new RectF(this.radius, this.radius, topDiameter + this.radius, topDiameter + this.radius), 180.0f, 90.0f);
            // Position is read again here to tell 4 from 1.
            if (this.settings.getInt("POSITON_VIEWSCREN_BORDER", 0) == 4) {
                // Slot depth is at least holeRadius: holeHeight 150 becomes 50, and with
                // holeRadius 40 the depth stays 50.
                final float slotDepth = holeHeight < holeRadius ? holeRadius : holeHeight;
                final float slotTop = slotDepth + this.radius;
                // The left fillet's box is holeRadius wide, so it rounds with radius holeRadius/2
                // into the slot's left wall.
                this.borderPath.arcTo(new RectF((right - holeWidth) / 2.0f - holeRadius, this.radius, (right - holeWidth) / 2.0f, this.radius + holeRadius), -90.0f, 90.0f);
                // Start -180 with sweep -180 traces the lower half of a circle of diameter
                // holeWidth whose top lies at slotTop, forming the slot's round floor; the
                // implicit line into it forms the left wall.
                this.borderPath.arcTo(new RectF((right - holeWidth) / 2.0f, slotTop, (right + holeWidth) / 2.0f, holeWidth + slotTop), -180.0f, -180.0f);
                this.borderPath.arcTo(new RectF((right + holeWidth) / 2.0f, this.radius, (right + holeWidth) / 2.0f + holeRadius, holeRadius + this.radius), -180.0f, 90.0f);
            }
            else {
                final float notchRadius = this.config.holeWidth;
                // holeWidth 100 gives a tip about 41.4 px across; unlike the slot, this notch uses
                // holeWidth without the 100 offset and centres on the full view width.
                final float tipSize = (float)((Math.sqrt(2.0) - 1.0) * notchRadius);
                // Two 45° arcs of diameter notchRadius, one on each side of the centre, are joined
                // by the lower part of a small circle of diameter tipSize on the top edge.
                this.borderPath.arcTo(new RectF(this.width / 2.0f - notchRadius, this.radius, this.width / 2.0f, notchRadius + this.radius), -90.0f, 45.0f);
                this.borderPath.arcTo(new RectF((this.width - tipSize) / 2.0f, -tipSize / 2.0f + this.radius, (this.width + tipSize) / 2.0f, tipSize / 2.0f + this.radius), 135.0f, -90.0f);
                this.borderPath.arcTo(new RectF(this.width / 2.0f, this.radius, this.width / 2.0f + notchRadius, notchRadius + this.radius), -135.0f, 45.0f);
            }
            this.borderPath.lineTo(topStart, this.radius);
        }
        // Both paths use strokePaint, so the square takes whatever stroke width is current.
        canvas.drawPath(this.cornerPath, this.strokePaint);
        canvas.drawPath(this.borderPath, this.strokePaint);
    }

    public final void refresh() {
        try {
            this.loadLayout();
            this.setListColor(this.settings.getColors());
            this.applyConfig(this.settings.getSettings());
            // Clearing borderPath makes the next onDraw or ensureInit rerun initGradient, which
            // captures the current size and rebuilds the shader with the new colors.
            this.borderPath = null;
            // Cancelling first stops the old update listener before startAnimation replaces the
            // animator.
            this.animator.cancel();
            this.speed = this.config.speed;
            this.startAnimation();
        }
        catch (Exception ex) {
            Log.d("MainService", "UpdateAll: " + ex.getMessage());
        }
    }

    public void applyConfig(final EqualizerSettings config) {
        this.config = config;
        final Paint strokePaint = this.strokePaint;
        if (strokePaint != null) {
            // Restores the full stroke width that buildCornerPath halves.
            strokePaint.setStrokeWidth(config.strokeWidth);
        }
        this.invalidate();
    }

    public void setListColor(final ArrayList<String> list) {
        // Falls back to red, yellow and green when fewer than three colors are given
        if (list == null || list.size() < 3 || list.isEmpty()) {
            this.gradientColors = new int[] { Color.RED, Color.YELLOW, Color.GREEN };
        }
        else {
            this.gradientColors = new int[list.size()];
            for (int i = 0; i < list.size(); ++i) {
                // Color.parseColor throws IllegalArgumentException on an unknown string, leaving
                // the rest of the new array at 0.
                this.gradientColors[i] = Color.parseColor(list.get(i));
            }
        }
        this.shader = new LinearGradient(0.0f, 0.0f, (float)this.width, (float)this.height, this.gradientColors, null, Shader.TileMode.REPEAT);
        this.strokePaint.setShader(this.shader);
        this.fillPaint.setShader(this.shader);
        this.invalidate();
    }

    public void setGradientSpeed(final int speed) {
        // Takes effect on the next frame without restarting the animator.
        this.speed = speed;
    }

    public void setSt2_height(final float value) {
        this.ensureInit();
        this.invalidate();
    }

    public void setSt2_left(final float value) {
        this.ensureInit();
        this.invalidate();
    }

    public void setSt2_radius(final float value) {
        this.ensureInit();
        this.invalidate();
    }

    public void setHoleHeight(final float sizeHeight) {
        // Kept in memory only; loadLayout reads st3_sizeh again on refresh.
        this.sizeHeight = sizeHeight;
        this.buildCornerPath();
        this.invalidate();
    }

    public void setHoleWidth(final float sizeWidth) {
        // Kept in memory only; loadLayout reads st3_sizew again on refresh.
        this.sizeWidth = sizeWidth;
        this.buildCornerPath();
        this.invalidate();
    }

    public void setHoleDownOffset(final int downOffset) {
        this.downOffset = downOffset;
        // Persisted under the key loadLayout reads, so the offset survives refresh.
        this.settings.putInt("st3_dow", downOffset);
        this.buildCornerPath();
        this.invalidate();
    }

    public void setHoleLeftOffset(final int leftOffset) {
        this.leftOffset = leftOffset;
        this.settings.putInt("st3_left", leftOffset);
        this.buildCornerPath();
        this.invalidate();
    }

    public void setWithWaterDrop(final float depth) {
        this.waterDropDepth = depth;
        // Needs borderPath from initGradient; onDraw rebuilds borderPath for positions 0 to 4, so
        // this outline lasts only until the next draw with one of those positions.
        this.borderPath.reset();
        // Each arc passes forceMoveTo and starts its own contour; these four are corner quarter
        // circles of radius width/10, which is 108 px for width 1080.
        this.borderPath.arcTo(new RectF(0.0f, 0.0f, this.width / 5.0f, this.width / 5.0f), 180.0f, 90.0f, true);
        this.borderPath.arcTo(new RectF((float)this.width - (float)this.width / 5.0f, 0.0f, (float)this.width, (float)this.width / 5.0f), 270.0f, 90.0f, true);
        this.borderPath.arcTo(new RectF(0.0f, (float)this.height - this.width / 5.0f, this.width / 5.0f, (float)this.height), 90.0f, 90.0f, true);
        this.borderPath.arcTo(new RectF((float)this.width - (float)this.width / 5.0f, (float)this.height - (float)this.width / 5.0f, (float)this.width, (float)this.height), 0.0f, 90.0f, true);
        // Left, bottom and right edges; the top edge leaves a gap from width/2 − width/5 to
        // width/2 + width/5, which is 324 to 756 for width 1080.
        this.borderPath.moveTo(0.0f, 0.0f);
        this.borderPath.lineTo(0.0f, (float)this.height);
        this.borderPath.lineTo((float)this.width, (float)this.height);
        this.borderPath.moveTo((float)this.width, 0.0f);
        this.borderPath.lineTo((float)this.width, (float)this.height);
        this.borderPath.moveTo(0.0f, 0.0f);
        this.borderPath.lineTo((float)this.width / 2.0f - (float)this.width / 5.0f, 0.0f);
        this.borderPath.moveTo((float)this.width / 5.0f + (float)this.width / 2.0f, 0.0f);
        this.borderPath.lineTo((float)this.width, 0.0f);
        // Three arcs of height depth span the gap, here for width 1080: a falling quarter from x
        // 324 to 432, the lower half of an ellipse from 432 to 648 that reaches y = depth, and a
        // rising quarter from 648 to 756.
        this.borderPath.arcTo(new RectF((float)this.width / 2.0f - (float)this.width / 5.0f - (float)this.width / 10.0f - 0.0f, 0.0f, (float)this.width / 2.0f - (float)this.width / 10.0f + 0.0f, depth), 270.0f, 90.0f, true);
        this.borderPath.arcTo(new RectF((float)this.width / 2.0f - (float)this.width / 10.0f + 0.0f, 0.0f, (float)this.width / 10.0f + this.width / 2 - 0.0f, depth), 0.0f, 180.0f, true);
        this.borderPath.arcTo(new RectF((float)this.width / 2.0f + (float)this.width / 10.0f - 0.0f, 0.0f, (float)this.width / 2.0f + (float)this.width / 5.0f + (float)this.width / 10.0f + 0.0f, depth), 180.0f, 90.0f, true);
        this.invalidate();
    }

}
