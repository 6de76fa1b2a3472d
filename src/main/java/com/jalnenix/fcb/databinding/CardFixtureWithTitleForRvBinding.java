/*
 * Inflates or wraps a card layout whose root is a LinearLayout and exposes its two required
 * children, a CardView and a Space, as typed final fields. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and either builds the holder or throws, naming
 * the first id it could not find. The constructor is private, so every instance has all its fields
 * found and non-null.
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

public final class CardFixtureWithTitleForRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fixtureCardContainer;

  @NonNull
  public final Space fixtureCardTopSpacing;

  private CardFixtureWithTitleForRvBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fixtureCardContainer, @NonNull Space fixtureCardTopSpacing) {
    this.rootView = rootView;
    this.fixtureCardContainer = fixtureCardContainer;
    this.fixtureCardTopSpacing = fixtureCardTopSpacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFixtureWithTitleForRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFixtureWithTitleForRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the card take the parent's layout
    // params. The addView below then attaches it only when asked, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.card_fixture_with_title_for_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFixtureWithTitleForRvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id being searched.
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

      return new CardFixtureWithTitleForRvBinding((LinearLayout) rootView, fixtureCardContainer,
          fixtureCardTopSpacing);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
