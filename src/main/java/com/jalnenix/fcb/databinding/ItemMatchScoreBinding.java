/*
 * Binds the match score layout: away and home score texts and a time and status label, all
 * TypefacedTextView, inside a LinearLayout root. inflate creates R.layout.item_match_score and
 * hands the root to bind. bind looks up the three labels in order and fails with the name of the
 * first one absent. matchScoreContainer and getRoot return the same LinearLayout.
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
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ItemMatchScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView cardMatchAwayScore;

  @NonNull
  public final TypefacedTextView cardMatchHomeScore;

  @NonNull
  public final TypefacedTextView cardMatchTimeAndPostStatusLabel;

  /**
   * The same object as rootView; the binding has no separate container view.
   */
  @NonNull
  public final LinearLayout matchScoreContainer;

  private ItemMatchScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView cardMatchAwayScore,
      @NonNull TypefacedTextView cardMatchHomeScore,
      @NonNull TypefacedTextView cardMatchTimeAndPostStatusLabel,
      @NonNull LinearLayout matchScoreContainer) {
    this.rootView = rootView;
    this.cardMatchAwayScore = cardMatchAwayScore;
    this.cardMatchHomeScore = cardMatchHomeScore;
    this.cardMatchTimeAndPostStatusLabel = cardMatchTimeAndPostStatusLabel;
    this.matchScoreContainer = matchScoreContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only provides layout params, and attaches by hand when
    // asked so the score row itself is bound. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_match_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set. For example, if card_match_home_score is
    // missing, the away score resolves, id becomes R.id.card_match_home_score, and the status
    // label lookup is skipped.
    missingId: {
      id = R.id.card_match_away_score;
      TypefacedTextView cardMatchAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchAwayScore == null) {
        break missingId;
      }

      id = R.id.card_match_home_score;
      TypefacedTextView cardMatchHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchHomeScore == null) {
        break missingId;
      }

      id = R.id.card_match_time_and_post_status_label;
      TypefacedTextView cardMatchTimeAndPostStatusLabel =
          ViewBindings.findChildViewById(rootView, id);
      if (cardMatchTimeAndPostStatusLabel == null) {
        break missingId;
      }

      // The container is the root itself, with no lookup. A root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout matchScoreContainer = (LinearLayout) rootView;

      return new ItemMatchScoreBinding((LinearLayout) rootView, cardMatchAwayScore,
          cardMatchHomeScore, cardMatchTimeAndPostStatusLabel, matchScoreContainer);
    }
    // Reached only through a break; the resource name makes the NullPointerException message say
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
