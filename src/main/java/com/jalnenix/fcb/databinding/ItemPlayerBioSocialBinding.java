/*
 * Wraps the item_player_bio_social layout, whose root LinearLayout is the only bound view; bind
 * stores it as both rootView and itemPlayerBioSocial, so both fields reach the same layout.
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

public final class ItemPlayerBioSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemPlayerBioSocial;

  private ItemPlayerBioSocialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPlayerBioSocial) {
    this.rootView = rootView;
    this.itemPlayerBioSocial = itemPlayerBioSocial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBioSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBioSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params; the add below runs only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_player_bio_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBioSocialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root itself is cast, and a root of another type throws
    // ClassCastException.
    LinearLayout itemPlayerBioSocial = (LinearLayout) rootView;

    return new ItemPlayerBioSocialBinding((LinearLayout) rootView, itemPlayerBioSocial);
  }
}
