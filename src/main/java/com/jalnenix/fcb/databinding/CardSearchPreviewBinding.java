/*
 * Binds the card_search_preview layout, whose root must be a CardView, to an FcbImageView, two
 * TextViews and an ImageView. Either inflate overload builds the tree and hands it to bind. Bind
 * looks up the four IDs in order and throws NullPointerException naming the first one it cannot
 * find; otherwise it casts the root and builds the holder.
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

public final class CardSearchPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FcbImageView cardSearchPreviewImage;

  @NonNull
  public final TextView cardSearchPreviewText;

  @NonNull
  public final TextView cardSearchPreviewTitle;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private CardSearchPreviewBinding(@NonNull CardView rootView,
      @NonNull FcbImageView cardSearchPreviewImage, @NonNull TextView cardSearchPreviewText,
      @NonNull TextView cardSearchPreviewTitle, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.cardSearchPreviewImage = cardSearchPreviewImage;
    this.cardSearchPreviewText = cardSearchPreviewText;
    this.cardSearchPreviewTitle = cardSearchPreviewTitle;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSearchPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSearchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only shapes LayoutParams, and when attachToParent is true the
    // addView below needs it non-null.
    View root = inflater.inflate(R.layout.card_search_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSearchPreviewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that could not be found.
    int id;
    // Only the first absent ID is reported: if only videoIcon is absent, the first three lookups
    // succeed and the fourth breaks with id set to R.id.videoIcon.
    missingId: {
      id = R.id.card_search_preview_image;
      // A view with this ID that is not an FcbImageView fails at this assignment with
      // ClassCastException, since the generic return is unchecked.
      FcbImageView cardSearchPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchPreviewImage == null) {
        break missingId;
      }

      id = R.id.card_search_preview_text;
      TextView cardSearchPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchPreviewText == null) {
        break missingId;
      }

      id = R.id.card_search_preview_title;
      TextView cardSearchPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchPreviewTitle == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type surfaces as ClassCastException only
      // after all four lookups succeed.
      return new CardSearchPreviewBinding((CardView) rootView, cardSearchPreviewImage,
          cardSearchPreviewText, cardSearchPreviewTitle, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
