/*
 * Ties the card gallery slider layout to typed fields. inflate builds the views from the layout
 * resource and passes the root to bind, which finds four child views by ID and keeps them with the
 * CardView root. If a child is missing, binding stops with an exception naming its resource ID, so
 * callers get either all fields filled or no object at all.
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

public final class CardGallerySliderBinding implements ViewBinding {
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

  private CardGallerySliderBinding(@NonNull CardView rootView, @NonNull ImageView cardGalleryGalleryIcon,
      @NonNull FcbImageView cardGalleryImage, @NonNull TextView cardGallerySubtitle,
      @NonNull TextView cardGalleryTitle) {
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

  @NonNull
  public static CardGallerySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGallerySliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view; the view is added below only when requested.
    View root = inflater.inflate(R.layout.card_gallery_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGallerySliderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a failed lookup breaks past the return with id naming
    // that view. For example, if the icon is found but the image is not, the error names
    // card_gallery_image.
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

      // Reached only when all four views exist; the cast throws ClassCastException if the root is
      // not a CardView.
      return new CardGallerySliderBinding((CardView) rootView, cardGalleryGalleryIcon, cardGalleryImage,
          cardGallerySubtitle, cardGalleryTitle);
    }
    // Converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
