/*
 * Wraps the item_player_bio_career layout, whose root is the only bound view: inflate builds it
 * and bind casts that root to LollipopFixWebView, storing it both as rootView and as
 * itemPlayerBioCareerWebView, so both fields are one view.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.web.LollipopFixWebView;

public final class ItemPlayerBioCareerBinding implements ViewBinding {
  @NonNull
  private final LollipopFixWebView rootView;

  @NonNull
  public final LollipopFixWebView itemPlayerBioCareerWebView;

  private ItemPlayerBioCareerBinding(@NonNull LollipopFixWebView rootView,
      @NonNull LollipopFixWebView itemPlayerBioCareerWebView) {
    this.rootView = rootView;
    this.itemPlayerBioCareerWebView = itemPlayerBioCareerWebView;
  }

  @Override
  @NonNull
  public LollipopFixWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBioCareerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBioCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below runs just when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_bio_career, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBioCareerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check fails early with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LollipopFixWebView itemPlayerBioCareerWebView = (LollipopFixWebView) rootView;

    return new ItemPlayerBioCareerBinding((LollipopFixWebView) rootView, itemPlayerBioCareerWebView);
  }
}
