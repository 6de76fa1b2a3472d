/*
 * Gives typed access to the six required children of the video feed card, whose root is a
 * CardView. inflate creates the tree and optionally adds it to a parent, then delegates to bind.
 * bind looks up the play button, background, ad label, plus icon, title and video container in
 * that order. The first lookup that returns null aborts the binding with an exception naming that
 * view. A successful binding therefore never holds a null field.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

/**
 * A view binding class for the layout file `res/layout/wn_feed_video.xml`.
 */
public final class WnFeedVideoBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView ivNewsBackground;

  @NonNull
  public final AppCompatTextView tvAdLabel;

  /**
   * Bound as an image view, as the lookup in bind shows.
   */
  @NonNull
  public final AppCompatImageView tvPlusIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A FrameLayout child found by id; the binding only exposes it and puts nothing into it.
   */
  @NonNull
  public final FrameLayout videoFragmentContainer;

  @NonNull
  private final CardView rootView;

  /**
   * Called solely from bind after all six lookups have succeeded.
   */
  private WnFeedVideoBinding(@NonNull final CardView rootView,
      @NonNull final AppCompatImageView btnPlay, @NonNull final AppCompatImageView ivNewsBackground,
      @NonNull final AppCompatTextView tvAdLabel, @NonNull final AppCompatImageView tvPlusIcon,
      @NonNull final AppCompatTextView tvTitle,
      @NonNull final FrameLayout videoFragmentContainer) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivNewsBackground = ivNewsBackground;
    this.tvAdLabel = tvAdLabel;
    this.tvPlusIcon = tvPlusIcon;
    this.tvTitle = tvTitle;
    this.videoFragmentContainer = videoFragmentContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WnFeedVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WnFeedVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so that the result is always the card root; attaching, if
    // requested, happens through addView. A true flag requires a non-null parent.
    final View root = inflater.inflate(R.layout.wn_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WnFeedVideoBinding bind(@NonNull final View rootView) {
    // Updated before every lookup so that the error path can name whichever view failed.
    int id;
    // Each null result breaks out of this block. Only a fully resolved set of views reaches the
    // return statement.
    missingId: {
      id = R.id.btnPlay;
      final AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      id = R.id.tvPlusIcon;
      final AppCompatImageView tvPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoFragmentContainer;
      final FrameLayout videoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentContainer == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new WnFeedVideoBinding((CardView) rootView, btnPlay, ivNewsBackground, tvAdLabel,
          tvPlusIcon, tvTitle, videoFragmentContainer);
    }
    // For example, if the layout lacks videoFragmentContainer, the first five lookups succeed, id
    // still holds that container's id, and the message carries its resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
