/*
 * Wraps a lineup player layout whose root is a LinearLayout and which holds a single
 * PlayerHeadshotView child. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up the child by id and either builds the binding or throws with the name of the missing
 * id, so each instance it returns holds non-null views.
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
import com.jalnenix.fcb.views.PlayerHeadshotView;

public final class LineupPlayerBayernLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the private constructor, which bind calls after its null check, so it is non-null
   * for the life of the binding.
   */
  @NonNull
  public final PlayerHeadshotView lineupItemPlayerHead;

  private LineupPlayerBayernLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerHeadshotView lineupItemPlayerHead) {
    this.rootView = rootView;
    this.lineupItemPlayerHead = lineupItemPlayerHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupPlayerBayernLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupPlayerBayernLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params for
    // the root without adding it. Attaching happens only through addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lineup_player_bayern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupPlayerBayernLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lineup_item_player_head;
      PlayerHeadshotView lineupItemPlayerHead = ViewBindings.findChildViewById(rootView, id);
      if (lineupItemPlayerHead == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LineupPlayerBayernLayoutBinding((LinearLayout) rootView, lineupItemPlayerHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
