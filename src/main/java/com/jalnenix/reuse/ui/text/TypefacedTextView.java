/*
 * Sets an AppCompat TextView's typeface through TypefacedViewHelper. The typeface comes either
 * from the XML attributes, in the constructors that receive them, or from a file name passed to
 * setTypeface.
 */
package com.jalnenix.reuse.ui.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose typeface comes from the TypefacedView attribute or from setTypeface, using a file
 * under assets/fonts.
 */
public class TypefacedTextView extends AppCompatTextView implements TypefacedView {

    /**
     * Without attributes no typeface is applied here, so views built in code get a typeface file
     * only through setTypeface(String).
     */
    public TypefacedTextView(final Context context) {
        super(context);
    }

    public TypefacedTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        TypefacedViewHelper.setTypefaceFromAttribute(this, attrs);
    }

    public TypefacedTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        TypefacedViewHelper.setTypefaceFromAttribute(this, attrs);
    }

    /**
     * Overloads TextView's setTypeface(Typeface) with a file name.
     */
    public void setTypeface(@NonNull String typefaceFile) {
        TypefacedViewHelper.setTypeface(this, typefaceFile);
    }
}
