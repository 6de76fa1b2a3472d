/*
 * Inflates a single-banner card layout and exposes its CardView root and one image child as typed
 * fields. All entry points end in bind, which fails with the missing id's name when the image
 * cannot be found.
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

public final class CardAdvertisementSingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by bind through the image id, which the hero and slider card bindings also use.
   */
  @NonNull
  public final FcbImageView adsBannerImage;

  private CardAdvertisementSingleBinding(@NonNull CardView rootView,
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
  public static CardAdvertisementSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdvertisementSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent can still shape the root's layout params; a
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.card_advertisement_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdvertisementSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      FcbImageView adsBannerImage = ViewBindings.findChildViewById(rootView, id = R.id.ads_banner_image);
      if (adsBannerImage == null) {
        break missingId;
      }

      // Casting happens after the lookup succeeds; a root that is not a CardView throws
      // ClassCastException at this point.
      return new CardAdvertisementSingleBinding((CardView) rootView, adsBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
