/*
 * Wraps one inflated card_tv_video layout, whose root is a ConstraintLayout, and exposes its named
 * descendants as final fields. inflate creates the view tree and passes it to bind, and bind is
 * the only place a binding is built, because the constructor is private. bind looks up each of the
 * sixteen child ids in the listed order and either returns a binding referencing all of them or
 * throws on the first id it cannot find. The binding holds only these references and has no
 * mutable state; all fields are final and assigned once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class CardTvVideoBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; it is the view passed to bind, not one found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the view under badgeContainer must be a LinearLayout or a
   * subclass for the lookup result to fit this type.
   */
  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final TextView cardArticleAndVideoSingleAdmarker;

  @NonNull
  public final FcbImageView cardArticleAndVideoSingleImage;

  @NonNull
  public final ImageView cardArticleAndVideoSinglePlayIcon;

  @NonNull
  public final TextView cardArticleAndVideoSingleSubtitle;

  @NonNull
  public final TextView cardArticleAndVideoSingleTitle;

  @NonNull
  public final ImageView cardArticleAndVideoSingleTvLiveIcon;

  @NonNull
  public final ImageView cardArticleAndVideoSingleTvPlusIcon;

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
   * Declared as a FrameLayout container; the binding holds only the container and nothing placed
   * inside it later.
   */
  @NonNull
  public final FrameLayout videoFragmentContainer;

  private CardTvVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badgeContainer,
      @NonNull TextView cardArticleAndVideoSingleAdmarker,
      @NonNull FcbImageView cardArticleAndVideoSingleImage,
      @NonNull ImageView cardArticleAndVideoSinglePlayIcon,
      @NonNull TextView cardArticleAndVideoSingleSubtitle,
      @NonNull TextView cardArticleAndVideoSingleTitle,
      @NonNull ImageView cardArticleAndVideoSingleTvLiveIcon,
      @NonNull ImageView cardArticleAndVideoSingleTvPlusIcon, @NonNull FcbImageView colorBlock,
      @NonNull FcbImageView emblemAwayTeam, @NonNull ConstraintLayout emblemHolder,
      @NonNull FcbImageView emblemHomeTeam, @NonNull Guideline gl50,
      @NonNull MaterialCardView logoCardAway, @NonNull MaterialCardView logoCardHome,
      @NonNull FrameLayout videoFragmentContainer) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.cardArticleAndVideoSingleAdmarker = cardArticleAndVideoSingleAdmarker;
    this.cardArticleAndVideoSingleImage = cardArticleAndVideoSingleImage;
    this.cardArticleAndVideoSinglePlayIcon = cardArticleAndVideoSinglePlayIcon;
    this.cardArticleAndVideoSingleSubtitle = cardArticleAndVideoSingleSubtitle;
    this.cardArticleAndVideoSingleTitle = cardArticleAndVideoSingleTitle;
    this.cardArticleAndVideoSingleTvLiveIcon = cardArticleAndVideoSingleTvLiveIcon;
    this.cardArticleAndVideoSingleTvPlusIcon = cardArticleAndVideoSingleTvPlusIcon;
    this.colorBlock = colorBlock;
    this.emblemAwayTeam = emblemAwayTeam;
    this.emblemHolder = emblemHolder;
    this.emblemHomeTeam = emblemHomeTeam;
    this.gl50 = gl50;
    this.logoCardAway = logoCardAway;
    this.logoCardHome = logoCardHome;
    this.videoFragmentContainer = videoFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout_ attributes of the root are resolved and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static CardTvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static CardTvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root rather than parent; a non-null
    // parent still lets the root's layout_ attributes become LayoutParams before it is added
    // below.
    View root = inflater.inflate(R.layout.card_tv_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a card_tv_video root: each of the sixteen ids must resolve to a view of its
   * declared type, and the root itself must be a ConstraintLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static CardTvVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each null result breaks out of this labeled block, skipping the return and falling through
    // to the throw; order matters, so if both colorBlock and gl50 were absent only colorBlock
    // would be named.
    missingId: {
      id = R.id.badgeContainer;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_admarker;
      TextView cardArticleAndVideoSingleAdmarker = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSingleAdmarker == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_image;
      FcbImageView cardArticleAndVideoSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSingleImage == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_play_icon;
      ImageView cardArticleAndVideoSinglePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSinglePlayIcon == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_subtitle;
      TextView cardArticleAndVideoSingleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSingleSubtitle == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_title;
      TextView cardArticleAndVideoSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSingleTitle == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_tv_live_icon;
      ImageView cardArticleAndVideoSingleTvLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSingleTvLiveIcon == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_tv_plus_icon;
      ImageView cardArticleAndVideoSingleTvPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSingleTvPlusIcon == null) {
        break missingId;
      }

      id = R.id.colorBlock;
      FcbImageView colorBlock = ViewBindings.findChildViewById(rootView, id);
      if (colorBlock == null) {
        break missingId;
      }

      // R.id constants are shared across layouts, so these emblem and logo ids are the same
      // constants the teaser slider binding uses, but each lookup searches only the tree under
      // rootView.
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

      // Reached only after every lookup found its view; the root is cast and stored, not looked
      // up.
      return new CardTvVideoBinding((ConstraintLayout) rootView, badgeContainer,
          cardArticleAndVideoSingleAdmarker, cardArticleAndVideoSingleImage,
          cardArticleAndVideoSinglePlayIcon, cardArticleAndVideoSingleSubtitle,
          cardArticleAndVideoSingleTitle, cardArticleAndVideoSingleTvLiveIcon,
          cardArticleAndVideoSingleTvPlusIcon, colorBlock, emblemAwayTeam, emblemHolder,
          emblemHomeTeam, gl50, logoCardAway, logoCardHome, videoFragmentContainer);
    }
    // Maps the recorded id back to its resource name so the exception names the first missing
    // view, e.g. a message ending in ":id/badgeContainer" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
