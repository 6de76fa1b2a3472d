/*
 * A search view that applies its font to the inner query field, found by the search_src_text id,
 * rather than to itself. The font comes from the TypefacedView attribute or from setTypeface.
 */
package com.jalnenix.reuse.ui.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.jalnenix.fcb.R;

public class TypefacedSearchView extends SearchView implements TypefacedView {

    private final SearchAutoComplete searchAutoComplete;

    public TypefacedSearchView(Context context) {
        super(context);
        // The lookup can run here because the superclass constructor has already inflated its
        // layout.
        searchAutoComplete = findViewById(R.id.search_src_text);
    }

    public TypefacedSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchAutoComplete = findViewById(R.id.search_src_text);

        // Attributes read from this view's XML are applied to the inner field, which also loses
        // its font padding.
        TypefacedViewHelper.setTypefaceFromAttribute(searchAutoComplete, attrs);
    }

    public TypefacedSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        searchAutoComplete = findViewById(R.id.search_src_text);

        TypefacedViewHelper.setTypefaceFromAttribute(searchAutoComplete, attrs);
    }

    public void setTypeface(@NonNull String typefaceFile) {
        TypefacedViewHelper.setTypeface(searchAutoComplete, typefaceFile);
    }
}
