/*
 * Wraps the item_fcbtv_program layout, a CardView root with two TextViews, two Guidelines and a
 * ConstraintLayout, all found by id in bind and kept as final fields. Every inflate path leads
 * into bind, so the same lookups run whether the view was just inflated or handed over by a
 * caller. The lookups run in field order and stop at the first id that is not found. The binding
 * is built only when all five children are present.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ItemFcbtvProgramBinding implements ViewBinding {

  @NonNull private final CardView rootView;

  @NonNull public final TextView fcbtvProgramguideDate;

  @NonNull public final TextView fcbtvProgramguideSubtitle;

  /**
   * Both guidelines are required children: bind fails if either id is absent from the layout.
   */
  @NonNull public final Guideline gl50;

  @NonNull public final Guideline gl50h;

  @NonNull public final ConstraintLayout matchCardContainer;

  private ItemFcbtvProgramBinding(@NonNull CardView rootView,
      @NonNull TextView fcbtvProgramguideDate, @NonNull TextView fcbtvProgramguideSubtitle,
      @NonNull Guideline gl50, @NonNull Guideline gl50h,
      @NonNull ConstraintLayout matchCardContainer) {
    this.rootView = rootView;
    this.fcbtvProgramguideDate = fcbtvProgramguideDate;
    this.fcbtvProgramguideSubtitle = fcbtvProgramguideSubtitle;
    this.gl50 = gl50;
    this.gl50h = gl50h;
    this.matchCardContainer = matchCardContainer;
  }

  @NonNull @Override public CardView getRoot() {
    return rootView;
  }

  @NonNull public static ItemFcbtvProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemFcbtvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It must be non-null if attachToParent is true,
    // because the addView below dereferences it.
    View root = inflater.inflate(R.layout.item_fcbtv_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull public static ItemFcbtvProgramBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fcbtv_programguide_date;
      TextView fcbtvProgramguideDate = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvProgramguideDate == null) {
        break missingId;
      }

      // Reached only when the date view exists. If the subtitle is missing, id now holds
      // fcbtv_programguide_subtitle, so the thrown message names that id and the three later
      // lookups are skipped.
      id = R.id.fcbtv_programguide_subtitle;
      TextView fcbtvProgramguideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvProgramguideSubtitle == null) {
        break missingId;
      }

      id = R.id.gl50;
      Guideline gl50 = ViewBindings.findChildViewById(rootView, id);
      if (gl50 == null) {
        break missingId;
      }

      id = R.id.gl50h;
      Guideline gl50h = ViewBindings.findChildViewById(rootView, id);
      if (gl50h == null) {
        break missingId;
      }

      id = R.id.match_card_container;
      ConstraintLayout matchCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchCardContainer == null) {
        break missingId;
      }

      // The CardView cast comes after all the lookups, so a wrong root type shows up as
      // ClassCastException only once every child has been found.
      return new ItemFcbtvProgramBinding((CardView) rootView, fcbtvProgramguideDate,
          fcbtvProgramguideSubtitle, gl50, gl50h, matchCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
