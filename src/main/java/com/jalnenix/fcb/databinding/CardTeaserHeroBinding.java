/*
 * Binds the card_teaser_hero layout, a CardView holding an image, a gradient overlay, title,
 * subtitle and ad-marker texts, a download icon, and home and away emblems inside logo cards, with
 * a guideline and an emblem holder. inflate builds the tree and passes its root to bind. bind
 * checks for each required child by id in the declared order and returns a binding only when every
 * one is present. A missing view ends the search at that point and is reported as a
 * NullPointerException carrying the resource name of its id. The root view is exposed twice,
 * through getRoot and through cardTeaserView.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.PercentHeightRelativeLayout;

public final class CardTeaserHeroBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardTeaserHeroAdmarker;

  @NonNull
  public final FcbImageView cardTeaserHeroImage;

  @NonNull
  public final PercentHeightRelativeLayout cardTeaserHeroSemiGradient;

  @NonNull
  public final TextView cardTeaserHeroSubtitle;

  @NonNull
  public final TextView cardTeaserHeroTitle;

  /**
   * Holds the same CardView as rootView; bind takes it from the root directly instead of looking
   * it up among the children.
   */
  @NonNull
  public final CardView cardTeaserView;

  @NonNull
  public final AppCompatImageView downloadIcon;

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

  private CardTeaserHeroBinding(@NonNull CardView rootView,
      @NonNull TextView cardTeaserHeroAdmarker, @NonNull FcbImageView cardTeaserHeroImage,
      @NonNull PercentHeightRelativeLayout cardTeaserHeroSemiGradient,
      @NonNull TextView cardTeaserHeroSubtitle, @NonNull TextView cardTeaserHeroTitle,
      @NonNull CardView cardTeaserView, @NonNull AppCompatImageView downloadIcon,
      @NonNull FcbImageView emblemAwayTeam, @NonNull ConstraintLayout emblemHolder,
      @NonNull FcbImageView emblemHomeTeam, @NonNull Guideline gl50,
      @NonNull MaterialCardView logoCardAway, @NonNull MaterialCardView logoCardHome) {
    this.rootView = rootView;
    this.cardTeaserHeroAdmarker = cardTeaserHeroAdmarker;
    this.cardTeaserHeroImage = cardTeaserHeroImage;
    this.cardTeaserHeroSemiGradient = cardTeaserHeroSemiGradient;
    this.cardTeaserHeroSubtitle = cardTeaserHeroSubtitle;
    this.cardTeaserHeroTitle = cardTeaserHeroTitle;
    this.cardTeaserView = cardTeaserView;
    this.downloadIcon = downloadIcon;
    this.emblemAwayTeam = emblemAwayTeam;
    this.emblemHolder = emblemHolder;
    this.emblemHomeTeam = emblemHomeTeam;
    this.gl50 = gl50;
    this.logoCardAway = logoCardAway;
    this.logoCardHome = logoCardHome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTeaserHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTeaserHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root while still letting a given
    // parent provide layout parameters; attaching is a separate step so bind never receives the
    // parent by mistake.
    View root = inflater.inflate(R.layout.card_teaser_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTeaserHeroBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and each sets id first, so the error names only the first missing
    // view; if both the subtitle and the title were absent, the message would carry the subtitle's
    // id alone.
    missingId: {
      id = R.id.card_teaser_hero_admarker;
      TextView cardTeaserHeroAdmarker = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserHeroAdmarker == null) {
        break missingId;
      }

      id = R.id.card_teaser_hero_image;
      FcbImageView cardTeaserHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserHeroImage == null) {
        break missingId;
      }

      id = R.id.card_teaser_hero_semi_gradient;
      PercentHeightRelativeLayout cardTeaserHeroSemiGradient = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserHeroSemiGradient == null) {
        break missingId;
      }

      id = R.id.card_teaser_hero_subtitle;
      TextView cardTeaserHeroSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserHeroSubtitle == null) {
        break missingId;
      }

      id = R.id.card_teaser_hero_title;
      TextView cardTeaserHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserHeroTitle == null) {
        break missingId;
      }

      // The root is taken as the teaser card instead of being searched for; the cast throws
      // ClassCastException when the root is not a CardView, before any of the remaining lookups
      // run.
      CardView cardTeaserView = (CardView) rootView;

      id = R.id.downloadIcon;
      AppCompatImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.emblemAwayTeam;
      FcbImageView emblemAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (emblemAwayTeam == null) {
        break missingId;
      }

      id = R.id.emblemHolder;
      // The emblems, logo cards and guideline that follow are searched from the root like every
      // other view, not from this holder, so each must be reachable from the root by its own id.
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

      // Every argument has been checked for null by this point, which is what lets the fields
      // carry @NonNull.
      return new CardTeaserHeroBinding((CardView) rootView, cardTeaserHeroAdmarker,
          cardTeaserHeroImage, cardTeaserHeroSemiGradient, cardTeaserHeroSubtitle,
          cardTeaserHeroTitle, cardTeaserView, downloadIcon, emblemAwayTeam, emblemHolder,
          emblemHomeTeam, gl50, logoCardAway, logoCardHome);
    }
    // Reached only by a break, so id is the id that was not found; getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
