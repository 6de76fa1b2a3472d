/*
 * Holds typed references to the views of the item_countdown_red layout. Its LinearLayout root
 * doubles as the countdown container, and for each of Day, Hrs and Mins it holds a box, a
 * LocalizedTextView label and a TypefacedTextView value. inflate creates the tree and passes its
 * root to bind. bind finds the nine required children in order and takes the container from the
 * root itself. If a child is missing, it throws a NullPointerException naming the first ID it
 * cannot find.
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
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

/**
 * View binding class for R.layout.item_countdown_red
 */
public final class ItemCountdownRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in parallel Day, Hrs and Mins sets of box, label and value, and bind requires
   * each of them by its own ID.
   */
  @NonNull
  public final LinearLayout boxDay;

  @NonNull
  public final LinearLayout boxHrs;

  @NonNull
  public final LinearLayout boxMins;

  @NonNull
  public final LocalizedTextView cardPreFixtureCountdownDayLabel;

  @NonNull
  public final LocalizedTextView cardPreFixtureCountdownHrsLabel;

  @NonNull
  public final LocalizedTextView cardPreFixtureCountdownMinsLabel;

  @NonNull
  public final LinearLayout matchCountdownContainer;

  @NonNull
  public final TypefacedTextView matchCountdownDayValue;

  @NonNull
  public final TypefacedTextView matchCountdownHrsValue;

  @NonNull
  public final TypefacedTextView matchCountdownMinsValue;

  private ItemCountdownRedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxDay,
      @NonNull LinearLayout boxHrs, @NonNull LinearLayout boxMins,
      @NonNull LocalizedTextView cardPreFixtureCountdownDayLabel,
      @NonNull LocalizedTextView cardPreFixtureCountdownHrsLabel,
      @NonNull LocalizedTextView cardPreFixtureCountdownMinsLabel,
      @NonNull LinearLayout matchCountdownContainer,
      @NonNull TypefacedTextView matchCountdownDayValue,
      @NonNull TypefacedTextView matchCountdownHrsValue,
      @NonNull TypefacedTextView matchCountdownMinsValue) {
    this.rootView = rootView;
    this.boxDay = boxDay;
    this.boxHrs = boxHrs;
    this.boxMins = boxMins;
    this.cardPreFixtureCountdownDayLabel = cardPreFixtureCountdownDayLabel;
    this.cardPreFixtureCountdownHrsLabel = cardPreFixtureCountdownHrsLabel;
    this.cardPreFixtureCountdownMinsLabel = cardPreFixtureCountdownMinsLabel;
    this.matchCountdownContainer = matchCountdownContainer;
    this.matchCountdownDayValue = matchCountdownDayValue;
    this.matchCountdownHrsValue = matchCountdownHrsValue;
    this.matchCountdownMinsValue = matchCountdownMinsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountdownRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountdownRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView below does it on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.item_countdown_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownRedBinding bind(@NonNull View rootView) {
    int id;
    // If card_pre_fixture_countdown_hrs_label is missing, id still holds that ID when the break
    // jumps to the message, and the boxes and day label already found are discarded.
    missingId: {
      id = R.id.boxDay;
      // A view with this ID that is not a LinearLayout throws ClassCastException here, not the
      // missing-ID NullPointerException.
      LinearLayout boxDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxDay == null) {
        break missingId;
      }

      id = R.id.boxHrs;
      LinearLayout boxHrs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxHrs == null) {
        break missingId;
      }

      id = R.id.boxMins;
      LinearLayout boxMins = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxMins == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_countdown_day_label;
      LocalizedTextView cardPreFixtureCountdownDayLabel = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureCountdownDayLabel == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_countdown_hrs_label;
      LocalizedTextView cardPreFixtureCountdownHrsLabel = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureCountdownHrsLabel == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_countdown_mins_label;
      LocalizedTextView cardPreFixtureCountdownMinsLabel = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureCountdownMinsLabel == null) {
        break missingId;
      }

      // Leaves id unchanged, because the root is never looked up and cannot be missing; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout matchCountdownContainer = (LinearLayout) rootView;

      id = R.id.match_countdown_day_value;
      TypefacedTextView matchCountdownDayValue = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchCountdownDayValue == null) {
        break missingId;
      }

      id = R.id.match_countdown_hrs_value;
      TypefacedTextView matchCountdownHrsValue = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchCountdownHrsValue == null) {
        break missingId;
      }

      id = R.id.match_countdown_mins_value;
      TypefacedTextView matchCountdownMinsValue = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchCountdownMinsValue == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and matchCountdownContainer refer
      // to the same LinearLayout.
      return new ItemCountdownRedBinding((LinearLayout) rootView, boxDay, boxHrs, boxMins,
          cardPreFixtureCountdownDayLabel, cardPreFixtureCountdownHrsLabel,
          cardPreFixtureCountdownMinsLabel, matchCountdownContainer, matchCountdownDayValue,
          matchCountdownHrsValue, matchCountdownMinsValue);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
