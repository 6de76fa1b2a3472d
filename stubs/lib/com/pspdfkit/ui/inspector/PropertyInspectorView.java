// Stands in for PSPDFKit's property inspector row (com.pspdfkit), which no registry serves here: what
// a row tells the inspector about its size, and its binding to the inspector's controller.
package com.pspdfkit.ui.inspector;

import android.view.View;

import androidx.annotation.NonNull;

public interface PropertyInspectorView {
    int getSuggestedHeight();

    int getPropertyInspectorMinHeight();

    int getPropertyInspectorMaxHeight();

    void bindController(@NonNull PropertyInspectorController controller);

    void unbindController();

    @NonNull
    View getView();
}
