/*
 * Binds the search divider layout, keeping its LinearLayout root and a single divider view. bind
 * checks its one child inline rather than through a labelled block. When the divider is missing,
 * it throws straight away with the divider's resource name.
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

public final class ItemSearchDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  private ItemSearchDividerBinding(@NonNull LinearLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it receives addView.
    View root = inflater.inflate(R.layout.item_search_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDividerBinding bind(@NonNull View rootView) {
    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.divider)));
    }
    // A root that is not a LinearLayout fails with a ClassCastException here.
    return new ItemSearchDividerBinding((LinearLayout) rootView, divider);
  }
}
