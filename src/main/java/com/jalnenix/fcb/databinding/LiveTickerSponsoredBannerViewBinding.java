/*
 * Wraps a sponsored banner layout for the live ticker, rooted in a CardView with one FcbImageView
 * child. inflate turns R.layout.live_ticker_sponsored_banner_view into a view tree, optionally
 * adds it to a parent, and passes it to bind. bind looks up the image by id and builds the binding
 * only when it is found; otherwise it throws, naming the id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class LiveTickerSponsoredBannerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null for the life of the binding, since only bind constructs it and only after finding
   * this view.
   */
  @NonNull
  public final FcbImageView liveTickerSponsoredViewImage;

  private LiveTickerSponsoredBannerViewBinding(@NonNull CardView rootView,
      @NonNull FcbImageView liveTickerSponsoredViewImage) {
    this.rootView = rootView;
    this.liveTickerSponsoredViewImage = liveTickerSponsoredViewImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTickerSponsoredBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTickerSponsoredBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. A true
    // attachToParent adds the root through addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.live_ticker_sponsored_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTickerSponsoredBannerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.live_ticker_sponsored_view_image;
      FcbImageView liveTickerSponsoredViewImage = ViewBindings.findChildViewById(rootView, id);
      if (liveTickerSponsoredViewImage == null) {
        break missingId;
      }

      // The cast requires a CardView root; a layout with another root type fails here with
      // ClassCastException.
      return new LiveTickerSponsoredBannerViewBinding((CardView) rootView, liveTickerSponsoredViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
