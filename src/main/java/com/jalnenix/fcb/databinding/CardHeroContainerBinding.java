/*
 * Binds a layout whose root is itself the hero container FrameLayout, so there are no children to
 * look up. bind only checks and casts the root, and the same object backs both getRoot and
 * heroContainer.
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

public final class CardHeroContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout heroContainer;

  private CardHeroContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout heroContainer) {
    this.rootView = rootView;
    this.heroContainer = heroContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeroContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeroContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_hero_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeroContainerBinding bind(@NonNull View rootView) {
    // No child lookup exists here that could fail, so a null root is rejected directly instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the container; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout heroContainer = (FrameLayout) rootView;

    return new CardHeroContainerBinding((FrameLayout) rootView, heroContainer);
  }
}
