/*
 * Binds the card_tagboard_slider_item_image_msg layout, a CardView root with seven required
 * children. The children are of five view classes: two TextViews, two ImageViews, an FcbImageView,
 * a LocalizedTextView and a CircleImageView. The inflate methods build the tree and pass it to
 * bind. bind fetches each child by id and creates the holder only when none is missing, so every
 * public field of a returned instance refers to a live child of getRoot.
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
import com.jalnenix.fcb.views.LocalizedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardTagboardSliderItemImageMsgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tagboardSliderItemMsgLabel;

  @NonNull
  public final ImageView tagboardSliderItemPlayIcon;

  @NonNull
  public final FcbImageView tagboardSliderItemPostImage;

  @NonNull
  public final ImageView tagboardSliderItemSocialNetworkIcon;

  @NonNull
  public final LocalizedTextView tagboardSliderItemTimeAgoLabel;

  @NonNull
  public final CircleImageView tagboardSliderItemUserImage;

  @NonNull
  public final TextView tagboardSliderItemUserRealNameLabel;

  /**
   * Only bind calls this constructor. It stores the references without checks, relying on bind
   * having already rejected nulls.
   */
  private CardTagboardSliderItemImageMsgBinding(@NonNull CardView rootView,
      @NonNull TextView tagboardSliderItemMsgLabel, @NonNull ImageView tagboardSliderItemPlayIcon,
      @NonNull FcbImageView tagboardSliderItemPostImage,
      @NonNull ImageView tagboardSliderItemSocialNetworkIcon,
      @NonNull LocalizedTextView tagboardSliderItemTimeAgoLabel,
      @NonNull CircleImageView tagboardSliderItemUserImage,
      @NonNull TextView tagboardSliderItemUserRealNameLabel) {
    this.rootView = rootView;
    this.tagboardSliderItemMsgLabel = tagboardSliderItemMsgLabel;
    this.tagboardSliderItemPlayIcon = tagboardSliderItemPlayIcon;
    this.tagboardSliderItemPostImage = tagboardSliderItemPostImage;
    this.tagboardSliderItemSocialNetworkIcon = tagboardSliderItemSocialNetworkIcon;
    this.tagboardSliderItemTimeAgoLabel = tagboardSliderItemTimeAgoLabel;
    this.tagboardSliderItemUserImage = tagboardSliderItemUserImage;
    this.tagboardSliderItemUserRealNameLabel = tagboardSliderItemUserRealNameLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTagboardSliderItemImageMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that inflates without attaching, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTagboardSliderItemImageMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent from the
    // root's XML attributes, while still returning the CardView itself. With a null parent, those
    // attributes are dropped.
    View root = inflater.inflate(R.layout.card_tagboard_slider_item_image_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTagboardSliderItemImageMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and only the first failure is reported. If both
    // tagboard_slider_item_msg_label and tagboard_slider_item_play_icon are missing, the message
    // names the message label alone.
    missingId: {
      id = R.id.tagboard_slider_item_msg_label;
      TextView tagboardSliderItemMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemMsgLabel == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_play_icon;
      ImageView tagboardSliderItemPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemPlayIcon == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_post_image;
      FcbImageView tagboardSliderItemPostImage = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemPostImage == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_social_network_icon;
      ImageView tagboardSliderItemSocialNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemSocialNetworkIcon == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_time_ago_label;
      // The time label must be a LocalizedTextView. A view of another class under this id fails at
      // this assignment with ClassCastException, not through the missing-id path.
      LocalizedTextView tagboardSliderItemTimeAgoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemTimeAgoLabel == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_user_image;
      CircleImageView tagboardSliderItemUserImage = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemUserImage == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_user_real_name_label;
      TextView tagboardSliderItemUserRealNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemUserRealNameLabel == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child has been found, so a layout whose root
      // is another type fails here with ClassCastException.
      return new CardTagboardSliderItemImageMsgBinding((CardView) rootView,
          tagboardSliderItemMsgLabel, tagboardSliderItemPlayIcon, tagboardSliderItemPostImage,
          tagboardSliderItemSocialNetworkIcon, tagboardSliderItemTimeAgoLabel,
          tagboardSliderItemUserImage, tagboardSliderItemUserRealNameLabel);
    }
    // getResourceName turns the numeric id back into a package:id/name string, so the message is
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
