/*
 * Binds a table-row layout to typed view references. inflate builds the tree from
 * R.layout.item_table_row and hands its root to bind. bind looks up eight child views by id and
 * keeps them, with the ConstraintLayout root, in final public fields that callers read directly.
 * The instance holds no other state, and a missing child stops construction with an exception
 * naming that id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ItemTableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvGoalDiff;

  @NonNull
  public final TextView tvMatches;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTeamname;

  @NonNull
  public final View vSeparatorBottom;

  private ItemTableRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrows,
      @NonNull ImageView ivTeamLogo, @NonNull TextView tvGoalDiff, @NonNull TextView tvMatches,
      @NonNull TextView tvPoints, @NonNull TextView tvRanking, @NonNull TextView tvTeamname,
      @NonNull View vSeparatorBottom) {
    this.rootView = rootView;
    this.ivArrows = ivArrows;
    this.ivTeamLogo = ivTeamLogo;
    this.tvGoalDiff = tvGoalDiff;
    this.tvMatches = tvMatches;
    this.tvPoints = tvPoints;
    this.tvRanking = tvRanking;
    this.tvTeamname = tvTeamname;
    this.vSeparatorBottom = vSeparatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params
    // while leaving the add to the next step; with attachToParent true the parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the first in that order is
   * reported; with ivTeamLogo and tvPoints both missing, id stays at R.id.ivTeamLogo and only that
   * name reaches the message.
   */
  @NonNull
  public static ItemTableRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvGoalDiff;
      TextView tvGoalDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDiff == null) {
        break missingId;
      }

      id = R.id.tvMatches;
      TextView tvMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvTeamname;
      TextView tvTeamname = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamname == null) {
        break missingId;
      }

      id = R.id.vSeparatorBottom;
      View vSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorBottom == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view, so every field of the result is
      // non-null.
      return new ItemTableRowBinding((ConstraintLayout) rootView, ivArrows, ivTeamLogo, tvGoalDiff,
          tvMatches, tvPoints, tvRanking, tvTeamname, vSeparatorBottom);
    }
    // Reached only through a break; getResourceName turns the numeric id kept from the failed
    // lookup into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
