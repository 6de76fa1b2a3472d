package com.jalnenix.reuse.ui.charts;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalnenix.fcb.R;

/**
 * A view for drawing multiple partial circles stacked together for
 * different values of same entity.
 * Each value has its own color.
 *
 * ### XML attributes
 * Attributes should be added under <pre>app</pre> namespace
 *
 *   <table>
 *     <tr><th>Attribute name</th><th>Attribute meaning</th></tr>
 *     <tr><td>startRadius</td><td>Radius of the first partial circle
 *         </td></tr>
 *     <tr><td>deltaRadius</td><td>Difference between radii of neighbouring partial circles
 *         </td></tr>
 *     <tr><td>totalValueStrokeWidth</td><td>Width of background circle part
 *         </td></tr>
 *      <tr> <td>valueStrokeWidth</td><td>Width of circle part that display value
 *          </td></tr>
 *      <tr> <td>totalValueChartColor</td><td>Color of background circle
 *          </td></tr>
 *       <tr><td>partialCircleDirection</td><td>Direction of displaying value. Clockwise (0) draws
 *           the arcs starting at the start angle; counter-clockwise (1, default) draws them ending
 *           at the start angle
 *           </td></tr>
 *       <tr><td>startAngle</td><td>Starting angle of chart. It starts drawing an arc from this angle.
 *           </td></tr>
 *      <tr><td>totalValueArcDegree</td><td>How many degrees occupies background circle
 *           </td></tr>
 *     </table>
 */
public class RadialMultiChart extends View {

    /**
     * Adapter with values, that are needed to display chart.
     */
    public interface Adapter {
        /**
         * @return count of partial circles to draw.
         */
        int getCount();

        /**
         * @param position position of partial circle start count from 0.
         * @return returns partial circle value in range 0..1 (including).
         */
        float getValue(int position);

        /**
         * @param position position of partial circle start count from 0.
         * @return returns color of partial circle for given position.
         */
        int getColor(int position);
    }


    @Nullable
    private Adapter adapter;

    /**
     * Multiplies every value's sweep, so 1 draws the full arcs and 0.5 draws each arc at half
     * length; it is not clamped.
     */
    private float animationProgress = 1f;
    private final long defaultAnimationDuration = 1000;
    /**
     * Sweep of the background arc in degrees; each value arc sweeps this times animationProgress
     * times its value.
     */
    private int totalValueArcDegree = 360;

    private final Paint valuePaint = new Paint();

    private int startRadius = 50;
    private int deltaRadius;
    private final Paint totalValuePaint = new Paint();
    private int totalValueStrokeWidth = 2;
    private int valueStrokeWidth = 8;
    private int centerX;
    private int centerY;

    /**
     * Field initializers run after the View constructor returns, so getContext() is already set
     * here.
     */
    private int totalValueChartColor = ContextCompat.getColor(getContext(), android.R.color.darker_gray);

    private int startAngle = 90;

    // 0 - clockwise, 1 - counter-clockwise
    private int partialCircleDirection = 1;

    public RadialMultiChart(@NonNull Context context) {
        super(context);
        init(null);
    }

    public RadialMultiChart(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RadialMultiChart(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public float getAnimationProgress() {
        return animationProgress;
    }

    public void setAnimationProgress(float animationProgress) {
        this.animationProgress = animationProgress;
        invalidate();
    }

    /**
     * Grows the arcs from nothing to their full length.
     */
    public void animateChart() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "animationProgress", 0f, 1f);
        animator.setDuration(defaultAnimationDuration);
        animator.start();
    }

    /**
     * These setters only store the value; it shows on the next measure or draw.
     */
    public void setStartRadius(int startRadius) {
        this.startRadius = startRadius;
    }

    public void setDeltaRadius(int deltaRadius) {
        this.deltaRadius = deltaRadius;
    }

    /**
     * The paint is also updated, because init() copies the color into the paint only once.
     */
    public void setTotalValueChartColor(int totalValueChartColor) {
        this.totalValueChartColor = totalValueChartColor;
        this.totalValuePaint.setColor(totalValueChartColor);
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    public void setPartialCircleDirection(int partialCircleDirection) {
        this.partialCircleDirection = partialCircleDirection;
    }

    public void setTotalValueStrokeWidth(int totalValueStrokeWidth) {
        this.totalValueStrokeWidth = totalValueStrokeWidth;
    }

    public void setValueStrokeWidth(int valueStrokeWidth) {
        this.valueStrokeWidth = valueStrokeWidth;
    }

    private void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            // The TypedArray must be recycled after reading.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RadialMultiChart);
            totalValueChartColor = ta.getColor(R.styleable.RadialMultiChart_totalValueChartColor, totalValueChartColor);
            startRadius = ta.getDimensionPixelSize(R.styleable.RadialMultiChart_startRadius, startRadius);
            deltaRadius = ta.getDimensionPixelSize(R.styleable.RadialMultiChart_deltaRadius, deltaRadius);
            totalValueStrokeWidth = ta.getDimensionPixelSize(R.styleable.RadialMultiChart_totalValueStrokeWidth, totalValueStrokeWidth);
            valueStrokeWidth = ta.getDimensionPixelSize(R.styleable.RadialMultiChart_valueStrokeWidth, valueStrokeWidth);
            startAngle = ta.getInteger(R.styleable.RadialMultiChart_startAngle, startAngle);
            partialCircleDirection = ta.getInt(R.styleable.RadialMultiChart_partialCircleDirection, partialCircleDirection);
            totalValueArcDegree = ta.getInt(R.styleable.RadialMultiChart_totalValueArcDegree, totalValueArcDegree);
            ta.recycle();
        }

