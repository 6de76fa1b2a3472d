/*
 * Binds the modal_sheet_content layout: a ConstraintLayout root with a handle view, a shapeable
 * background image and a FragmentContainerView for sheet content. The inflate overloads create the
 * layout and hand its root to bind. bind resolves the handle, the container and the background by
 * ID, in that order, and aborts with a NullPointerException naming the first one not found.
 * sheetContainer and getRoot both refer to the root itself, so they are the same object.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnenix.fcb.R;

public final class ModalSheetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View handle;

  @NonNull
  public final FragmentContainerView modalContainer;

  @NonNull
  public final ShapeableImageView sheetBg;

  @NonNull
  public final ConstraintLayout sheetContainer;

  private ModalSheetContentBinding(@NonNull ConstraintLayout rootView, @NonNull View handle,
      @NonNull FragmentContainerView modalContainer, @NonNull ShapeableImageView sheetBg,
      @NonNull ConstraintLayout sheetContainer) {
    this.rootView = rootView;
    this.handle = handle;
    this.modalContainer = modalContainer;
    this.sheetBg = sheetBg;
    this.sheetContainer = sheetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Whether the view is attached is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.modal_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalSheetContentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor and reaches the error path, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.modalContainer;
      FragmentContainerView modalContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalContainer == null) {
        break missingId;
      }

      id = R.id.sheetBg;
      ShapeableImageView sheetBg = ViewBindings.findChildViewById(rootView, id);
      if (sheetBg == null) {
        break missingId;
      }

      // sheetContainer needs no lookup because it is the root cast to ConstraintLayout, so it
      // cannot be missing. The cast still fails with ClassCastException for any other root type.
      ConstraintLayout sheetContainer = (ConstraintLayout) rootView;

      return new ModalSheetContentBinding((ConstraintLayout) rootView, handle, modalContainer,
          sheetBg, sheetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, which tells which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
