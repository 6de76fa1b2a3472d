/*
 * Wraps the card_storyteller_clips layout in a ViewBinding. That layout's root is itself a
 * ComposeView, so inflate builds the tree and hands its root to bind, which casts it once and
 * stores the same object as both the root and the stClips field.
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

public final class CardStorytellerClipsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the clips view itself
   * rather than a child found by id.
   */
  @NonNull
  public final ComposeView stClips;

  private CardStorytellerClipsBinding(@NonNull ComposeView rootView, @NonNull ComposeView stClips) {
    this.rootView = rootView;
    this.stClips = stClips;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStorytellerClipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStorytellerClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_storyteller_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStorytellerClipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view given to bind is not a ComposeView.
    ComposeView stClips = (ComposeView) rootView;

    return new CardStorytellerClipsBinding((ComposeView) rootView, stClips);
  }
}
