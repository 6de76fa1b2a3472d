/*
 * Binds a FrameLayout-rooted layout holding one TwoLabelsSwitchView that switches between lineup
 * teams. The inflate overloads create the tree and delegate to bind. bind resolves the switch by
 * id and returns the binding, or throws naming the id if the switch is not found. Callers reach
 * the switch through the public field and place getRoot on screen.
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
import com.jalnenix.fcb.views.TwoLabelsSwitchView;

public final class LineupTeamSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned once in the constructor; bind's null check ensures it is present before construction.
   */
  @NonNull
  public final TwoLabelsSwitchView lineupTeamSwitch;

  private LineupTeamSwitchLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TwoLabelsSwitchView lineupTeamSwitch) {
    this.rootView = rootView;
    this.lineupTeamSwitch = lineupTeamSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupTeamSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupTeamSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens exactly once, through addView below; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.lineup_team_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupTeamSwitchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lineup_team_switch;
      TwoLabelsSwitchView lineupTeamSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lineupTeamSwitch == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes that type for the layout's root; another root type throws
      // ClassCastException here.
      return new LineupTeamSwitchLayoutBinding((FrameLayout) rootView, lineupTeamSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
