/*
 * Wraps the views of one match-statistics row in typed fields: a title, home and away value texts,
 * a two-way bar widget and two gap views. Callers either call inflate, which passes the new root
 * to bind, or call bind on a root that is already inflated. bind looks up each child by id and
 * builds the holder only when all six are found; otherwise it throws, naming the id that is
 * absent. Each field is final and is set once, in the private constructor.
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
import com.jalnenix.reuse.ui.charts.TwoWayProgress;

public final class ItemMatchStatsSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View itemMatchStatsFirstItemGap;

  @NonNull
  public final View itemMatchStatsLastItemGap;

  @NonNull
  public final LocalizedTextView itemMatchStatsSimpleAwayValue;

  @NonNull
  public final TwoWayProgress itemMatchStatsSimpleBarWidget;

  @NonNull
  public final LocalizedTextView itemMatchStatsSimpleHomeValue;

  @NonNull
  public final LocalizedTextView itemMatchStatsSimpleTitle;

  /**
   * Private, so instances come only from bind after every lookup succeeded, which is what backs
   * the NonNull marks on the fields.
   */
  private ItemMatchStatsSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull View itemMatchStatsFirstItemGap, @NonNull View itemMatchStatsLastItemGap,
      @NonNull LocalizedTextView itemMatchStatsSimpleAwayValue,
      @NonNull TwoWayProgress itemMatchStatsSimpleBarWidget,
      @NonNull LocalizedTextView itemMatchStatsSimpleHomeValue,
      @NonNull LocalizedTextView itemMatchStatsSimpleTitle) {
    this.rootView = rootView;
    this.itemMatchStatsFirstItemGap = itemMatchStatsFirstItemGap;
    this.itemMatchStatsLastItemGap = itemMatchStatsLastItemGap;
    this.itemMatchStatsSimpleAwayValue = itemMatchStatsSimpleAwayValue;
    this.itemMatchStatsSimpleBarWidget = itemMatchStatsSimpleBarWidget;
    this.itemMatchStatsSimpleHomeValue = itemMatchStatsSimpleHomeValue;
    this.itemMatchStatsSimpleTitle = itemMatchStatsSimpleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchStatsSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the layout root's layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchStatsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the same root
    // either way; the parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.item_match_stats_simple, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchStatsSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing id;
    // only the return inside leaves normally.
    missingId: {
      id = R.id.item_match_stats_first_item_gap;
      View itemMatchStatsFirstItemGap = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsFirstItemGap == null) {
        break missingId;
      }

      id = R.id.item_match_stats_last_item_gap;
      View itemMatchStatsLastItemGap = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsLastItemGap == null) {
        break missingId;
      }

      id = R.id.item_match_stats_simple_away_value;
      // The cast assumes the layout declares this id as a LocalizedTextView; any other type fails
      // with ClassCastException rather than the missing-view error.
      LocalizedTextView itemMatchStatsSimpleAwayValue =
          (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsSimpleAwayValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_simple_bar_widget;
      TwoWayProgress itemMatchStatsSimpleBarWidget =
          (TwoWayProgress) ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsSimpleBarWidget == null) {
        break missingId;
      }

      id = R.id.item_match_stats_simple_home_value;
      LocalizedTextView itemMatchStatsSimpleHomeValue =
          (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsSimpleHomeValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_simple_title;
      LocalizedTextView itemMatchStatsSimpleTitle =
          (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsSimpleTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemMatchStatsSimpleBinding((LinearLayout) rootView,
          itemMatchStatsFirstItemGap, itemMatchStatsLastItemGap, itemMatchStatsSimpleAwayValue,
          itemMatchStatsSimpleBarWidget, itemMatchStatsSimpleHomeValue, itemMatchStatsSimpleTitle);
    }
    // Turns the numeric id into its full resource name, so the message reads as the layout's id
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
