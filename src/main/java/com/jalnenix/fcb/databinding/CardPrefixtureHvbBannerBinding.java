/*
 * Binds the card_prefixture_hvb_banner layout, whose FrameLayout root must contain one
 * FcbImageView found by id. inflate builds the tree and passes its root to bind. bind either
 * returns a binding that holds the root and that image view, or throws with the name of the id it
 * could not find.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class CardPrefixtureHvbBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FcbImageView cardPrefixtureHvbBannerIv;

  private CardPrefixtureHvbBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FcbImageView cardPrefixtureHvbBannerIv) {
    this.rootView = rootView;
    this.cardPrefixtureHvbBannerIv = cardPrefixtureHvbBannerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPrefixtureHvbBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPrefixtureHvbBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false in the inflater so that root is the layout root and not parent.
    // Attaching, when it is asked for, is done by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.card_prefixture_hvb_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPrefixtureHvbBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.card_prefixture_hvb_banner_iv;
      FcbImageView cardPrefixtureHvbBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (cardPrefixtureHvbBannerIv == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, or a ClassCastException is thrown.
      return new CardPrefixtureHvbBannerBinding((FrameLayout) rootView, cardPrefixtureHvbBannerIv);
    }
    // getResourceName can only give the banner image id here, since this is the one lookup that
    // can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
