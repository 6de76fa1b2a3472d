/*
 * Binds the two_labels_switch_view layout. inflate creates the view tree, then bind finds the left
 * and right label views under the LinearLayout root and wraps them in an immutable holder. Binding
 * throws a NullPointerException naming the first label ID it can't find, so a returned object
 * always holds both labels.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class TwoLabelsSwitchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView toggleViewLeftLabel;

  @NonNull
  public final TypefacedTextView toggleViewRightLabel;

  private TwoLabelsSwitchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView toggleViewLeftLabel,
      @NonNull TypefacedTextView toggleViewRightLabel) {
    this.rootView = rootView;
    this.toggleViewLeftLabel = toggleViewLeftLabel;
    this.toggleViewRightLabel = toggleViewRightLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLabelsSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLabelsSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it happens afterwards when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.two_labels_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLabelsSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure, so if the left label is absent the message names it even
    // when the right label is also missing.
    missingId: {
      id = R.id.toggle_view_left_label;
      TypefacedTextView toggleViewLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewLeftLabel == null) {
        break missingId;
      }

      id = R.id.toggle_view_right_label;
      TypefacedTextView toggleViewRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewRightLabel == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new TwoLabelsSwitchViewBinding((LinearLayout) rootView, toggleViewLeftLabel,
          toggleViewRightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
