/*
 * A navigation drawer whose menu titles take a custom font. Each title is wrapped in a span rather
 * than setting a font on the view. The font name comes from the TypefacedView attribute at
 * construction or from setTypeface.
 */
package com.jalnenix.reuse.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.jalnenix.fcb.R;

public class TypefacedNavigationView extends NavigationView implements TypefacedView {
    public TypefacedNavigationView(Context context) {
        super(context);
    }

    public TypefacedNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TypefacedNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void setTypeface(@NonNull String typefaceFile) {
        // Only top-level items present at call time are visited; items added later keep their old
        // titles.
        for (int i = 0; i < this.getMenu().size(); i++) {
            MenuItem menuItem = this.getMenu().getItem(i);
            CharSequence menuItemTitle = menuItem.getTitle();
            // A title that is already a SpannableString gets the span in place; any other title is
            // copied first.
            menuItem.setTitle(TypefacedViewHelper.getTypefacedString(this.getContext(), menuItemTitle, typefaceFile));
        }
    }

    private void init(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.TypefacedView);
        String typefaceFile = attributes.getString(0);
        // The name was copied out before recycling, so releasing the array here is safe to do
        // early.
        attributes.recycle();

        if (typefaceFile != null) {
            setTypeface(typefaceFile);
        }
    }
}
