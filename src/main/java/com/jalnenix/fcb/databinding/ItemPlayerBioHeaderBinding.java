/*
 * Wraps the item_player_bio_header layout, a single LocalizedTextView that is itself the root;
 * bind checks and casts that root and stores it twice, as rootView and as itemPlayerBioHeader.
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

public final class ItemPlayerBioHeaderBinding implements ViewBinding {
  @NonNull
  private final LocalizedTextView rootView;

  @NonNull
  public final LocalizedTextView itemPlayerBioHeader;

  private ItemPlayerBioHeaderBinding(@NonNull LocalizedTextView rootView,
      @NonNull LocalizedTextView itemPlayerBioHeader) {
    this.rootView = rootView;
    this.itemPlayerBioHeader = itemPlayerBioHeader;
  }

  @Override
  @NonNull
  public LocalizedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, but the root is not added unless attachToParent is true,
    // which then calls addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.item_player_bio_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBioHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the message rootView, since the annotation is not
    // enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LocalizedTextView itemPlayerBioHeader = (LocalizedTextView) rootView;

    return new ItemPlayerBioHeaderBinding((LocalizedTextView) rootView, itemPlayerBioHeader);
  }
}
