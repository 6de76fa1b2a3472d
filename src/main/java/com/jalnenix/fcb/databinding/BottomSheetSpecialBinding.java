/*
 * Binds the bottom_sheet_special layout to typed view references. Both inflate methods build the
 * view tree and pass it to bind. bind finds the three required children and stores them, with the
 * root, in a holder whose fields never change. The root itself serves as bottomSheet, so getRoot
 * and bottomSheet return the same ConstraintLayout.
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

import com.google.android.material.card.MaterialCardView;
import com.jalnenix.fcb.R;

public final class BottomSheetSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialCardView bottomSheetClickable;

  @NonNull
  public final View handle;

  @NonNull
  public final FragmentContainerView sheetContent;

  /**
   * Private, so every instance comes from bind, after each child has been found non-null.
   */
  private BottomSheetSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialCardView bottomSheetClickable,
      @NonNull View handle, @NonNull FragmentContainerView sheetContent) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetClickable = bottomSheetClickable;
    this.handle = handle;
    this.sheetContent = sheetContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and the inflated
    // root is returned rather than parent. The view is attached by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpecialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // bottomSheet needs no lookup, because it is the root itself. The cast runs before any child
      // is checked, so a root of another type fails with ClassCastException before any missing
      // view is reported.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.bottomSheetClickable;
      MaterialCardView bottomSheetClickable = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClickable == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.sheetContent;
      FragmentContainerView sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      return new BottomSheetSpecialBinding((ConstraintLayout) rootView, bottomSheet,
          bottomSheetClickable, handle, sheetContent);
    }
    // id still holds the identifier of the lookup that failed. For example, if handle is absent,
    // the message ends with a name of the form package:id/handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
