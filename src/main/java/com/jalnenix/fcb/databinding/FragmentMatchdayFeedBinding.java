/*
 * Inflates fragment_matchday_feed and binds its one required child, the LocalizedTextView
 * btnOpenLeitbild, beside the ConstraintLayout root. bind returns the holder when the id resolves
 * and throws with the id's resource name when it does not.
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

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class FragmentMatchdayFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedTextView btnOpenLeitbild;

  private FragmentMatchdayFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedTextView btnOpenLeitbild) {
    this.rootView = rootView;
    this.btnOpenLeitbild = btnOpenLeitbild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchdayFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchdayFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root comes back for bind. attachToParent true
    // adds it to parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_matchday_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchdayFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnOpenLeitbild;
      // A view with this id that is not a LocalizedTextView fails the assignment with
      // ClassCastException. A null result, which includes the case where rootView is not a
      // ViewGroup, exits the block.
      LocalizedTextView btnOpenLeitbild = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLeitbild == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the child is found, so a wrong root class
      // surfaces as ClassCastException here.
      return new FragmentMatchdayFeedBinding((ConstraintLayout) rootView, btnOpenLeitbild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
