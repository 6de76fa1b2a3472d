/*
 * Wraps a lineup layout for an opposing player, with a LinearLayout root and one PlayerShirtView
 * child. inflate creates the tree from R.layout.lineup_player_opponent_layout and hands it to
 * bind. bind finds the shirt view by id and constructs the binding, or throws a
 * NullPointerException naming the id when the view is absent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.PlayerShirtView;

public final class LineupPlayerOpponentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once the binding exists, because the private constructor is reached only after bind's
   * null check.
   */
  @NonNull
  public final PlayerShirtView lineupPlayerShirtView;

  private LineupPlayerOpponentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerShirtView lineupPlayerShirtView) {
    this.rootView = rootView;
    this.lineupPlayerShirtView = lineupPlayerShirtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupPlayerOpponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupPlayerOpponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is left to the addView call, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lineup_player_opponent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupPlayerOpponentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lineup_player_shirt_view;
      PlayerShirtView lineupPlayerShirtView = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerShirtView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown rather than the missing-view exception.
      return new LineupPlayerOpponentLayoutBinding((LinearLayout) rootView, lineupPlayerShirtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
