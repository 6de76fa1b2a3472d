/*
 * Binds the block_image layout, a lone FcbImageView root that is returned both by getRoot and as
 * articleImage. Nothing is searched by id, so bind only checks for null and casts.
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

public final class BlockImageBinding implements ViewBinding {
  @NonNull
  private final FcbImageView rootView;

  /**
   * This is an alias of the root view, not a separate child.
   */
  @NonNull
  public final FcbImageView articleImage;

  private BlockImageBinding(@NonNull FcbImageView rootView, @NonNull FcbImageView articleImage) {
    this.rootView = rootView;
    this.articleImage = articleImage;
  }

  @Override
  @NonNull
  public FcbImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true the root is added afterwards, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.block_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an FcbImageView.
    FcbImageView rootView_ = (FcbImageView) rootView;
    return new BlockImageBinding(rootView_, rootView_);
  }
}
