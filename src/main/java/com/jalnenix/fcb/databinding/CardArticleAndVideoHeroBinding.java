/*
 * Binds the card_article_and_video_hero layout to typed fields so callers can reach its views
 * without calling findViewById themselves. Either inflate overload builds the view tree and hands
 * the root to bind. bind looks up fourteen child views by id, in a fixed order, and builds the
 * instance only when every one is found. A missing view makes bind throw instead of returning a
 * partly filled binding, so an instance, once built, holds a non-null reference in every field.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CardArticleAndVideoHeroBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot; bind casts the view it is
   * given to CardView, so the layout root must be a CardView or bind throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is final and is set once, from the lookups in bind; because bind throws
   * before construction if any lookup fails, callers can use these fields without null checks.
   */
  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final FcbImageView cardArticleAndVideoHeroImage;

  @NonNull
  public final TextView cardArticleAndVideoHeroSubtitle;

  @NonNull
  public final TextView cardArticleAndVideoHeroTitle;

  @NonNull
  public final ImageView cardArticleAndVideoHeroTvLiveIcon;

  @NonNull
  public final ImageView cardArticleAndVideoHeroTvPlusIcon;

  @NonNull
  public final ImageView cardArticleVideoHeroPlayIcon;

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

  /**
   * Private, so bind is the only way to get an instance; it only stores the references and does
   * not change the views.
   */
  private CardArticleAndVideoHeroBinding(@NonNull CardView rootView,
      @NonNull LinearLayout badgeContainer, @NonNull FcbImageView cardArticleAndVideoHeroImage,
      @NonNull TextView cardArticleAndVideoHeroSubtitle,
      @NonNull TextView cardArticleAndVideoHeroTitle,
      @NonNull ImageView cardArticleAndVideoHeroTvLiveIcon,
      @NonNull ImageView cardArticleAndVideoHeroTvPlusIcon,
      @NonNull ImageView cardArticleVideoHeroPlayIcon, @NonNull FcbImageView colorBlock,
      @NonNull FcbImageView emblemAwayTeam, @NonNull ConstraintLayout emblemHolder,
      @NonNull FcbImageView emblemHomeTeam, @NonNull Guideline gl50,
      @NonNull MaterialCardView logoCardAway, @NonNull MaterialCardView logoCardHome) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.cardArticleAndVideoHeroImage = cardArticleAndVideoHeroImage;
    this.cardArticleAndVideoHeroSubtitle = cardArticleAndVideoHeroSubtitle;
    this.cardArticleAndVideoHeroTitle = cardArticleAndVideoHeroTitle;
    this.cardArticleAndVideoHeroTvLiveIcon = cardArticleAndVideoHeroTvLiveIcon;
    this.cardArticleAndVideoHeroTvPlusIcon = cardArticleAndVideoHeroTvPlusIcon;
    this.cardArticleVideoHeroPlayIcon = cardArticleVideoHeroPlayIcon;
    this.colorBlock = colorBlock;
    this.emblemAwayTeam = emblemAwayTeam;
    this.emblemHolder = emblemHolder;
    this.emblemHomeTeam = emblemHomeTeam;
    this.gl50 = gl50;
    this.logoCardAway = logoCardAway;
    this.logoCardHome = logoCardHome;
  }

  /**
   * Returns the exact view given to bind; after inflate, that view has been added to a parent only
   * if attachToParent was true.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the caller
   * must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static CardArticleAndVideoHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardArticleAndVideoHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for that parent type, but false
    // keeps the inflater from attaching; attaching by hand keeps root as the inflated view. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_article_and_video_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only on one made by inflate.
   * ViewBindings.findChildViewById searches below rootView and returns null when nothing matches.
   * For example, if badgeContainer is found but card_article_and_video_hero_image is not, id still
   * holds the image's id at the break, and the exception names that view; later views are never
   * looked up.
   */
  @NonNull
  public static CardArticleAndVideoHeroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps past the return to the throw below, so the code after this block
    // runs only on failure.
    missingId: {
      id = R.id.badgeContainer;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_hero_image;
      FcbImageView cardArticleAndVideoHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoHeroImage == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_hero_subtitle;
      TextView cardArticleAndVideoHeroSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoHeroSubtitle == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_hero_title;
      TextView cardArticleAndVideoHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoHeroTitle == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_hero_tv_live_icon;
      ImageView cardArticleAndVideoHeroTvLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoHeroTvLiveIcon == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_hero_tv_plus_icon;
      ImageView cardArticleAndVideoHeroTvPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoHeroTvPlusIcon == null) {
        break missingId;
      }

      id = R.id.card_article_video_hero_play_icon;
      ImageView cardArticleVideoHeroPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleVideoHeroPlayIcon == null) {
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

      // The cast is not checked in advance; a root that is not a CardView fails here even when
      // every child view was found.
      return new CardArticleAndVideoHeroBinding((CardView) rootView, badgeContainer,
          cardArticleAndVideoHeroImage, cardArticleAndVideoHeroSubtitle, cardArticleAndVideoHeroTitle,
          cardArticleAndVideoHeroTvLiveIcon, cardArticleAndVideoHeroTvPlusIcon,
          cardArticleVideoHeroPlayIcon, colorBlock, emblemAwayTeam, emblemHolder, emblemHomeTeam, gl50,
          logoCardAway, logoCardHome);
    }
    // getResourceName yields the full name in the form package:type/entry, which makes the message
    // point to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
