/*
 * Binds the summary layout, the end of a trivia quiz, to typed fields. inflate creates the tree
 * and passes its root to bind. bind then finds the final score text, the share text and the share
 * card in that order. The first view that is absent stops the lookups and is reported by its
 * resource name in a NullPointerException.
 */
package com.torsano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsano.R;

/**
 * Holds the views of summary, the last page of a trivia quiz.
 */
public final class SummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storytellerQuizFinalScore;

  @NonNull
  public final TextView storytellerQuizShare;

  @NonNull
  public final CardView storytellerQuizSummaryShareContainer;

  private SummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView storytellerQuizFinalScore, @NonNull TextView storytellerQuizShare, @NonNull CardView storytellerQuizSummaryShareContainer) {
    this.rootView = rootView;
    this.storytellerQuizFinalScore = storytellerQuizFinalScore;
    this.storytellerQuizShare = storytellerQuizShare;
    this.storytellerQuizSummaryShareContainer = storytellerQuizSummaryShareContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to turn them into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand when attachToParent is set, since attachToRoot is false; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // id names the view looked up last, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out here, so when several views are missing only the first in lookup
    // order is named.
    missingId: {
      id = R.id.storyteller_quiz_final_score;
      TextView storytellerQuizFinalScore = ViewBindings.findChildViewById(rootView, id);
      if (storytellerQuizFinalScore == null) {
        break missingId;
      }

      id = R.id.storyteller_quiz_share;
      TextView storytellerQuizShare = ViewBindings.findChildViewById(rootView, id);
      if (storytellerQuizShare == null) {
        break missingId;
      }

      id = R.id.storyteller_quiz_summary_share_container;
      CardView storytellerQuizSummaryShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (storytellerQuizSummaryShareContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SummaryBinding((LinearLayout) rootView, storytellerQuizFinalScore, storytellerQuizShare, storytellerQuizSummaryShareContainer);
    }
    // The name comes as package:type/entry, which keeps the message readable instead of a bare
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
