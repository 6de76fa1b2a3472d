/*
 * Wraps the root LinearLayout of the item_commentary_halftime layout, which has no child views to
 * expose; both inflate overloads end in bind, and getRoot returns the same view that bind was
 * given.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class ItemCommentaryHalftimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCommentaryHalftimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentaryHalftimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentaryHalftimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout params from parent,
    // while the inflated root itself is still what comes back.
    View root = inflater.inflate(R.layout.item_commentary_halftime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentaryHalftimeBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so null is rejected explicitly and named in the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommentaryHalftimeBinding((LinearLayout) rootView);
  }
}
