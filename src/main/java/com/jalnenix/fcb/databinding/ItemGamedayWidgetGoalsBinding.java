/*
 * Wraps the goals row of the gameday widget, giving typed references to the home and away scorer
 * and minute text views, a guideline and the root ConstraintLayout. Both inflate overloads build
 * R.layout.item_gameday_widget_goals and pass the new root to bind. bind looks up the five child
 * ids and builds a holder whose fields never change. bind also works on a view inflated elsewhere,
 * as long as its root is a ConstraintLayout that contains those ids.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ItemGamedayWidgetGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final TextView tvAwayScorer;

  @NonNull
  public final TextView tvAwayScorerMinute;

  /**
   * Holds the same object as rootView, not a separate child; bind assigns it from the root.
   */
  @NonNull
  public final ConstraintLayout tvBackground;

  @NonNull
  public final TextView tvHomeScorer;

  @NonNull
  public final TextView tvHomeScorerMinute;

  private ItemGamedayWidgetGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline50, @NonNull TextView tvAwayScorer,
      @NonNull TextView tvAwayScorerMinute, @NonNull ConstraintLayout tvBackground,
      @NonNull TextView tvHomeScorer, @NonNull TextView tvHomeScorerMinute) {
    this.rootView = rootView;
    this.guideline50 = guideline50;
    this.tvAwayScorer = tvAwayScorer;
    this.tvAwayScorerMinute = tvAwayScorerMinute;
    this.tvBackground = tvBackground;
    this.tvHomeScorer = tvHomeScorer;
    this.tvHomeScorerMinute = tvHomeScorerMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemGamedayWidgetGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamedayWidgetGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching by hand below means the layout's own root is bound, rather than the parent that
    // inflate would return if asked to attach. If attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_gameday_widget_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamedayWidgetGoalsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the
    // missing view's id. For example, if tvAwayScorerMinute is absent, guideline50 and
    // tvAwayScorer resolve, id becomes R.id.tvAwayScorerMinute, and the exception names that id.
    missingId: {
      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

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

      // No lookup here: tvBackground is the root itself. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-id error.
      ConstraintLayout tvBackground = (ConstraintLayout) rootView;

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

      return new ItemGamedayWidgetGoalsBinding((ConstraintLayout) rootView, guideline50,
          tvAwayScorer, tvAwayScorerMinute, tvBackground, tvHomeScorer, tvHomeScorerMinute);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
