/*
 * Binds the card_gallery_single layout, rooted at a CardView, to its gallery icon, image, subtitle
 * and title views. Callers get an instance from one of the inflate overloads or by calling bind on
 * an existing root. bind looks up the four ids in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class CardGallerySingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardGalleryGalleryIcon;

  @NonNull
  public final FcbImageView cardGalleryImage;

  @NonNull
  public final TextView cardGallerySubtitle;

  @NonNull
  public final TextView cardGalleryTitle;

  private CardGallerySingleBinding(@NonNull CardView rootView,
      @NonNull ImageView cardGalleryGalleryIcon, @NonNull FcbImageView cardGalleryImage,
      @NonNull TextView cardGallerySubtitle, @NonNull TextView cardGalleryTitle) {
    this.rootView = rootView;
    this.cardGalleryGalleryIcon = cardGalleryGalleryIcon;
    this.cardGalleryImage = cardGalleryImage;
    this.cardGallerySubtitle = cardGallerySubtitle;
    this.cardGalleryTitle = cardGalleryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static CardGallerySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGallerySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_gallery_single, parent, false);
    // attachToParent is honored here rather than in the inflater, so a true value with a null
    // parent throws a NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGallerySingleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still identifies the missing
    // view for the message built below.
    missingId: {
      id = R.id.card_gallery_gallery_icon;
      ImageView cardGalleryGalleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryGalleryIcon == null) {
        break missingId;
      }

      id = R.id.card_gallery_image;
      FcbImageView cardGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryImage == null) {
        break missingId;
      }

      id = R.id.card_gallery_subtitle;
      TextView cardGallerySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardGallerySubtitle == null) {
        break missingId;
      }

      id = R.id.card_gallery_title;
      TextView cardGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryTitle == null) {
        break missingId;
      }

      return new CardGallerySingleBinding((CardView) rootView, cardGalleryGalleryIcon,
          cardGalleryImage, cardGallerySubtitle, cardGalleryTitle);
    }
    // getResourceName gives the package, type and entry of the id, so a missing title view is
    // reported by a name ending in "id/card_gallery_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
