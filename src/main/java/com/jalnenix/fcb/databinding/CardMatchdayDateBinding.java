/*
 * Wraps the card_matchday_date layout, whose root must be a ConstraintLayout, and exposes its one
 * required TextView; inflate builds the tree and bind checks for that single ID before building
 * the holder.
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

public final class CardMatchdayDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView matchDayDate;

  private CardMatchdayDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchDayDate) {
    this.rootView = rootView;
    this.matchDayDate = matchDayDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchdayDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchdayDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies LayoutParams; attaching follows via addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.card_matchday_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMatchdayDateBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // With one lookup, either matchDayDate resolves and the holder is built, or id still holds
    // R.id.matchDayDate for the exception message.
    missingId: {
      id = R.id.matchDayDate;
      TextView matchDayDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDayDate == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookup, so a wrong root type gives
      // ClassCastException, not the missing-view message.
      return new CardMatchdayDateBinding((ConstraintLayout) rootView, matchDayDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
