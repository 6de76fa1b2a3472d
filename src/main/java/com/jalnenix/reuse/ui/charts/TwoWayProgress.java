package com.jalnenix.reuse.ui.charts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.charts.drawers.LinearTwoWayDrawer;
import com.jalnenix.reuse.ui.charts.drawers.TwoWayDrawer;
import com.jalnenix.reuse.ui.charts.drawers.VerticalTwoWayDrawer;

/**
 * A View which allows to display 2 values of the same kind in opposite directions.
 * The point is to display the logical opposition between two values.<p>
 * You can customize background and values colors, width of the divider, shape of the view.
 * By default two-way progress will be displayed horizontally.
 * The shape of control is chosen with the drawer xml attribute, whose values map to
 * {@link DrawerType} in order:
 * <ul>
 * <li>{@link DrawerType#HORIZONTAL} - draw horizontal(default) control</li>
 * <li>{@link DrawerType#HORIZONTAL_ROUNDED} - draw horizontal control with rounded edges</li>
 * <li>{@link DrawerType#VERTICAL} - draw vertical control</li>
 * </ul>
 * </p>
 * <p>
 * Note: Left value is drawn in left part and has left color;
 * right value is in right part and has right color.
 * </p>
 * <p>
 * ### XML attributes
 * Attributes should be added under <pre>app</pre> namespace
 * <table>
 * <tr><th>Attribute name</th><th>Attribute meaning</th></tr>
 * <tr><td>leftColor</td><td>Color for left value</td></tr>
 * <tr><td>leftValue</td><td>Float number that represents left value 0f..1f</td></tr>
 * <tr><td>rightColor</td><td>Color of the right value</td></tr>
 * <tr><td>rightValue</td><td>Float number that represents right value 0f..1f</td></tr>
 * <tr><td>dividerWidth</td><td>Width of divider between 2 views</td></tr>
 * <tr><td>drawer</td><td>Shape of the control, see {@link DrawerType}</td></tr>
 * <tr><td>backgroundColor</td><td>Color of background(areas that has no values)</td></tr>
 * </table>
 * </p>
 */
public class TwoWayProgress extends View {

    /**
     * Unset colors stay 0 (transparent) and unset values stay 0.
     */
    private int leftColor;
    private float leftValue;

    private int rightColor;
    private float rightValue;

    private int backgroundColor;
    private int dividerWidth;
    private TwoWayDrawer drawer;

    /**
     * Types of drawers for control which control shape.
     */
    public enum DrawerType {
        /**
         * Linear drawer. Horizontal bar.
         */
        HORIZONTAL,
        /**
         * Same as {@link #HORIZONTAL} but has rounded edges.
         */
        HORIZONTAL_ROUNDED,
        /**
         * Bars are drawn vertically instead of horizontally.
         */
        VERTICAL,
    }

    public TwoWayProgress(Context context) {
        super(context);
        init(null);
    }

    public TwoWayProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TwoWayProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void setBarBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public void setDividerWidth(int width) {
        this.dividerWidth = width;
        drawer.recalculateBounds(getWidth(), getHeight(), dividerWidth, leftValue, rightValue);
        invalidate();
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TwoWayProgress);
            // The default of 0 leaves the background transparent.
            backgroundColor = ta.getColor(R.styleable.TwoWayProgress_backgroundColor, 0);

            leftColor = ta.getColor(R.styleable.TwoWayProgress_leftColor, leftColor);
            rightColor = ta.getColor(R.styleable.TwoWayProgress_rightColor, rightColor);
            dividerWidth = ta.getDimensionPixelSize(R.styleable.TwoWayProgress_dividerWidth, dividerWidth);

            leftValue = ta.getFloat(R.styleable.TwoWayProgress_leftValue, leftValue);
            rightValue = ta.getFloat(R.styleable.TwoWayProgress_rightValue, rightValue);

            // The XML integer is the DrawerType ordinal, so reordering the enum changes what
            // existing layouts show. Out-of-range values fail at inflation.
            int drawerOrdinal = ta.getInt(R.styleable.TwoWayProgress_drawer, 0);
            if (drawerOrdinal < 0 || drawerOrdinal >= DrawerType.values().length) {
                throw new IllegalArgumentException("Not supported drawer.");
            }
            drawer = initDrawer(DrawerType.values()[drawerOrdinal]);
            ta.recycle();
        } else {
            // Without attributes the control is always horizontal.
            drawer = initDrawer(DrawerType.HORIZONTAL);
        }
    }

    /**
     * Creates internal drawer depending on provided {@link DrawerType}
     *
     * @param drawerType type of drawer to instanciate.
     * @return object to handle drawing.
     */
    private TwoWayDrawer initDrawer(final DrawerType drawerType) {
        TwoWayDrawer twoWayDrawer;
        switch (drawerType) {
            case HORIZONTAL_ROUNDED:
                twoWayDrawer = new LinearTwoWayDrawer(true);
                break;
            case VERTICAL:
                twoWayDrawer = new VerticalTwoWayDrawer();
                break;
            case HORIZONTAL:
            // HORIZONTAL and any other type get square corners.
            default:
                twoWayDrawer = new LinearTwoWayDrawer(false);
                break;
        }
        return twoWayDrawer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawer.draw(canvas, backgroundColor, leftColor, rightColor);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are recomputed only when the view's size or position changes; setValues
        // and setDividerWidth recompute them themselves.
        if (changed) {
            drawer.recalculateBounds(right - left, bottom - top, dividerWidth, leftValue, rightValue);
        }
    }

    /**
     * Sets progress colors.
     *
     * @param leftColor  color int
     * @param rightColor color int
     */
    public void setValueColors(int leftColor, int rightColor) {
        this.leftColor = leftColor;
        this.rightColor = rightColor;
        invalidate();
    }

    /**
     * This method will normalize provided values so that
     * their sum will not exceed 1.
     *
     * @param leftValue  value for left part.
     * @param rightValue value for right part.
     */
    public void setValues(float leftValue, float rightValue) {
        // Delegates with autoScale on, so any non-negative pair is accepted.
        setValues(leftValue, rightValue, true);
    }

    /**
     * Sets values to be drawn.
     */
    public void setValues(float leftValue, float rightValue, boolean autoScale) {
        // Negative values throw before any state changes.
        if (leftValue < 0f || rightValue < 0f) {
            throw new IllegalArgumentException("Provided values should be non-negative(>=0)");
        } else {
            if (!autoScale) {
                float sum = leftValue + rightValue;
                // Without auto scaling, a sum over 1 throws and the stored values stay unchanged.
                if (sum > 1f) {
                    throw new IllegalArgumentException("You've set normalize to false but values sum is greater than one (>1)");
                } else {
                    this.leftValue = leftValue;
                    this.rightValue = rightValue;
                }
            } else {
                float sum = leftValue + rightValue;
                if (sum > 1f) {
                    // Scales proportionally so the sum is exactly 1; for example 0.6 and 0.9 (sum
                    // 1.5) become 0.4 and 0.6.
                    this.leftValue = leftValue / sum;
                    this.rightValue = rightValue / sum;
                } else {
                    this.leftValue = leftValue;
                    this.rightValue = rightValue;
                }
            }
        }
        // Before the first layout, getWidth() and getHeight() are 0, so the bars stay empty until
        // onLayout recomputes them.
        drawer.recalculateBounds(getWidth(), getHeight(), dividerWidth, this.leftValue, this.rightValue);
        invalidate();
    }
}
