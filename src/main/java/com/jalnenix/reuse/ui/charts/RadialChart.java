/*
 * Draws a value against a total either as two concentric filled circles or as a pair of stroked
 * arcs, with an optional centred title. init reads layout attributes, and the setters fill shared
 * fields and paints. onMeasure sizes the view from the radius and strokes and stores the centre,
 * which onDraw and the title strategy then read. animationProgress scales the drawn value, and the
 * title too when enabled; an ObjectAnimator drives it through its setter. The saved instance state
 * carries value and totalValue.
 */
package com.jalnenix.reuse.ui.charts;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedViewHelper;

public class RadialChart extends View {

    /**
     * Values for partialCircleDirection: 0 sweeps both arcs clockwise from the start angle, and 1
     * places them so they end at it. Any other value draws no arcs.
     */
    private static final int SWEEP_ANGLE_0 = 0;
    private static final int SWEEP_ANGLE_1 = 1;

    /**
     * Turns the shown value and the total into title text; the default title strategy uses it when
     * one is set.
     */
    public interface TitleFormatter {
        String formatValue(float currentValue, float totalValue);
    }

    /**
     * Replaces title drawing entirely; the value it gets is already scaled by the animation when
     * animateValueTitle is on.
     */
    public interface DrawTitleStrategy {
        void drawTitle(Canvas canvas, float value, float totalValue);
    }

    /**
     * An inner class so it can read the outer view's textPaint, centre and formatters.
     */
    public class DefaultDrawTitleStrategy implements DrawTitleStrategy {

        @Override
        public void drawTitle(Canvas canvas, float value, float totalValue) {
            final String title;
            if (titleFormatter != null) {
                title = titleFormatter.formatValue(value, totalValue);
            } else {
                title = defaultFormatter.formatValue(value, totalValue);
            }

            final Rect titleBounds = new Rect();
            textPaint.getTextBounds(title, 0, title.length(), titleBounds);

            final int textCenterX = centerX;
            // textPaint is centre-aligned in init, so x is the centre. The baseline moves down by
            // half the text height to centre the glyphs, e.g. 20 px tall text at centerY 60 sits
            // on baseline 70.
            final int textCenterY = centerY + titleBounds.height() / 2;

            canvas.drawText(title, textCenterX, textCenterY, textPaint);
        }
    }

    // region Attributes
    private float value;
    private float totalValue;
    /**
     * Any nonzero mode switches onDraw to the arc chart.
     */
    private int mode = 0; //default 0 means that draw all - both totalValue and value with inner/outer way

    private int radius = 50;

    private int totalValueStrokeWidth = 2;
    private int valueStrokeWidth = 8;
    private final Paint textPaint = new Paint();
    private final Paint valuePaint = new Paint();
    private final Paint totalValuePaint = new Paint();

    private boolean displayTextInside = true;

    /**
     * Field initialisers run after the View super constructor, so getContext already works here.
     */
    @ColorInt
    private int textColor = ContextCompat.getColor(getContext(), android.R.color.black);

    @ColorInt
    private int valueChartColor = ContextCompat.getColor(getContext(), android.R.color.holo_green_dark);

    @ColorInt
    private int totalValueChartColor = ContextCompat.getColor(getContext(), android.R.color.darker_gray);

    private int textSize;

    private int startAngle = 90;
    private final long defaultAnimationDuration = 1000L;
    /**
     * Arc length in degrees for the total; the value arc gets the same fraction of it.
     */
    private int totalValueArcDegree = 360;
    private boolean animateValueTitle = false;
    /**
     * 1 shows the full value, and animateChart moves it from 0 to 1.
     */
    private float animationProgress = 1.0f;

    private int partialCircleDirection = SWEEP_ANGLE_1;

    private TitleFormatter titleFormatter;
    private DrawTitleStrategy drawTitleStrategy;

    // region Init
    public RadialChart(@NonNull Context context) {
        super(context);
        init(null);
    }

