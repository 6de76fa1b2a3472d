/*
 * Wraps the card_storyteller layout, whose root is itself the ComposeView exposed as stStories, so
 * bind does no child lookups and getRoot and stStories return the same object.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class CardStorytellerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView stStories;

  private CardStorytellerBinding(@NonNull ComposeView rootView, @NonNull ComposeView stStories) {
    this.rootView = rootView;
    this.stStories = stStories;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStorytellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStorytellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_storyteller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStorytellerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here; no ID is named because none
    // is looked up.
    ComposeView stStories = (ComposeView) rootView;

    return new CardStorytellerBinding((ComposeView) rootView, stStories);
  }
}
