/*
 * Holds typed references to the item_gameday_goals layout's ConstraintLayout root, a Guideline and
 * four TextViews for a home and an away scorer and their minutes. inflate creates the tree and
 * hands it to bind, which requires all five children and throws a NullPointerException naming the
 * first missing ID.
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

/**
 * View binding class for R.layout.item_gameday_goals
 */
public final class ItemGamedayGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed like the text views and just as required: bind throws if no view with this ID exists
   * under the root.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final TextView tvAwayScorer;

  @NonNull
  public final TextView tvAwayScorerMinute;

  @NonNull
  public final TextView tvHomeScorer;

  @NonNull
  public final TextView tvHomeScorerMinute;

  private ItemGamedayGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline50, @NonNull TextView tvAwayScorer,
      @NonNull TextView tvAwayScorerMinute, @NonNull TextView tvHomeScorer,
      @NonNull TextView tvHomeScorerMinute) {
    this.rootView = rootView;
    this.guideline50 = guideline50;
    this.tvAwayScorer = tvAwayScorer;
    this.tvAwayScorerMinute = tvAwayScorerMinute;
    this.tvHomeScorer = tvHomeScorer;
    this.tvHomeScorerMinute = tvHomeScorerMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamedayGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamedayGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_gameday_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamedayGoalsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order guideline50, tvAwayScorer, tvAwayScorerMinute, tvHomeScorer,
    // tvHomeScorerMinute, so when several are missing the message names the earliest of these.
    missingId: {
      id = R.id.guideline50;
      Guideline guideline50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.tvAwayScorer;
      TextView tvAwayScorer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScorer == null) {
        break missingId;
      }

      id = R.id.tvAwayScorerMinute;
      TextView tvAwayScorerMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScorerMinute == null) {
        break missingId;
      }

      id = R.id.tvHomeScorer;
      TextView tvHomeScorer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScorer == null) {
        break missingId;
      }

      id = R.id.tvHomeScorerMinute;
      TextView tvHomeScorerMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScorerMinute == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a ConstraintLayout throws
      // ClassCastException after all five lookups pass.
      return new ItemGamedayGoalsBinding((ConstraintLayout) rootView, guideline50, tvAwayScorer,
          tvAwayScorerMinute, tvHomeScorer, tvHomeScorerMinute);
    }
    // getResourceName turns the saved numeric ID into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
