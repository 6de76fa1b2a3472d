/*
 * Binds the quiz_page layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up each required child by id. When a child is missing, bind throws with that
 * id's resource name, and the root must be a FrameLayout because bind casts it.
 */
package com.torsano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsano.R;

/**
 * Holds the views of quiz_page: the page's player and the container the question or summary is laid into.
 */
public final class QuizPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout storytellerEngagementOverlayContainer;

  private QuizPageBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playerView, @NonNull FrameLayout storytellerEngagementOverlayContainer) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.storytellerEngagementOverlayContainer = storytellerEngagementOverlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes get no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view itself comes back and is added only when
    // attachToParent asks; passing parent still builds the root's layout params from its
    // attributes.
    View root = inflater.inflate(R.layout.quiz_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizPageBinding bind(@NonNull View rootView) {
    // id names the view looked up last, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error below, so the constructor is
    // reached only with every view found.
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.storyteller_engagement_overlay_container;
      FrameLayout storytellerEngagementOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (storytellerEngagementOverlayContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a FrameLayout.
      return new QuizPageBinding((FrameLayout) rootView, playerView, storytellerEngagementOverlayContainer);
    }
    // getResourceName gives the full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
