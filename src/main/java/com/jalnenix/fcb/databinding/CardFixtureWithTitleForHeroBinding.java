/*
 * Wraps a layout whose root FrameLayout is the only bound view, reached both as
 * fixtureCardContainer and through getRoot. Inflation builds the tree, and bind only checks the
 * root and casts it, since there are no children to look up.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class CardFixtureWithTitleForHeroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fixtureCardContainer;

  private CardFixtureWithTitleForHeroBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fixtureCardContainer) {
    this.rootView = rootView;
    this.fixtureCardContainer = fixtureCardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFixtureWithTitleForHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFixtureWithTitleForHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_fixture_with_title_for_hero, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFixtureWithTitleForHeroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the bound view is the root itself, so the root is cast directly.
    // A root of another type throws ClassCastException here.
    FrameLayout fixtureCardContainer = (FrameLayout) rootView;

    return new CardFixtureWithTitleForHeroBinding((FrameLayout) rootView, fixtureCardContainer);
  }
}
