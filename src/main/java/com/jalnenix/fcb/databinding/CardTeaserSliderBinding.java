/*
 * Wraps one inflated card_teaser_slider layout, whose root is a CardView, and exposes its named
 * descendants as final fields so callers reach them without their own lookups. Either inflate
 * method builds the view tree and hands it to bind. bind finds each required child by id in a
 * fixed order, then either returns a binding holding all of them or throws naming the first id it
 * could not find. A binding holds only view references, each set once in the private constructor,
 * and keeps no other state.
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

public final class CardTeaserSliderBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it is the exact view passed to bind, not a view found by
   * id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardTeaserSliderAdmarker;

  @NonNull
  public final FcbImageView cardTeaserSliderImage;

  @NonNull
  public final PercentHeightRelativeLayout cardTeaserSliderSemiGradient;

  @NonNull
  public final TextView cardTeaserSliderTitle;

  /**
   * Not looked up as a child: bind casts the root itself into this field, so it and getRoot always
   * refer to the same CardView.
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

  private CardTeaserSliderBinding(@NonNull CardView rootView,
      @NonNull TextView cardTeaserSliderAdmarker, @NonNull FcbImageView cardTeaserSliderImage,
      @NonNull PercentHeightRelativeLayout cardTeaserSliderSemiGradient,
      @NonNull TextView cardTeaserSliderTitle, @NonNull CardView cardTeaserView,
      @NonNull AppCompatImageView downloadIcon, @NonNull FcbImageView emblemAwayTeam,
      @NonNull ConstraintLayout emblemHolder, @NonNull FcbImageView emblemHomeTeam,
      @NonNull Guideline gl50, @NonNull MaterialCardView logoCardAway,
      @NonNull MaterialCardView logoCardHome) {
    this.rootView = rootView;
    this.cardTeaserSliderAdmarker = cardTeaserSliderAdmarker;
    this.cardTeaserSliderImage = cardTeaserSliderImage;
    this.cardTeaserSliderSemiGradient = cardTeaserSliderSemiGradient;
    this.cardTeaserSliderTitle = cardTeaserSliderTitle;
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

  /**
   * Passes no parent, so the root's layout_ attributes have nothing to be resolved against and the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static CardTeaserSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static CardTeaserSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so inflate returns the layout root rather than
    // parent, while a non-null parent still supplies LayoutParams for the root's layout_
    // attributes; the root is then added by hand below.
    View root = inflater.inflate(R.layout.card_teaser_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a card_teaser_slider tree: every id below must be found with its
   * declared type, and the root must be a CardView, or the casts throw ClassCastException.
   */
  @NonNull
  public static CardTeaserSliderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw; lookups run in the listed order, so only the first missing id is reported and later
    // ones are never checked.
    missingId: {
      id = R.id.card_teaser_slider_admarker;
      TextView cardTeaserSliderAdmarker = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserSliderAdmarker == null) {
        break missingId;
      }

      id = R.id.card_teaser_slider_image;
      FcbImageView cardTeaserSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserSliderImage == null) {
        break missingId;
      }

      id = R.id.card_teaser_slider_semi_gradient;
      PercentHeightRelativeLayout cardTeaserSliderSemiGradient = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserSliderSemiGradient == null) {
        break missingId;
      }

      id = R.id.card_teaser_slider_title;
      TextView cardTeaserSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTeaserSliderTitle == null) {
        break missingId;
      }

      // The root needs no lookup and is only cast, so there is no missing-view check for this
      // field.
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

      return new CardTeaserSliderBinding((CardView) rootView, cardTeaserSliderAdmarker,
          cardTeaserSliderImage, cardTeaserSliderSemiGradient, cardTeaserSliderTitle,
          cardTeaserView, downloadIcon, emblemAwayTeam, emblemHolder, emblemHomeTeam, gl50,
          logoCardAway, logoCardHome);
    }
    // Turns the numeric id back into its resource name so the message names the view, e.g. a
    // missing gl50 yields a message ending in the package name followed by ":id/gl50".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
