/*
 * Inflates a hero banner card and binds its single image child, keeping the CardView root for
 * getRoot. inflate delegates to bind, which throws an exception naming the image id if that child
 * is absent.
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

public final class CardAdvertisementHeroBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child looked up; the constructor receives it alongside the root.
   */
  @NonNull
  public final FcbImageView adsBannerImage;

  private CardAdvertisementHeroBinding(@NonNull CardView rootView,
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
  public static CardAdvertisementHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdvertisementHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and addView below does the attaching, so
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.card_advertisement_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdvertisementHeroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      FcbImageView adsBannerImage = ViewBindings.findChildViewById(rootView, id = R.id.ads_banner_image);
      if (adsBannerImage == null) {
        break missingId;
      }

      // The root is cast only after the image is found, so a missing image is reported before a
      // wrong root type could surface as ClassCastException.
      return new CardAdvertisementHeroBinding((CardView) rootView, adsBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
