/*
 * Gives typed access to the views of a goal history stage row: home and away goal texts, a ball
 * image and a divider, under a ConstraintLayout root. inflate creates
 * R.layout.item_goalhistory_stage and passes the root to bind. bind resolves the four ids in the
 * order awayGoal, ball, divider, homeGoal and throws on the first one not found.
 */
package com.jalnenix.fcb.databinding;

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

import com.jalnenix.fcb.R;

public final class ItemGoalhistoryStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView awayGoal;

  @NonNull
  public final AppCompatImageView ball;

  /**
   * Typed only as View, so callers can change its visibility or layout but get no widget-specific
   * methods.
   */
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

  @NonNull
  public static ItemGoalhistoryStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalhistoryStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent only when asked, so this method always
    // binds the item's own root. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goalhistory_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalhistoryStageBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still names the failed lookup. For example, if ball is missing, id is
    // R.id.ball and the divider and homeGoal lookups never run.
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

      return new ItemGoalhistoryStageBinding((ConstraintLayout) rootView, awayGoal, ball, divider,
          homeGoal);
    }
    // Converts the numeric id into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