    public RadialChart(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RadialChart(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    // endregion

    // region Animation For value
    public float getAnimationProgress() {
        return animationProgress;
    }

    public void setAnimationProgress(float animationProgress) {
        this.animationProgress = animationProgress;
        invalidate();
    }

    /**
     * Runs the value from nothing up to its full size over the default duration.
     */
    public void animateChart() {
        // ObjectAnimator resolves the name to setAnimationProgress, so renaming that setter breaks
        // the animation. Each frame's setter call invalidates to redraw.
        ObjectAnimator.ofFloat(this, "animationProgress", 0f, 1f)
                .setDuration(defaultAnimationDuration)
                .start();
    }

    // endregion

    // region Setters
    public void setMode(int mode) {
        // Read by onDraw, so the change shows at the next redraw.
        this.mode = mode;
    }

    public void setTitleFormatter(@Nullable TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter;
    }

    public void setDrawTitleStrategy(@Nullable DrawTitleStrategy drawTitleStrategy) {
        this.drawTitleStrategy = drawTitleStrategy;
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setTotalValue(float totalValue) {
        this.totalValue = totalValue;
        invalidate();
    }

    /**
     * Read by onMeasure and both drawing modes, so a new layout size arrives only with the next
     * measure pass.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setAnimateValueTitle(boolean animateValueTitle) {
        this.animateValueTitle = animateValueTitle;
    }

    public void setTotalValueChartColor(@ColorInt int totalValueChartColor) {
        this.totalValueChartColor = totalValueChartColor;
        totalValuePaint.setColor(totalValueChartColor);
    }

    public void setValueChartColor(@ColorInt int valueChartColor) {
        this.valueChartColor = valueChartColor;
        valuePaint.setColor(valueChartColor);
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    public void setPartialCircleDirection(int partialCircleDirection) {
        this.partialCircleDirection = partialCircleDirection;
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }

    @ColorInt
    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public int getTextSize() {
        return textSize;
    }

    public void setDisplayTextInside(boolean displayTextInside) {
        this.displayTextInside = displayTextInside;
    }

    public void setTotalValueStrokeWidth(int totalValueStrokeWidth) {
        this.totalValueStrokeWidth = totalValueStrokeWidth;
    }

    public void setValueStrokeWidth(int valueStrokeWidth) {
        this.valueStrokeWidth = valueStrokeWidth;
    }
    // endregion

    // region Init

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RadialChartView);

            // When present, the typeface is applied to textPaint before the other paint settings
            // below.
            final String typefaceName = a.getString(7);
            if (typefaceName != null) {
                TypefacedViewHelper.setTypeface(getContext(), textPaint, typefaceName);
            }

            // Each read falls back to the field's current value, so the initialisers above act as
            // defaults.
            mode = a.getInt(3, mode);
            totalValueChartColor = a.getColor(10, totalValueChartColor);
            valueChartColor = a.getColor(12, valueChartColor);
            radius = a.getDimensionPixelSize(4, radius);
            totalValueStrokeWidth = a.getDimensionPixelSize(11, totalValueStrokeWidth);
            valueStrokeWidth = a.getDimensionPixelSize(13, valueStrokeWidth);
            animateValueTitle = a.getBoolean(0, animateValueTitle);
            textColor = a.getColor(6, textColor);
            textSize = a.getDimensionPixelSize(8, textSize);
            startAngle = a.getInteger(5, startAngle);
            partialCircleDirection = a.getInt(2, partialCircleDirection);
            totalValueArcDegree = a.getInt(9, totalValueArcDegree);
            displayTextInside = a.getBoolean(1, displayTextInside);

            a.recycle();
        }

        // The paints are configured whether or not attributes were given, so the plain constructor
        // still gets the default colors.
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        valuePaint.setColor(valueChartColor);
        valuePaint.setAntiAlias(true);
        totalValuePaint.setColor(totalValueChartColor);
        totalValuePaint.setAntiAlias(true);
    }

    // endregion

    // region onMeasure
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The desired size is the diameter plus the wider stroke, leaving half a stroke on each
        // side, plus padding. Example: radius 50 with strokes 2 and 8 and no padding gives 108 px.
        int desiredWidth = radius * 2 + Math.max(totalValueStrokeWidth, valueStrokeWidth) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = radius * 2 + Math.max(totalValueStrokeWidth, valueStrokeWidth) + getPaddingTop() + getPaddingBottom();

        int realWidth;
        int realHeight;

        // EXACTLY takes the parent's size. AT_MOST caps the desired size, e.g. 108 under a limit
        // of 80 gives 80. UNSPECIFIED uses the desired size.
        if (widthMode == MeasureSpec.EXACTLY) {
            realWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            realWidth = Math.min(desiredWidth, widthSize);
        } else {
            realWidth = desiredWidth;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            realHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            realHeight = Math.min(desiredHeight, heightSize);
        } else {
            realHeight = desiredHeight;
        }

        setMeasuredDimension(realWidth, realHeight);

        // The centre is only updated here, so drawing depends on a measure pass having run.
        recalculateAll(realWidth, realHeight);
    }

    // endregion

    // region onDraw

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mode == 0) {
            drawInnerOuterCircles(canvas);
        } else {
            drawPartialCirclesChart(canvas);
        }

        if (displayTextInside) {

            // With animateValueTitle the title counts up with the animation, e.g. value 40 at
            // progress 0.5 shows 20.
            float progressValue;
            if (animateValueTitle) {
                progressValue = value * animationProgress;
            } else {
                progressValue = value;
            }

            if (drawTitleStrategy != null) {
                drawTitleStrategy.drawTitle(canvas, progressValue, totalValue);
            } else {
                defaultDrawTitleStrategy.drawTitle(canvas, progressValue, totalValue);
            }
        }
    }

    private void drawInnerOuterCircles(Canvas canvas) {
        totalValuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, radius, totalValuePaint);
        // The inner radius is the radius times the value's share of the total, e.g. value 25 of
        // 100 at radius 50 gives 12.5. totalValue must be nonzero for a finite radius.
        canvas.drawCircle(centerX, centerY, radius * animationProgress * value / totalValue, valuePaint);
    }

    private void drawPartialCirclesChart(Canvas canvas) {
        totalValuePaint.setStyle(Paint.Style.STROKE);
        totalValuePaint.setStrokeWidth(totalValueStrokeWidth);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(valueStrokeWidth);

        // Bounding box of the circle. The stroke is centred on it, and the stroke allowance in
        // onMeasure makes room for it.
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // Example: 360 degrees with value 25 of 100 at full progress gives a 90 degree sweep.
        float valueSweepAngle = totalValueArcDegree * animationProgress * value / totalValue;

        switch (partialCircleDirection) {
            case SWEEP_ANGLE_0:
                // Canvas angles grow clockwise from three o'clock, so the default start angle 90
                // becomes -90, the top. Both arcs begin there and sweep clockwise.
                canvas.drawArc(oval, -startAngle, totalValueArcDegree, false, totalValuePaint);
                canvas.drawArc(oval, -startAngle, valueSweepAngle, false, valuePaint);
                break;
            case SWEEP_ANGLE_1:
                // Each arc starts one sweep before -startAngle so that it ends there, and the fill
                // seems to grow anticlockwise. A 90 degree value sweep with startAngle 90 spans
                // -180 to -90.
                canvas.drawArc(oval, -startAngle - totalValueArcDegree, totalValueArcDegree, false, totalValuePaint);
                canvas.drawArc(oval, -startAngle - valueSweepAngle, valueSweepAngle, false, valuePaint);
                break;
        }
    }

    // endregion

    // region Calculation

    private int centerX;
    private int centerY;

    /**
     * Used whenever no DrawTitleStrategy has been set.
     */
    private final DrawTitleStrategy defaultDrawTitleStrategy = new DefaultDrawTitleStrategy();

    /**
     * Truncates the percentage toward zero, e.g. 2 of 3 shows 66%.
     */
    private final TitleFormatter defaultFormatter = (currentValue, totalValue) -> {
        return String.format("%d%%", (int) (((currentValue / totalValue) * 100)));
    };

    private void recalculateAll(int realWidth, int realHeight) {
        centerX = realWidth / 2;
        centerY = realHeight / 2;
    }

    // endregion

    // region Save View State
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        // Only these two values go into the saved state; settings made through setters are not
        // part of it.
        ss.value = this.value;
        ss.totalValue = this.totalValue;

        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any state that is not a SavedState goes straight to View.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;

        // The setters are used so the restored values trigger a redraw.
        setValue(ss.value);
        setTotalValue(ss.totalValue);

        super.onRestoreInstanceState(ss.getSuperState());
    }

    public static class SavedState extends BaseSavedState {

        /**
         * Lets the framework rebuild SavedState objects and arrays from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public RadialChart.SavedState[] newArray(int size) {
                return new RadialChart.SavedState[size];
            }
        };

        float totalValue;
        float value;

        public SavedState(Parcel in) {
            super(in);

            // Must read in the same order writeToParcel writes: totalValue, then value.
            this.totalValue = in.readFloat();
            this.value = in.readFloat();
        }

        public SavedState(Parcelable state) {
            super(state);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(totalValue);
            out.writeFloat(value);
        }
    }
    // endregion

}
