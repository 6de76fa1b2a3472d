/*
 * Gives typed access to the child views of the gallery feed card, whose root is a CardView. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one it cannot find. The private constructor is called
 * only from bind, so every instance holds non-null views that were all found under one root.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

/**
 * A view binding class for the layout file `res/layout/wn_feed_gallery.xml`.
 */
public final class WnFeedGalleryBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton allInfosButton;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivNewsBackground;

  @NonNull
  public final AppCompatTextView tvAdLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  private final CardView rootView;

  /**
   * Private, so callers must go through inflate or bind, which have already confirmed that each
   * argument exists.
   */
  private WnFeedGalleryBinding(@NonNull final CardView rootView, @NonNull final AppCompatButton allInfosButton,
      @NonNull final AppCompatImageView ivGallery, @NonNull final AppCompatImageView ivNewsBackground,
      @NonNull final AppCompatTextView tvAdLabel, @NonNull final AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.allInfosButton = allInfosButton;
    this.ivGallery = ivGallery;
    this.ivNewsBackground = ivNewsBackground;
    this.tvAdLabel = tvAdLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WnFeedGalleryBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WnFeedGalleryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so that layout params can be created; attaching is done explicitly
    // below, so the root view is returned rather than the parent. When attachToParent is true,
    // parent must be non-null.
    final View root = inflater.inflate(R.layout.wn_feed_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WnFeedGalleryBinding bind(@NonNull final View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // The only way out of this block is a break on a failed lookup, because success returns from
    // inside it. Code after the block therefore runs only on error.
    missingId: {
      id = R.id.allInfosButton;
      final AppCompatButton allInfosButton = ViewBindings.findChildViewById(rootView, id);
      if (allInfosButton == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      final AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivNewsBackground;
      final AppCompatImageView ivNewsBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsBackground == null) {
        break missingId;
      }

      id = R.id.tvAdLabel;
      final AppCompatTextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new WnFeedGalleryBinding((CardView) rootView, allInfosButton, ivGallery,
          ivNewsBackground, tvAdLabel, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so a missing tvTitle
    // is reported by name rather than as a number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
