/*
 * Binds the card_article_and_video_slider layout to typed view references rooted at a CardView. A
 * caller either inflates the layout through one of the inflate overloads, which both end in bind,
 * or passes an already inflated root straight to bind. bind looks up fifteen child views by
 * resource id in a fixed order and builds an instance only when all of them are found. The first
 * missing view aborts the bind with a NullPointerException that names its id. Instances hold only
 * these final references and never change them after construction.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class CardArticleAndVideoSliderBinding implements ViewBinding {
  /**
   * Root of the inflated card, kept private and exposed through getRoot as the ViewBinding root.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public view field is final and non-null once an instance exists, because bind throws
   * before calling the constructor if any lookup returns null.
   */
  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final FcbImageView cardArticleAndVideoSliderImage;

  @NonNull
  public final ImageView cardArticleAndVideoSliderPlayIcon;

  @NonNull
  public final TextView cardArticleAndVideoSliderSubtitle;

  @NonNull
  public final TextView cardArticleAndVideoSliderTitle;

  @NonNull
  public final ImageView cardArticleAndVideoSliderTvLiveIcon;

  @NonNull
  public final ImageView cardArticleAndVideoSliderTvPlusIcon;

  @NonNull
  public final FcbImageView colorBlock;

  @NonNull
  public final FcbImageView emblemAwayTeam;

  @NonNull
  public final ConstraintLayout emblemHolder;

  @NonNull
  public final FcbImageView emblemHomeTeam;

  @NonNull
  public final Guideline gl50;

  @NonNull
  public final MaterialCardView logoCardAway;

  @NonNull
  public final MaterialCardView logoCardHome;

  @NonNull
  public final FrameLayout videoFragmentContainer;

  /**
   * Only reachable from bind, which has already checked every argument for null, so the
   * constructor stores them without further checks.
   */
  private CardArticleAndVideoSliderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout badgeContainer, @NonNull FcbImageView cardArticleAndVideoSliderImage,
      @NonNull ImageView cardArticleAndVideoSliderPlayIcon,
      @NonNull TextView cardArticleAndVideoSliderSubtitle,
      @NonNull TextView cardArticleAndVideoSliderTitle,
      @NonNull ImageView cardArticleAndVideoSliderTvLiveIcon,
      @NonNull ImageView cardArticleAndVideoSliderTvPlusIcon, @NonNull FcbImageView colorBlock,
      @NonNull FcbImageView emblemAwayTeam, @NonNull ConstraintLayout emblemHolder,
      @NonNull FcbImageView emblemHomeTeam, @NonNull Guideline gl50,
      @NonNull MaterialCardView logoCardAway, @NonNull MaterialCardView logoCardHome,
      @NonNull FrameLayout videoFragmentContainer) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.cardArticleAndVideoSliderImage = cardArticleAndVideoSliderImage;
    this.cardArticleAndVideoSliderPlayIcon = cardArticleAndVideoSliderPlayIcon;
    this.cardArticleAndVideoSliderSubtitle = cardArticleAndVideoSliderSubtitle;
    this.cardArticleAndVideoSliderTitle = cardArticleAndVideoSliderTitle;
    this.cardArticleAndVideoSliderTvLiveIcon = cardArticleAndVideoSliderTvLiveIcon;
    this.cardArticleAndVideoSliderTvPlusIcon = cardArticleAndVideoSliderTvPlusIcon;
    this.colorBlock = colorBlock;
    this.emblemAwayTeam = emblemAwayTeam;
    this.emblemHolder = emblemHolder;
    this.emblemHomeTeam = emblemHomeTeam;
    this.gl50 = gl50;
    this.logoCardAway = logoCardAway;
    this.logoCardHome = logoCardHome;
    this.videoFragmentContainer = videoFragmentContainer;
  }

  /**
   * Returns the same CardView that was passed to bind, typed as CardView rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container; the
   * three-argument overload passes a parent for that.
   */
  @NonNull
  public static CardArticleAndVideoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static CardArticleAndVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the card itself rather than parent,
    // which is what bind needs; a non-null parent still supplies layout parameters, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.card_article_and_video_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after the card has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CardArticleAndVideoSliderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // A labeled block replaces repeated throw statements: each failed lookup breaks out to the
    // single throw below, and only a complete run reaches the return inside the block. Lookups run
    // in the listed order, so if both badgeContainer and colorBlock are absent only badgeContainer
    // is reported.
    missingId: {
      id = R.id.badgeContainer;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_slider_image;
      FcbImageView cardArticleAndVideoSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSliderImage == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_slider_play_icon;
      ImageView cardArticleAndVideoSliderPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSliderPlayIcon == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_slider_subtitle;
      TextView cardArticleAndVideoSliderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSliderSubtitle == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_slider_title;
      TextView cardArticleAndVideoSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSliderTitle == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_slider_tv_live_icon;
      ImageView cardArticleAndVideoSliderTvLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSliderTvLiveIcon == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_slider_tv_plus_icon;
      ImageView cardArticleAndVideoSliderTvPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSliderTvPlusIcon == null) {
        break missingId;
      }

      id = R.id.colorBlock;
      FcbImageView colorBlock = ViewBindings.findChildViewById(rootView, id);
      if (colorBlock == null) {
        break missingId;
      }

      id = R.id.emblemAwayTeam;
      FcbImageView emblemAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (emblemAwayTeam == null) {
        break missingId;
      }

      id = R.id.emblemHolder;
      ConstraintLayout emblemHolder = ViewBindings.findChildViewById(rootView, id);
      if (emblemHolder == null) {
        break missingId;
      }

      id = R.id.emblemHomeTeam;
      FcbImageView emblemHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (emblemHomeTeam == null) {
        break missingId;
      }

      id = R.id.gl50;
      Guideline gl50 = ViewBindings.findChildViewById(rootView, id);
      if (gl50 == null) {
        break missingId;
      }

      id = R.id.logoCardAway;
      MaterialCardView logoCardAway = ViewBindings.findChildViewById(rootView, id);
      if (logoCardAway == null) {
        break missingId;
      }

      id = R.id.logoCardHome;
      MaterialCardView logoCardHome = ViewBindings.findChildViewById(rootView, id);
      if (logoCardHome == null) {
        break missingId;
      }

      id = R.id.videoFragmentContainer;
      FrameLayout videoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child has been found, so a root of
      // another type passes all the lookups and then fails with a ClassCastException.
      return new CardArticleAndVideoSliderBinding((CardView) rootView, badgeContainer,
          cardArticleAndVideoSliderImage, cardArticleAndVideoSliderPlayIcon,
          cardArticleAndVideoSliderSubtitle, cardArticleAndVideoSliderTitle,
          cardArticleAndVideoSliderTvLiveIcon, cardArticleAndVideoSliderTvPlusIcon, colorBlock,
          emblemAwayTeam, emblemHolder, emblemHomeTeam, gl50, logoCardAway, logoCardHome,
          videoFragmentContainer);
    }
    // getResourceName returns the package, type and entry of the id, so a missing badgeContainer
    // gives a message ending in "id/badgeContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
