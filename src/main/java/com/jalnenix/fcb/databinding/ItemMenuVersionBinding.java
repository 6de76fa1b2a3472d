/*
 * Binds item_menu_version, whose root is a plain TextView and the only view exposed. bind casts
 * the given view and stores that one object both as rootView and as versionLabel. inflate creates
 * the view from the layout, optionally adds it to a parent, and then calls bind.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class ItemMenuVersionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView, exposed under the versionLabel name.
   */
  @NonNull
  public final TextView versionLabel;

  private ItemMenuVersionBinding(@NonNull TextView rootView, @NonNull TextView versionLabel) {
    this.rootView = rootView;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuVersionBinding bind(@NonNull View rootView) {
    // This check is the only way null is rejected, because the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any TextView subclass passes this cast; other view types throw ClassCastException.
    TextView versionLabel = (TextView) rootView;

    return new ItemMenuVersionBinding((TextView) rootView, versionLabel);
  }
}
