/*
 * Holds typed references to the eight child views of the item_table_row layout, so callers avoid
 * repeated ID lookups. inflate builds the layout and hands its root to bind. bind resolves every
 * child in a fixed order and either returns a fully populated binding or throws, naming the first
 * ID it could not find. All fields are final and are set once in the private constructor.
 */
package de.dradatec.widgets.flashtable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.flashtable.R;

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
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params to the
    // root. Attachment, when wanted, is then done by addView, so bind always receives the row's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.item_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the ID that failed. For
    // example, if ivArrows is found but ivTeamLogo is not, id is R.id.ivTeamLogo when control
    // reaches the throw below.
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

      // Reached only when all eight lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemTableRowBinding((ConstraintLayout) rootView, ivArrows, ivTeamLogo, tvGoalDiff,
          tvMatches, tvPoints, tvRanking, tvTeamname, vSeparatorBottom);
    }
    // getResourceName gives the package:id/entry form of the failing ID, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
