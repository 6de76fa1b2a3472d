/*
 * Binds the card_social layout, whose root is a SocialCardLayout, to eight required children.
 * These are four TypefacedTextView labels, three plain ImageViews and one FcbImageView. Both
 * inflate methods route through bind, which checks the children one by one and returns a holder
 * only when all eight exist. Callers reach the root through getRoot, which is typed as
 * SocialCardLayout.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.SocialCardLayout;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class CardSocialBinding implements ViewBinding {
  @NonNull
  private final SocialCardLayout rootView;

  @NonNull
  public final TypefacedTextView socialCardAccountTv;

  @NonNull
  public final TypefacedTextView socialCardAuthorTv;

  @NonNull
  public final TypefacedTextView socialCardBodyTv;

  @NonNull
  public final ImageView socialCardDividerAccountTimeIconIv;

  @NonNull
  public final ImageView socialCardIconIv;

  @NonNull
  public final FcbImageView socialCardImageIv;

  @NonNull
  public final ImageView socialCardSemiGradient;

  @NonNull
  public final TypefacedTextView socialCardTimeTv;

  /**
   * Parameter order follows the field list. Several parameters share a type, so bind must pass
   * them in exactly this order, or views end up under the wrong field with no compile error.
   */
  private CardSocialBinding(@NonNull SocialCardLayout rootView,
      @NonNull TypefacedTextView socialCardAccountTv,
      @NonNull TypefacedTextView socialCardAuthorTv, @NonNull TypefacedTextView socialCardBodyTv,
      @NonNull ImageView socialCardDividerAccountTimeIconIv,
      @NonNull ImageView socialCardIconIv, @NonNull FcbImageView socialCardImageIv,
      @NonNull ImageView socialCardSemiGradient, @NonNull TypefacedTextView socialCardTimeTv) {
    this.rootView = rootView;
    this.socialCardAccountTv = socialCardAccountTv;
    this.socialCardAuthorTv = socialCardAuthorTv;
    this.socialCardBodyTv = socialCardBodyTv;
    this.socialCardDividerAccountTimeIconIv = socialCardDividerAccountTimeIconIv;
    this.socialCardIconIv = socialCardIconIv;
    this.socialCardImageIv = socialCardImageIv;
    this.socialCardSemiGradient = socialCardSemiGradient;
    this.socialCardTimeTv = socialCardTimeTv;
  }

  /**
   * Returns the same SocialCardLayout that bind was given, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public SocialCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only shapes the root's layout params. Attaching is left to the
    // explicit addView, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.card_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSocialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.social_card_account_tv;
      TypefacedTextView socialCardAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (socialCardAccountTv == null) {
        break missingId;
      }

      id = R.id.social_card_author_tv;
      TypefacedTextView socialCardAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (socialCardAuthorTv == null) {
        break missingId;
      }

      id = R.id.social_card_body_tv;
      TypefacedTextView socialCardBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (socialCardBodyTv == null) {
        break missingId;
      }

      id = R.id.social_card_divider_account_time_icon_iv;
      ImageView socialCardDividerAccountTimeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (socialCardDividerAccountTimeIconIv == null) {
        break missingId;
      }

      id = R.id.social_card_icon_iv;
      ImageView socialCardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (socialCardIconIv == null) {
        break missingId;
      }

      // This child is requested as an FcbImageView. findChildViewById hands back the requested
      // type, so a view of another class under this id fails here with ClassCastException rather
      // than a missing-view error.
      id = R.id.social_card_image_iv;
      FcbImageView socialCardImageIv = ViewBindings.findChildViewById(rootView, id);
      if (socialCardImageIv == null) {
        break missingId;
      }

      id = R.id.social_card_semi_gradient;
      ImageView socialCardSemiGradient = ViewBindings.findChildViewById(rootView, id);
      if (socialCardSemiGradient == null) {
        break missingId;
      }

      id = R.id.social_card_time_tv;
      TypefacedTextView socialCardTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (socialCardTimeTv == null) {
        break missingId;
      }

      // The root is cast to SocialCardLayout only here, after all eight lookups, so a missing
      // child is reported before a wrong root type.
      return new CardSocialBinding((SocialCardLayout) rootView, socialCardAccountTv,
          socialCardAuthorTv, socialCardBodyTv, socialCardDividerAccountTimeIconIv, socialCardIconIv,
          socialCardImageIv, socialCardSemiGradient, socialCardTimeTv);
    }
    // For example, if socialCardTimeTv is the missing view, every earlier lookup has passed and
    // the message names social_card_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
