/*
 * Binds item_menu_point, whose root LocalizedTextView is the only view exposed. bind casts the
 * given view and stores it both as rootView and as menuPoint. inflate creates the view from the
 * layout, optionally adds it to a parent, and then passes it to bind.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class ItemMenuPointBinding implements ViewBinding {
  @NonNull
  private final LocalizedTextView rootView;

  /**
   * The same object as rootView, under a second name.
   */
  @NonNull
  public final LocalizedTextView menuPoint;

  private ItemMenuPointBinding(@NonNull LocalizedTextView rootView,
      @NonNull LocalizedTextView menuPoint) {
    this.rootView = rootView;
    this.menuPoint = menuPoint;
  }

  @Override
  @NonNull
  public LocalizedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPointBinding bind(@NonNull View rootView) {
    // The explicit null check is the only guard, since casting null succeeds in Java and no child
    // lookup runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LocalizedTextView.
    LocalizedTextView menuPoint = (LocalizedTextView) rootView;

    return new ItemMenuPointBinding((LocalizedTextView) rootView, menuPoint);
  }
}
