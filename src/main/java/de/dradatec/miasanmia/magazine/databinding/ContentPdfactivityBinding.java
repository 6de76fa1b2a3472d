/*
 * Binds content_pdfactivity, whose ConstraintLayout root has no child views with ids to capture,
 * so the binding holds only that root. bind only checks for a null root and casts it, and inflate
 * creates the tree and forwards it.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.dradatec.miasanmia.magazine.R;

public final class ContentPdfactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentPdfactivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pdfactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPdfactivityBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only check; a null root gives a NullPointerException with
    // message rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new ContentPdfactivityBinding((ConstraintLayout) rootView);
  }
}
