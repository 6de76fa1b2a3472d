/*
 * Gathers the custom-font logic for these widgets. It reads index 0 of the TypefacedView styleable
 * and loads the named file from the assets "fonts/" folder. A static map caches each loaded
 * Typeface by file name. The font can be applied to a TextView, a Paint, both collapsing-toolbar
 * titles, or as a span over a range of text. A failed load is logged and yields Typeface.DEFAULT
 * without being cached, so it is retried on every request.
 */
package com.jalnenix.reuse.ui.text;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;

import com.jalnenix.fcb.R;

import timber.log.Timber;

/**
 * Class for enclosing all logic for custom typefaces into single place
 */

public class TypefacedViewHelper {

    /**
     * A process-wide cache keyed by file name; entries are never removed.
     */
    private static final SimpleArrayMap TYPEFACES = new SimpleArrayMap();

    public static void setTypefaceFromAttribute(TextView view, AttributeSet attrs) {
        // Font padding is disabled even when attrs is null or names no font.
        view.setIncludeFontPadding(false);
        if (attrs != null) {
            TypedArray attributes = view.getContext().obtainStyledAttributes(attrs, R.styleable.TypefacedView);
            String typefaceFile = attributes.getString(0);
            attributes.recycle();

            if (typefaceFile != null) {
                TypefacedViewHelper.setTypeface(view, typefaceFile);
            }
        }
    }

    /**
     * A separate overload is needed because the collapsing toolbar is not a TextView; it leaves
     * padding untouched.
     */
    public static void setTypefaceFromAttribute(TypefacedCollapsingToolbarLayout view, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = view.getContext().obtainStyledAttributes(attrs, R.styleable.TypefacedView);
            String typefaceFile = attributes.getString(0);
            attributes.recycle();

            if (typefaceFile != null) {
                TypefacedViewHelper.setTypeface(view, typefaceFile);
            }
        }
    }

    public static void setTypeface(Context context, Paint textPaint, String typefaceFile) {
        textPaint.setTypeface(getTypeface(context, typefaceFile));
    }

    public static void setTypeface(TextView view, String typefaceFile) {
        view.setTypeface(getTypeface(view.getContext(), typefaceFile));
    }

    public static void setTypeface(TypefacedCollapsingToolbarLayout view, String typefaceFile) {
        view.setExpandedTitleTypeface(getTypeface(view.getContext(), typefaceFile));
        // After a successful first load, this second lookup is served from the cache.
        view.setCollapsedTitleTypeface(getTypeface(view.getContext(), typefaceFile));
    }

    public static SpannableString getTypefacedString(Context context, CharSequence toBeTypefaced, String typefaceName) {
        // The span covers the whole text; an empty text gets a zero-length span.
        return getTypefacedString(context, toBeTypefaced, typefaceName, 0, toBeTypefaced.length());
    }

    public static SpannableString getTypefacedString(Context context, CharSequence toBeTypefaced, String typefaceName, int start, int end) {
        // An existing SpannableString is changed in place and returned, so the caller's object
        // changes too.
        SpannableString typefacedString = (toBeTypefaced instanceof SpannableString) ? (SpannableString) toBeTypefaced : new SpannableString(toBeTypefaced);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking on the
        // font.
        typefacedString.setSpan(new TypefacedSpan(getTypeface(context, typefaceName)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return typefacedString;
    }

    private static Typeface getTypeface(Context context, String typefaceFile) {
        Typeface typeface = (Typeface) TYPEFACES.get(typefaceFile);

        if (typeface == null) {
            try {
                AssetManager assetManager = context.getAssets();
                // For "Bold.ttf" this loads "fonts/Bold.ttf"; createFromAsset throws a
                // RuntimeException when the asset cannot be read.
                typeface = Typeface.createFromAsset(assetManager, String.format("fonts/%s", typefaceFile));
                TYPEFACES.put(typefaceFile, typeface);
            } catch (RuntimeException e) {
                //defaults on fail
                Timber.e(e.getMessage());
                // Only successful loads reach the map, so the fallback never hides a later retry.
                return Typeface.DEFAULT;
            }
        }
        return typeface;
    }
}
