/*
 * Binds the goals card layout, a CardView holding left and right linear containers split by a
 * vertical divider view. inflate creates the views and defers to bind, which fetches the three
 * children by ID in a fixed order. It builds the holder only if all three are present; otherwise
 * it throws an exception naming the missing ID.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class CardGoalsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardGoalsLeftContainer;

  @NonNull
  public final LinearLayout cardGoalsRightContainer;

  @NonNull
  public final View cardGoalsVerticalDivider;

  /**
   * Only bind calls this, once each child has been found, so no field is ever null.
   */
  private CardGoalsBinding(@NonNull CardView rootView, @NonNull LinearLayout cardGoalsLeftContainer,
      @NonNull LinearLayout cardGoalsRightContainer, @NonNull View cardGoalsVerticalDivider) {
    this.rootView = rootView;
    this.cardGoalsLeftContainer = cardGoalsLeftContainer;
    this.cardGoalsRightContainer = cardGoalsRightContainer;
    this.cardGoalsVerticalDivider = cardGoalsVerticalDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGoalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params here, but the view is not attached until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.card_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGoalsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to that view's ID, skipping the
    // return. If the left container is found and the right one is absent, the error reports
    // card_goals_right_container.
    missingId: {
      id = R.id.card_goals_left_container;
      LinearLayout cardGoalsLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardGoalsLeftContainer == null) {
        break missingId;
      }

      id = R.id.card_goals_right_container;
      LinearLayout cardGoalsRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardGoalsRightContainer == null) {
        break missingId;
      }

      id = R.id.card_goals_vertical_divider;
      // Looked up as a plain View, so any widget type with this ID satisfies it.
      View cardGoalsVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardGoalsVerticalDivider == null) {
        break missingId;
      }

      return new CardGoalsBinding((CardView) rootView, cardGoalsLeftContainer, cardGoalsRightContainer,
          cardGoalsVerticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
