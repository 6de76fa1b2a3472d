/*
 * Holds typed references to the player bottom sheet: the root layout, a clickable area, a drag
 * handle, a tab strip and a ViewPager2 for the details pages. Callers either inflate the layout or
 * bind a view that is already inflated, and both paths end in bind. bind looks up four children in
 * order and throws an exception naming the first one that is missing.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTabLayout;

public final class BottomSheetPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout bottomSheetClickable;

  @NonNull
  public final View handle;

  @NonNull
  public final TypefacedTabLayout tabLayoutDetails;

  @NonNull
  public final ViewPager2 viewPagerDetails;

  private BottomSheetPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ConstraintLayout bottomSheetClickable,
      @NonNull View handle, @NonNull TypefacedTabLayout tabLayoutDetails,
      @NonNull ViewPager2 viewPagerDetails) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetClickable = bottomSheetClickable;
    this.handle = handle;
    this.tabLayoutDetails = tabLayoutDetails;
    this.viewPagerDetails = viewPagerDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The cast runs before any lookup and records no id. A root of the wrong type therefore
      // fails with ClassCastException rather than with the missing-view message.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      ConstraintLayout bottomSheetClickable = ViewBindings.findChildViewById(rootView, id = R.id.bottomSheetClickable);
      if (bottomSheetClickable == null) {
        break missingId;
      }

      View handle = ViewBindings.findChildViewById(rootView, id = R.id.handle);
      if (handle == null) {
        break missingId;
      }

      TypefacedTabLayout tabLayoutDetails = ViewBindings.findChildViewById(rootView, id = R.id.tabLayoutDetails);
      if (tabLayoutDetails == null) {
        break missingId;
      }

      ViewPager2 viewPagerDetails = ViewBindings.findChildViewById(rootView, id = R.id.viewPagerDetails);
      if (viewPagerDetails == null) {
        break missingId;
      }

      return new BottomSheetPlayerBinding((ConstraintLayout) rootView, bottomSheet,
          bottomSheetClickable, handle, tabLayoutDetails, viewPagerDetails);
    }
    // id holds the last value assigned, which is the id whose lookup returned null; if only the
    // handle is missing, for example, the message names R.id.handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
