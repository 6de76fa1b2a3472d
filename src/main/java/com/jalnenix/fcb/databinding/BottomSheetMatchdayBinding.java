/*
 * Inflates the matchday bottom sheet layout and binds its fragment container child, plus the root
 * ConstraintLayout, to typed fields. Both inflate overloads pass through bind, which throws an
 * exception naming the id if the container is missing.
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

import com.jalnenix.fcb.R;

public final class BottomSheetMatchdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView matchFeedContainer;

  /**
   * This is the same object as rootView, exposed under the sheet's own name.
   */
  @NonNull
  public final ConstraintLayout matchSheet;

  private BottomSheetMatchdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView matchFeedContainer, @NonNull ConstraintLayout matchSheet) {
    this.rootView = rootView;
    this.matchFeedContainer = matchFeedContainer;
    this.matchSheet = matchSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMatchdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMatchdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params for the root,
    // and adding is left to addView below; attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_matchday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMatchdayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      FragmentContainerView matchFeedContainer = ViewBindings.findChildViewById(rootView, id = R.id.matchFeedContainer);
      if (matchFeedContainer == null) {
        break missingId;
      }

      // The root doubles as the sheet; the cast fails with ClassCastException if bind receives a
      // view that is not a ConstraintLayout.
      ConstraintLayout matchSheet = (ConstraintLayout) rootView;

      return new BottomSheetMatchdayBinding((ConstraintLayout) rootView, matchFeedContainer,
          matchSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
