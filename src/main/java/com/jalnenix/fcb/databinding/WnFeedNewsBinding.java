/*
 * Gives typed access to the three required children of the news feed card, whose root is a
 * CardView. inflate builds the tree and always ends in bind. bind checks the background image, the
 * ad label and the title in that order and throws at the first one that is absent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

/**
 * A view binding class for the layout file `res/layout/wn_feed_news.xml`.
 */
public final class WnFeedNewsBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView ivNewsBackground;

  @NonNull
  public final AppCompatTextView tvAdLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  private final CardView rootView;

  /**
   * Reachable only through bind, which guarantees that all three views were found.
   */
  private WnFeedNewsBinding(@NonNull final CardView rootView,
      @NonNull final AppCompatImageView ivNewsBackground, @NonNull final AppCompatTextView tvAdLabel,
      @NonNull final AppCompatTextView tvTitle) {
    this.rootView = rootView;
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
  public static WnFeedNewsBinding inflate(@NonNull final LayoutInflater inflater) {
    // This overload never attaches, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WnFeedNewsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, so the returned binding always
    // wraps the card root. A true flag with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.wn_feed_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WnFeedNewsBinding bind(@NonNull final View rootView) {
    // Records the id currently being looked up; the error path reads it to name the missing view.
    int id;
    // Falling out of this labelled block means a lookup returned null. A complete set of views
    // returns early instead.
    missingId: {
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

      // Assumes the inflated root is a CardView, matching the type that getRoot returns.
      return new WnFeedNewsBinding((CardView) rootView, ivNewsBackground, tvAdLabel, tvTitle);
    }
    // Reports the first missing view by its resource name; later ids are not checked once one
    // fails.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
