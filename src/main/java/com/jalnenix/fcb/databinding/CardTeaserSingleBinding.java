/*
 * Binds the card_teaser_single layout, a CardView containing an ad-marker text, a 16x9 group of
 * container, image, gradient overlay and title, a download icon, and home and away emblems in logo
 * cards alongside an emblem holder and a guideline. inflate expands the layout and hands the root
 * to bind, which finds each child by id in declared order and constructs the binding only after
 * all of them are found. The first absent id stops the search and is turned into a
 * NullPointerException with that id's resource name. The root is reachable both as getRoot and as
 * cardTeaserView.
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
import com.jalnenix.fcb.ui.ratio.AspectRatioRelativeLayout;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.PercentHeightRelativeLayout;

public final class CardTeaserSingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardTeaserSingleAdmarker;

  /**
   * Its layout element must be an AspectRatioRelativeLayout or a subclass, since the value found
   * by id is assigned to this type and any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final AspectRatioRelativeLayout cardTeaserSingleCardViewContainer16x9;

  @NonNull
  public final FcbImageView cardTeaserSingleImage16x9;

  @NonNull
  public final PercentHeightRelativeLayout cardTeaserSingleSemiGradient16x9;

  @NonNull
  public final TextView cardTeaserSingleTitle16x9;

  /**
   * Same object as rootView; it is not one of the children looked up by id.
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

  private CardTeaserSingleBinding(@NonNull CardView rootView,
      @NonNull TextView cardTeaserSingleAdmarker,
      @NonNull AspectRatioRelativeLayout cardTeaserSingleCardViewContainer16x9,
      @NonNull FcbImageView cardTeaserSingleImage16x9,
      @NonNull PercentHeightRelativeLayout cardTeaserSingleSemiGradient16x9,
      @NonNull TextView cardTeaserSingleTitle16x9, @NonNull CardView cardTeaserView,
      @NonNull AppCompatImageView downloadIcon, @NonNull FcbImageView emblemAwayTeam,
      @NonNull ConstraintLayout emblemHolder, @NonNull FcbImageView emblemHomeTeam,
      @NonNull Guideline gl50, @NonNull MaterialCardView logoCardAway,
      @NonNull MaterialCardView logoCardHome) {
    this.rootView = rootView;
    this.cardTeaserSingleAdmarker = cardTeaserSingleAdmarker;
    this.cardTeaserSingleCardViewContainer16x9 = cardTeaserSingleCardViewContainer16x9;
    this.cardTeaserSingleImage16x9 = cardTeaserSingleImage16x9;
    this.cardTeaserSingleSemiGradient16x9 = cardTeaserSingleSemiGradient16x9;
    this.cardTeaserSingleTitle16x9 = cardTeaserSingleTitle16x9;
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
  public static CardTeaserSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTeaserSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root instead of the parent, and a
    // given parent still supplies layout parameters; adding the view to the parent happens
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.card_teaser_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTeaserSingleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, so when a break happens the message names the first
    // view missing in field order; if the admarker and the title were both absent, only the
    // admarker's id would be reported.
    missingId: {
      id = R.id.card_teaser_single_admarker;
      TextView cardTeaserSingleAdmarker = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserSingleAdmarker == null) {
        break missingId;
      }

      id = R.id.card_teaser_single_card_view_container_16x9;
      AspectRatioRelativeLayout cardTeaserSingleCardViewContainer16x9 = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserSingleCardViewContainer16x9 == null) {
        break missingId;
      }

      id = R.id.card_teaser_single_image_16x9;
      FcbImageView cardTeaserSingleImage16x9 = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserSingleImage16x9 == null) {
        break missingId;
      }

      id = R.id.card_teaser_single_semi_gradient_16x9;
      PercentHeightRelativeLayout cardTeaserSingleSemiGradient16x9 = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserSingleSemiGradient16x9 == null) {
        break missingId;
      }

      id = R.id.card_teaser_single_title_16x9;
      TextView cardTeaserSingleTitle16x9 = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserSingleTitle16x9 == null) {
        break missingId;
      }

      // The teaser card is the root itself, so it needs no lookup; a root that is not a CardView
      // throws ClassCastException here, before the download icon and emblem lookups run.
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

      // The emblem holder, emblems, logo cards and guideline are each searched from the root
      // rather than from one another, so each must be reachable from the root under its own id.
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

      // Every argument has passed its null check, so the constructor receives only non-null views
      // and the @NonNull fields hold.
      return new CardTeaserSingleBinding((CardView) rootView, cardTeaserSingleAdmarker,
          cardTeaserSingleCardViewContainer16x9, cardTeaserSingleImage16x9,
          cardTeaserSingleSemiGradient16x9, cardTeaserSingleTitle16x9, cardTeaserView, downloadIcon,
          emblemAwayTeam, emblemHolder, emblemHomeTeam, gl50, logoCardAway, logoCardHome);
    }
    // Only a break reaches this line, so id names the view that was not found; getResourceName
    // converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
