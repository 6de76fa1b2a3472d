/*
 * Holds typed references to the views of one goal history row: a scorer name and minute for each
 * side, plus a score text, under a ConstraintLayout root. inflate builds R.layout.item_goalhistory
 * and passes the result to bind. bind resolves the five child ids in a fixed order and fails on
 * the first one absent. The fields are final, so a binding stays tied to one view tree.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ItemGoalhistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAwayScorer;

  @NonNull
  public final TextView tvAwayScorerMinute;

  @NonNull
  public final TextView tvHomeScorer;

  @NonNull
  public final TextView tvHomeScorerMinute;

  @NonNull
  public final TextView tvScore;

  private ItemGoalhistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAwayScorer,
      @NonNull TextView tvAwayScorerMinute, @NonNull TextView tvHomeScorer,
      @NonNull TextView tvHomeScorerMinute, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvAwayScorer = tvAwayScorer;
    this.tvAwayScorerMinute = tvAwayScorerMinute;
    this.tvHomeScorer = tvHomeScorer;
    this.tvHomeScorerMinute = tvHomeScorerMinute;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the next step so that
    // the root, not the parent, gets bound. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.item_goalhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalhistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the view that was missing.
    // When all five are found, control returns from inside the block and the throw below never
    // runs.
    missingId: {
      id = R.id.tvAwayScorer;
      TextView tvAwayScorer = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScorer == null) {
        break missingId;
      }

      id = R.id.tvAwayScorerMinute;
      TextView tvAwayScorerMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScorerMinute == null) {
        break missingId;
      }

      id = R.id.tvHomeScorer;
      TextView tvHomeScorer = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScorer == null) {
        break missingId;
      }

      id = R.id.tvHomeScorerMinute;
      TextView tvHomeScorerMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScorerMinute == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here, after every child lookup has passed.
      return new ItemGoalhistoryBinding((ConstraintLayout) rootView, tvAwayScorer,
          tvAwayScorerMinute, tvHomeScorer, tvHomeScorerMinute, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
