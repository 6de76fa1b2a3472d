/*
 * Binds a card layout whose LinearLayout root is also exposed as adCardMatchCentre, alongside a
 * CardView container and a Space. Both inflate overloads end in bind. bind casts the root, checks
 * the two children by id in order, and throws with the resource name of the first one absent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class CardHvbfixtureForRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adCardMatchCentre;

  @NonNull
  public final CardView fixtureCardContainer;

  @NonNull
  public final Space fixtureCardTopSpacing;

  private CardHvbfixtureForRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adCardMatchCentre, @NonNull CardView fixtureCardContainer,
      @NonNull Space fixtureCardTopSpacing) {
    this.rootView = rootView;
    this.adCardMatchCentre = adCardMatchCentre;
    this.fixtureCardContainer = fixtureCardContainer;
    this.fixtureCardTopSpacing = fixtureCardTopSpacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHvbfixtureForRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHvbfixtureForRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout params; attachToParent separately decides
    // whether the view is added to it.
    View root = inflater.inflate(R.layout.card_hvbfixture_for_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHvbfixtureForRvBinding bind(@NonNull View rootView) {
    // The root view itself is the ad_card_match_centre layout.
    LinearLayout adCardMatchCentre = (LinearLayout) rootView;

    // The root cast above runs before any id check. A root that is not a LinearLayout therefore
    // fails with ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.fixture_card_container;
      CardView fixtureCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixtureCardContainer == null) {
        break missingId;
      }

      id = R.id.fixture_card_top_spacing;
      Space fixtureCardTopSpacing = ViewBindings.findChildViewById(rootView, id);
      if (fixtureCardTopSpacing == null) {
        break missingId;
      }

      // adCardMatchCentre and getRoot therefore return the same object.
      return new CardHvbfixtureForRvBinding((LinearLayout) rootView, adCardMatchCentre,
          fixtureCardContainer, fixtureCardTopSpacing);
    }
    // id holds whichever lookup failed. For example, if the container is found but the spacing is
    // not, the message names fixture_card_top_spacing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
