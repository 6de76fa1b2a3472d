/*
 * Two-option switch built from an inflated layout with two labels, where exactly one label is
 * selected at a time and the left one starts selected. The constructor styles both labels from the
 * same attribute set. Clicks and setChecked calls flip the selection and notify the listener only
 * when it actually changes.
 */
package com.jalnenix.fcb.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public class TwoLabelsSwitchView extends FrameLayout {

    /**
     * Instance field initialized after the superclass constructor, so getContext already works
     * here; 12 sp is converted to pixels with the current display metrics and used when textSize
     * is absent.
     */
    public final float DEFAULT_TEXT_SIZE = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 12, getContext().getResources().getDisplayMetrics());

    /**
     * Receives which label is now selected and whether a label click caused the change.
     */
    public interface OnCheckChangeListener {
        void onCheckChanged(boolean checkedLeft, boolean byClick);
    }

    /**
     * Marks a missing background resource; initLabel compares the result of getResourceId against
     * it.
     */
    public static final int NO_RES = -1;

    @NonNull private final TypefacedTextView buttonLeftLabel;
    @NonNull private final TypefacedTextView buttonRightLabel;

    @Nullable private OnCheckChangeListener onCheckChangeListener;
    /**
     * True when the left label is selected; the two labels' selected states are always kept
     * opposite to each other.
     */
    private boolean leftChecked = true;

    public TwoLabelsSwitchView(Context context) {
        this(context, null);
    }

    public TwoLabelsSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoLabelsSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating attaches the layout to this view, which must happen before the findViewById
        // calls below.
        LayoutInflater.from(context).inflate(R.layout.two_labels_switch_view, this, true);

        buttonLeftLabel = (TypefacedTextView) findViewById(R.id.toggle_view_left_label);
        buttonLeftLabel.setSelected(leftChecked);
        // Clicking a label selects it and reports byClick true; clicking the label that is already
        // selected does nothing.
        buttonLeftLabel.setOnClickListener(view -> setChecked(true, true));

        buttonRightLabel = (TypefacedTextView) findViewById(R.id.toggle_view_right_label);
        buttonRightLabel.setSelected(!leftChecked);
        buttonRightLabel.setOnClickListener(view -> setChecked(false, true));

        // The last two arguments are indices into the TwoLabelsSwitchView styleable, text then
        // background: 1 and 0 for the left label, 3 and 2 for the right.
        initLabel(buttonLeftLabel, context, attrs, 1, 0);
        initLabel(buttonRightLabel, context, attrs, 3, 2);
    }

    /**
     * Applies text size, text color, typeface, text and background to one label from attrs; both
     * labels get the same size, color and typeface.
     */
    private void initLabel(@NonNull TypefacedTextView label,
            @NonNull Context context,
            @NonNull AttributeSet attrs,
            int textRes,
            int backgroundRes) {

        // Reading text size and color
        final float defaultTextSize;
        final ColorStateList defaultItemTextColor;
        // Indices into the returned array follow this int array: 0 is textSize and 1 is textColor.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        try {
            defaultTextSize = a.getDimension(0, DEFAULT_TEXT_SIZE);
            defaultItemTextColor = a.getColorStateList(1);
        } finally {
            a.recycle();
        }
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
        // The color is applied only when set, so otherwise the label keeps the color from the
        // inflated layout.
        if (defaultItemTextColor != null) {
            label.setTextColor(defaultItemTextColor);
        }

        // Reading custom attributes
        String leftLabel;
        // Despite the names, these hold the values for whichever label is passed in.
        int leftBackgroundRes;
        TypedArray customAttrs = context.obtainStyledAttributes(attrs, R.styleable.TwoLabelsSwitchView, 0, 0);
        try {
            leftLabel = customAttrs.getString(textRes);
            leftBackgroundRes = customAttrs.getResourceId(backgroundRes, NO_RES);
        } finally {
            customAttrs.recycle();
        }
        String fontName;
        TypedArray typefaceAttrs = context.obtainStyledAttributes(attrs, R.styleable.TypefacedView, 0, 0);
        try {
            fontName = typefaceAttrs.getString(0);
        } finally {
            typefaceAttrs.recycle();
        }
        // The typeface is changed only when a font name is given.
        if (fontName != null) {
            label.setTypeface(fontName);
        }

        // The text is set even when the attribute is absent, which leaves the label with null
        // text.
        label.setText(leftLabel);
        if (leftBackgroundRes != NO_RES) {
            label.setBackgroundResource(leftBackgroundRes);
        }
    }

    public void setChecked(boolean checkedLeft) {
        // Changes made from code are reported with byClick false.
        setChecked(checkedLeft, false);
    }

    private void setChecked(boolean checkedLeft, boolean byClick) {
        // The guard makes repeated calls with the current value silent, so the listener fires only
        // on a real change.
        if (leftChecked != checkedLeft) {
            leftChecked = checkedLeft;

            buttonLeftLabel.setSelected(checkedLeft);
            buttonRightLabel.setSelected(!checkedLeft);

            if (onCheckChangeListener != null) {
                onCheckChangeListener.onCheckChanged(checkedLeft, byClick);
            }
        }
    }

    public void setLeftLabel(@Nullable String leftLabel) {
        buttonLeftLabel.setText(leftLabel);
    }

    public void setRightLabel(@Nullable String rightLabel) {
        buttonRightLabel.setText(rightLabel);
    }

    public void setOnCheckChangeListener(@Nullable OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }
}
