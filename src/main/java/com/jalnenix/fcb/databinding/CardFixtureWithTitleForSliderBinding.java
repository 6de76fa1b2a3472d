/*
 * Wraps a card layout whose root is a FixtureCardSliderLayout and exposes its one required child,
 * a FrameLayout, as a typed field. Both inflate overloads hand the new view to bind. bind looks
 * the child up by id and either builds the holder or throws, naming the missing id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FixtureCardSliderLayout;

public final class CardFixtureWithTitleForSliderBinding implements ViewBinding {
  @NonNull
  private final FixtureCardSliderLayout rootView;

  @NonNull
  public final FrameLayout fixtureCardContainer;

  private CardFixtureWithTitleForSliderBinding(@NonNull FixtureCardSliderLayout rootView,
      @NonNull FrameLayout fixtureCardContainer) {
    this.rootView = rootView;
    this.fixtureCardContainer = fixtureCardContainer;
  }

  @Override
  @NonNull
  public FixtureCardSliderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFixtureWithTitleForSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFixtureWithTitleForSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards rather than in inflate keeps the returned root equal to the inflated
    // card instead of the parent. With attachToParent true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.card_fixture_with_title_for_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFixtureWithTitleForSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fixture_card_container;
      FrameLayout fixtureCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixtureCardContainer == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FixtureCardSliderLayout. Any other root
      // type fails here with ClassCastException rather than with the missing-id error.
      return new CardFixtureWithTitleForSliderBinding((FixtureCardSliderLayout) rootView, fixtureCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
