/*
 * Binds photo_gallery_item, a layout that is a single FcbImageView; bind casts the root and stores
 * it as both the root and photoGalleryItemIv, with no child lookups.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class PhotoGalleryItemBinding implements ViewBinding {
  @NonNull
  private final FcbImageView rootView;

  /**
   * Refers to the root view itself, so changes made through this field and through getRoot affect
   * one view.
   */
  @NonNull
  public final FcbImageView photoGalleryItemIv;

  private PhotoGalleryItemBinding(@NonNull FcbImageView rootView,
      @NonNull FcbImageView photoGalleryItemIv) {
    this.rootView = rootView;
    this.photoGalleryItemIv = photoGalleryItemIv;
  }

  @Override
  @NonNull
  public FcbImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.photo_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryItemBinding bind(@NonNull View rootView) {
    // NonNull is only an annotation, so null is checked here and reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an FcbImageView.
    FcbImageView photoGalleryItemIv = (FcbImageView) rootView;

    return new PhotoGalleryItemBinding((FcbImageView) rootView, photoGalleryItemIv);
  }
}
