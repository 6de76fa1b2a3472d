// Stands in for CircleProgressView (at.grabner.circleprogress), which no registry serves here:
// draws the value (0 to the max value, default 100) as an arc on a grey ring.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private float maxValue = 100f;
    private float value = 0f;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    /**
     * This stub ignores the view's own XML attributes, which the library's CircleProgressView
     * reads from the layout.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.LTGRAY);
        bar.setStyle(Paint.Style.STROKE);
        bar.setColor(Color.rgb(0, 102, 178));
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(value, maxValue));
        invalidate();
    }

    /**
     * Sets the value at once, without the animation the library's CircleProgressView runs from the
     * current value to the new one.
     */
    public void setValueAnimated(float value) {
        setValue(value);
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        ring.setStrokeWidth(stroke);
        bar.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(oval, 0f, 360f, false, ring);
        canvas.drawArc(oval, -90f, 360f * value / maxValue, false, bar);
    }
}
