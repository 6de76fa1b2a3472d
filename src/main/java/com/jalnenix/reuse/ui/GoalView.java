package com.jalnenix.reuse.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalnenix.fcb.R;

/**
 * Can draw a goal target above the image inside.
 */
public class GoalView extends AppCompatImageView {

    /**
     * Virtual size defines the coordinate space used by targetX/targetY and mapped onto the goal
     * area of the image.
     */
    private float virtualWidth = 1.0f;
    private float virtualHeight = 1.0f;
    private final Rect goalPaddings = new Rect();

    //Temporary helpers
    private Matrix targetMatrix = new Matrix();

    private Drawable targetDrawable;
    private float targetX;
    private float targetY;
    private Paint debugPaint = new Paint();

    public GoalView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public GoalView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GoalView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GoalView);
            virtualWidth = a.getFloat(9, virtualWidth);
            virtualHeight = a.getFloat(8, virtualHeight);
            // Read after the virtual size so the default target is the centre of the configured
            // virtual area, not of the 1x1 default.
            targetX = a.getFloat(6, virtualWidth / 2f);
            targetY = a.getFloat(7, virtualHeight / 2f);

            targetDrawable = a.getDrawable(5);
            if (targetDrawable != null) {
                // Bounds sit at the origin at intrinsic size; onDraw translates the canvas so the
                // drawable is centred on the target.
                targetDrawable.setBounds(0, 0, targetDrawable.getIntrinsicWidth(), targetDrawable.getIntrinsicHeight());
            }

            // Uniform padding is the fallback for any side whose own attribute is absent.
            int uniformPadding = a.getDimensionPixelOffset(0, 0);

            goalPaddings.set(
                    a.getDimensionPixelOffset(2, uniformPadding),
                    a.getDimensionPixelOffset(4, uniformPadding),
                    a.getDimensionPixelOffset(3, uniformPadding),
                    a.getDimensionPixelOffset(1, uniformPadding)
            );

            a.recycle();
        }

        if (isInEditMode()) { //draw maximum size preview
            debugPaint.setStyle(Paint.Style.STROKE);
            debugPaint.setColor(Color.YELLOW);
            debugPaint.setStrokeWidth(2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Drawable imgDrawable = getDrawable();
        if (imgDrawable != null) {
            //Maps virtual goal coordinates onto the drawn image, then into view coordinates
            targetMatrix.reset();
            // Virtual units to drawable pixels inside the goal paddings; e.g. image 400 wide,
            // paddings 20+20, virtual width 100 gives 3.6.
            float scaleX = (float) (imgDrawable.getIntrinsicWidth() - goalPaddings.left - goalPaddings.right) / virtualWidth;
            float scaleY = (float) (imgDrawable.getIntrinsicHeight() - goalPaddings.top - goalPaddings.bottom) / virtualHeight;
            targetMatrix.postScale(scaleX, scaleY);

            // Translation comes after scaling so the paddings stay in drawable pixels rather than
            // being scaled as virtual units.
            targetMatrix.postTranslate(goalPaddings.left, goalPaddings.top);

            // The image matrix maps drawable pixels into the content area per the scale type; view
            // padding is not part of it, so it is added next.
            targetMatrix.postConcat(getImageMatrix());

            targetMatrix.postTranslate(getPaddingLeft(), getPaddingTop());

            //mapping what we need: virtual bounds and provided target position
            float[] mappings = new float[]{0.0f, 0.0f, virtualWidth, virtualHeight, targetX, targetY};
            // Pairs in order: virtual top-left, virtual bottom-right, then the target point, all
            // in view coordinates afterwards.
            targetMatrix.mapPoints(mappings);

            if (targetDrawable != null) {
                // Restoring to the saved count undoes the translate even if drawing the target
                // leaves extra saves on the canvas.
                int count = canvas.getSaveCount();
                canvas.save();
                // Offsets by half the intrinsic size so the drawable's centre lands on the mapped
                // target; coordinates are truncated to whole pixels.
                canvas.translate(
                        (int) mappings[4] - targetDrawable.getIntrinsicWidth() / 2,
                        (int) mappings[5] - targetDrawable.getIntrinsicHeight() / 2
                );
                targetDrawable.draw(canvas);
                canvas.restoreToCount(count);
            }

            if (isInEditMode()) {
                // Preview only: outlines the whole virtual area as it maps onto the image.
                canvas.drawRect(mappings[0], mappings[1], mappings[2], mappings[3], debugPaint);
            }
        }
    }

    /**
     * Sets goal target image at view top to draw
     *
     * @param targetDrawable drawable to draw
     */
    public void setTargetDrawable(@Nullable Drawable targetDrawable) {
        this.targetDrawable = targetDrawable;
        if (this.targetDrawable != null) {
            // Same origin-based bounds as in init, so onDraw's centring stays correct.
            this.targetDrawable.setBounds(0, 0, this.targetDrawable.getIntrinsicWidth(), this.targetDrawable.getIntrinsicHeight());
        }
        invalidate();
    }

    /**
     * Sets target position in domain of the main image virtual size
     *
     * @param x horizontal target position in virtual coordinates
     * @param y vertical target position in virtual coordinates
     */
    public void setTargetPosition(float x, float y) {
        targetX = x;
        targetY = y;
        invalidate();
    }

    /**
     * Sets virtual image dimensions
     *
     * @param width  virtual image logic pixels width
     * @param height virtual image logic pixels height
     */
    public void setVirtualSize(float width, float height) {
        virtualWidth = width;
        virtualHeight = height;
        invalidate();
    }

    /**
     * Sets goal position restriction
     *
     * @param left   left goal padding in pixels
     * @param top    top goal padding in pixels
     * @param right  right goal padding in pixels
     * @param bottom bottom goal padding in pixels
     */
    public void setGoalPaddings(int left, int top, int right, int bottom) {
        goalPaddings.set(left, top, right, bottom);
        invalidate();
    }

    @Nullable
    public Drawable getTargetDrawable() {
        return targetDrawable;
    }

    public float getTargetX() {
        return targetX;
    }

    public float getTargetY() {
        return targetY;
    }

    public float getVirtualHeight() {
        return virtualHeight;
    }

    public float getVirtualWidth() {
        return virtualWidth;
    }

    @NonNull
    public Rect getGoalPaddings() {
        // Returns a copy; changing it does not affect the view, use setGoalPaddings instead.
        return new Rect(goalPaddings);
    }
}
