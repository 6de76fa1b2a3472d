// Stands in for PSPDFKit's switch (com.pspdfkit), which no registry serves here: a plain switch.
package com.pspdfkit.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class LocalizedSwitch extends SwitchCompat {
    public LocalizedSwitch(Context context) {
        super(context);
    }

    public LocalizedSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
