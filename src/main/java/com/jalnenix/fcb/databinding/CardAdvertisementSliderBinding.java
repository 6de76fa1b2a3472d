/*
 * Inflates a slider card layout whose CardView root holds one banner image, and keeps both as
 * typed fields. bind does the single lookup and either builds the instance or throws an exception
 * naming the absent id.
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

public final class CardAdvertisementSliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The lone bound child; there is no other child that bind could report as missing.
   */
  @NonNull
  public final FcbImageView adsBannerImage;

  private CardAdvertisementSliderBinding(@NonNull CardView rootView,
      @NonNull FcbImageView adsBannerImage) {
    this.rootView = rootView;
    this.adsBannerImage = adsBannerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAdvertisementSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdvertisementSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated from inflation: the parent supplies layout params, and addView
    // attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_advertisement_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdvertisementSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      FcbImageView adsBannerImage = ViewBindings.findChildViewById(rootView, id = R.id.ads_banner_image);
      if (adsBannerImage == null) {
        break missingId;
      }

      // The root cast comes after the image lookup, so a missing image is reported first, ahead of
      // any ClassCastException from a wrong root type.
      return new CardAdvertisementSliderBinding((CardView) rootView, adsBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
