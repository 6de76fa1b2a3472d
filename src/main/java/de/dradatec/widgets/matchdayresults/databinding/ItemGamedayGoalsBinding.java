/*
 * Wraps one inflated goal row in typed references to its views. inflate builds the row from its
 * layout and hands it to bind, which looks up each required child by id and passes them all to the
 * private constructor. The root ConstraintLayout also serves as tvBackground. A missing child
 * stops binding with an exception that names its id.
 */
package de.dradatec.widgets.matchdayresults.databinding;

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

import de.dradatec.widgets.matchdayresults.R;

public final class ItemGamedayGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final TextView tvAwayScorer;

  @NonNull
  public final TextView tvAwayScorerMinute;

  /**
   * This is the root itself, not a separate child: bind casts the root instead of searching for
   * it, so getRoot() and tvBackground return the same object.
   */
  @NonNull
  public final ConstraintLayout tvBackground;

  @NonNull
  public final TextView tvHomeScorer;

  @NonNull
  public final TextView tvHomeScorerMinute;

  private ItemGamedayGoalsBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with attach set to false so the inflater can still take layout parameters from parent
   * without adding the view, then adds it only when asked. parent must be non-null whenever
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemGamedayGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gameday_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamedayGoalsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id always holds the id just
    // searched, so the message names the first missing view in lookup order, which is alphabetical
    // by id name.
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

      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself, so the root is cast here instead. A root that is not a ConstraintLayout throws
      // ClassCastException.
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

      return new ItemGamedayGoalsBinding((ConstraintLayout) rootView, guideline50, tvAwayScorer,
          tvAwayScorerMinute, tvBackground, tvHomeScorer, tvHomeScorerMinute);
    }
    // getResourceName returns the package:type/entry form, so a missing tvHomeScorer yields a
    // message ending in ":id/tvHomeScorer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
