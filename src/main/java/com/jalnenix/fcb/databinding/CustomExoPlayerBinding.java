/*
 * Binds the custom_exo_player layout: a FrameLayout root that must contain a media3 PlayerView
 * found by id. inflate builds the tree and passes its root to bind. bind returns a binding holding
 * the root and the player view, or throws a NullPointerException naming the player view id if it
 * is absent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class CustomExoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  private CustomExoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView exoPlayerView) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment false in the inflater, root is the layout root; attaching to parent is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.custom_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoPlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.exo_player_view;
      // A view with this id that is not a PlayerView would throw ClassCastException here rather
      // than be reported as missing.
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout.
      return new CustomExoPlayerBinding((FrameLayout) rootView, exoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
