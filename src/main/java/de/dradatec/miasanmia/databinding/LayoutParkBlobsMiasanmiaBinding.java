/*
 * Inflates the park blobs layout, or wraps one already inflated, and keeps typed references to its
 * ConstraintLayout root, a header title text view, a back ImageView and a FrameLayout. bind looks
 * up the three child ids in order and then either builds the binding or throws, and both inflate
 * overloads return through it.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutParkBlobsMiasanmiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaTextView blobHeaderTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout progressHeaderViewContainer;

  private LayoutParkBlobsMiasanmiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaTextView blobHeaderTitle, @NonNull ImageView btnBack,
      @NonNull FrameLayout progressHeaderViewContainer) {
    this.rootView = rootView;
    this.blobHeaderTitle = blobHeaderTitle;
    this.btnBack = btnBack;
    this.progressHeaderViewContainer = progressHeaderViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkBlobsMiasanmiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkBlobsMiasanmiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but is not attached here; addView runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_park_blobs_miasanmia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkBlobsMiasanmiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in the order blobHeaderTitle, btnBack, progressHeaderViewContainer; a layout
    // missing only btnBack fails on the second check and names btnBack.
    missingId: {
      id = R.id.blobHeaderTitle;
      LocalizedMiasanmiaTextView blobHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (blobHeaderTitle == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progressHeaderViewContainer;
      FrameLayout progressHeaderViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderViewContainer == null) {
        break missingId;
      }

      return new LayoutParkBlobsMiasanmiaBinding((ConstraintLayout) rootView, blobHeaderTitle,
          btnBack, progressHeaderViewContainer);
    }
    // getResourceName gives the package:type/entry form, so in that case the message ends in
    // id/btnBack rather than a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
