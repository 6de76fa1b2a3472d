/*
 * Routes every text assignment through a Localization lookup, treating the incoming text as a key
 * and displaying the value returned for it.
 */
package com.jalnenix.fcb.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.di.application.bootstrap.localization.AppResourceBasedLocalization;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationNotInitializedException;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public class LocalizedTextView extends TypefacedTextView {

    public LocalizedTextView(Context context) {
        this(context, null);
    }

    public LocalizedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalizedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        Localization localization;

        // The Localization is chosen anew on each call: the application's localization component
        // at runtime, a resource-based one when that component throws
        // LocalizationNotInitializedException, and the dummy localization in the layout editor.
        if (!isInEditMode()) {
            try {
                localization = FcbApplication.Companion.get(getContext()).getLocalizationComponent().getLocalization();
            } catch (LocalizationNotInitializedException ignore) {
                localization = new AppResourceBasedLocalization(getResources());
            }
        } else {
            localization = LocalizationModule.DUMMY_LOCALIZATION;
        }

        // Null text skips the lookup and is passed on as null, so clearing the view never calls
        // getValue.
        if (text != null) {
            String localizedValue = localization.getValue(text.toString());
            super.setText(localizedValue, type);
        } else {
            super.setText(null, type);
        }
    }
}