        valuePaint.setAntiAlias(true);

        totalValuePaint.setColor(totalValueChartColor);
        totalValuePaint.setAntiAlias(true);

        // Sample data for the layout preview only; at runtime the chart stays empty until
        // setAdapter is called.
        if (isInEditMode()) {
            // sample data for the layout editor preview
            adapter = new Adapter() {
                @Override
                public int getCount() {
                    return 3;
                }

                @Override
                public float getValue(int position) {
                    // Gives 0.25, 0.5 and 0.75.
                    return ((float) position + 1) / 4f;
                }

                @Override
                public int getColor(int position) {
                    // Subtracting 0x01000000 wraps the alpha byte to 0xFF, so positions 0, 1 and 2
                    // give opaque 0xFF0000FF, 0xFF00FF00 and 0xFFFF0000.
                    return (255 << (8 * position)) - 0x01000000;
                }
            };
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthAllowed = MeasureSpec.getSize(widthMeasureSpec);
        int heightAllowed = MeasureSpec.getSize(heightMeasureSpec);

        // first radius is startRadius, but if we have adapter
        // then it is computed depending on count and deltaRadius
        int currentRadius = startRadius;
        if (adapter != null) {
            // Outermost radius; for example startRadius 50, deltaRadius 20 and 3 values give 90.
            // With a count of 0 this is startRadius minus deltaRadius.
            currentRadius = startRadius + deltaRadius * (adapter.getCount() - 1);
        }
        int myWidth = currentRadius * 2;
        int myHeight = currentRadius * 2;

        // width of stroke and border padding also should be considered
        // for each value
        myWidth += Math.max(totalValueStrokeWidth, valueStrokeWidth) + getPaddingLeft() + getPaddingRight();
        myHeight += Math.max(totalValueStrokeWidth, valueStrokeWidth) + getPaddingTop() + getPaddingBottom();

        // UNSPECIFIED keeps the desired size, AT_MOST caps it and EXACTLY takes the parent's size.
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                myWidth = Math.min(myWidth, widthAllowed);
            }
        } else {
            myWidth = widthAllowed;
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                myHeight = Math.min(myHeight, heightAllowed);
            }
        } else {
            myHeight = heightAllowed;
        }

        setMeasuredDimension(myWidth, myHeight);

        // we need this to calculate centers
        recalculateAll(myWidth, myHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (adapter != null) {
            // draw circles in reverse, from the outermost to the innermost
            for (int position = adapter.getCount() - 1; position >= 0; position--) {
                drawPartialCirclesChart(canvas, position);
            }
        }
    }

    /**
     * Precondition: adapter is non-null. Position 0 is the innermost circle.
     */
    private void drawPartialCirclesChart(final Canvas canvas, final int position) {

        // Style and width are set on every call, so the setters take effect on the next draw.
        totalValuePaint.setStyle(Paint.Style.STROKE);
        totalValuePaint.setStrokeWidth(totalValueStrokeWidth);

        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(valueStrokeWidth);

        valuePaint.setColor(adapter.getColor(position));

        @SuppressWarnings("PointlessArithmeticExpression")
        int currentRadius = startRadius + position * deltaRadius;

        final RectF oval = new RectF(centerX - currentRadius, centerY - currentRadius, centerX
                + currentRadius, centerY + currentRadius);

        // For example, 360 × 1 × 0.25 gives a 90 degree arc.
        float currentSweepValue = totalValueArcDegree * this.animationProgress * adapter.getValue(position);

        // Canvas angles run clockwise from 3 o'clock, so negating startAngle measures it
        // counter-clockwise. With startAngle 90 the arcs meet at 12 o'clock. Direction values
        // other than 0 and 1 draw nothing.
        switch (partialCircleDirection) {
            case 1:
                // counter-clockwise: arcs end at the start angle
                canvas.drawArc(oval, -startAngle - totalValueArcDegree, totalValueArcDegree, false,
                        totalValuePaint);
                // A value of 0 or a progress of 0 skips the value arc.
                if (currentSweepValue != 0) {
                    canvas.drawArc(oval, -startAngle - currentSweepValue,
                            currentSweepValue, false, valuePaint);
                }
                break;
            case 0:
                // clockwise: arcs begin at the start angle
                canvas.drawArc(oval, -startAngle, totalValueArcDegree, false, totalValuePaint);
                if (currentSweepValue != 0) {
                    canvas.drawArc(oval, -startAngle, currentSweepValue, false, valuePaint);
                }
                break;
        }
    }

    private void recalculateAll(final int measuredWidth, final int measuredHeight) {
        // this method only calculates centers
        centerX = measuredWidth / 2;
        centerY = measuredHeight / 2;
    }

    @Nullable
    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Sets adapter with values to draw.
     */
    public void setAdapter(@Nullable final Adapter adapter) {
        // This only redraws. The size from onMeasure depends on getCount() and is recomputed only
        // on the next layout pass.
        this.adapter = adapter;
        invalidate();
    }
}
