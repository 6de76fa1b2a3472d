/*
 * Holds typed references to one goal-history stage row: two goal texts, a ball image and a divider
 * inside a root ConstraintLayout. inflate builds the row from its layout and delegates to bind.
 * bind finds each child by id in a fixed order and hands them to the private constructor. The
 * first absent child aborts binding with a NullPointerException naming its id.
 */
package de.dradatec.widgets.matchdayresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.matchdayresults.R;

public final class ItemGoalhistoryStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView awayGoal;

  @NonNull
  public final AppCompatImageView ball;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView homeGoal;

  private ItemGoalhistoryStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView awayGoal, @NonNull AppCompatImageView ball, @NonNull View divider,
      @NonNull AppCompatTextView homeGoal) {
    this.rootView = rootView;
    this.awayGoal = awayGoal;
    this.ball = ball;
    this.divider = divider;
    this.homeGoal = homeGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attach set to false lets the inflater apply parent's layout parameters
   * without adding the view. The explicit addView then attaches it only on request, so parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemGoalhistoryStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goalhistory_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalhistoryStageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read after the block. If both ball and homeGoal
    // were absent, the break happens at ball, so only ball is reported.
    missingId: {
      id = R.id.awayGoal;
      AppCompatTextView awayGoal = ViewBindings.findChildViewById(rootView, id);
      if (awayGoal == null) {
        break missingId;
      }

      id = R.id.ball;
      AppCompatImageView ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.homeGoal;
      AppCompatTextView homeGoal = ViewBindings.findChildViewById(rootView, id);
      if (homeGoal == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemGoalhistoryStageBinding((ConstraintLayout) rootView, awayGoal, ball, divider,
          homeGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
