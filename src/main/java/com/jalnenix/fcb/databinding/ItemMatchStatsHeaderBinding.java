/*
 * Wraps the item_match_stats_header layout, a FrameLayout root holding two mirrored stat sections,
 * left and right, found by id in bind and exposed as sixteen public final fields. Each section has
 * a divider, a PercentRelativeLayout container, a title, home and away label and value texts, and
 * a progress view. The left progress view is a RadialChart and the right one a TwoWayProgress.
 * Both inflate overloads end in bind, which checks the sixteen ids in order, left section first,
 * and builds the binding only when all of them are present.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.charts.RadialChart;
import com.jalnenix.reuse.ui.charts.TwoWayProgress;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ItemMatchStatsHeaderBinding implements ViewBinding {

  /**
   * Declared as FrameLayout, so the inflated layout's root must be a FrameLayout or the cast in
   * bind throws.
   */
  @NonNull private final FrameLayout rootView;

  /**
   * Typed as a plain View, so a view of any class is accepted under this id.
   */
  @NonNull public final View itemMatchStatsHeaderLeftDivider;

  /**
   * Each side has a home and an away pair of label and value texts, and all four per side are
   * separate required ids.
   */
  @NonNull public final TypefacedTextView itemMatchStatsHeaderLeftStatAwayLabel;

  @NonNull public final TypefacedTextView itemMatchStatsHeaderLeftStatAwayValue;

  @NonNull public final TypefacedTextView itemMatchStatsHeaderLeftStatHomeLabel;

  @NonNull public final TypefacedTextView itemMatchStatsHeaderLeftStatHomeValue;

  /**
   * The left progress is a RadialChart while the right one is a TwoWayProgress, so code that
   * updates both goes through two different types.
   */
  @NonNull public final RadialChart itemMatchStatsHeaderLeftStatProgress;

  /**
   * Container for the left stat views. Bind finds it and its siblings by searching from the root,
   * not from this section.
   */
  @NonNull public final PercentRelativeLayout itemMatchStatsHeaderLeftStatSection;

  @NonNull public final LocalizedTextView itemMatchStatsHeaderLeftStatTitle;

  /**
   * Also a plain View, like the left divider.
   */
  @NonNull public final View itemMatchStatsHeaderRightDivider;

  @NonNull public final TypefacedTextView itemMatchStatsHeaderRightStatAwayLabel;

  @NonNull public final TypefacedTextView itemMatchStatsHeaderRightStatAwayValue;

  @NonNull public final TypefacedTextView itemMatchStatsHeaderRightStatHomeLabel;

  @NonNull public final TypefacedTextView itemMatchStatsHeaderRightStatHomeValue;

  /**
   * The generic lookup in bind casts whatever view carries this id to TwoWayProgress, so a view of
   * another class there fails with ClassCastException.
   */
  @NonNull public final TwoWayProgress itemMatchStatsHeaderRightStatProgress;

  @NonNull public final PercentRelativeLayout itemMatchStatsHeaderRightStatSection;

  @NonNull public final LocalizedTextView itemMatchStatsHeaderRightStatTitle;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found.
   * The arguments follow the field order, left section before right.
   */
  private ItemMatchStatsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull View itemMatchStatsHeaderLeftDivider,
      @NonNull TypefacedTextView itemMatchStatsHeaderLeftStatAwayLabel,
      @NonNull TypefacedTextView itemMatchStatsHeaderLeftStatAwayValue,
      @NonNull TypefacedTextView itemMatchStatsHeaderLeftStatHomeLabel,
      @NonNull TypefacedTextView itemMatchStatsHeaderLeftStatHomeValue,
      @NonNull RadialChart itemMatchStatsHeaderLeftStatProgress,
      @NonNull PercentRelativeLayout itemMatchStatsHeaderLeftStatSection,
      @NonNull LocalizedTextView itemMatchStatsHeaderLeftStatTitle,
      @NonNull View itemMatchStatsHeaderRightDivider,
      @NonNull TypefacedTextView itemMatchStatsHeaderRightStatAwayLabel,
      @NonNull TypefacedTextView itemMatchStatsHeaderRightStatAwayValue,
      @NonNull TypefacedTextView itemMatchStatsHeaderRightStatHomeLabel,
      @NonNull TypefacedTextView itemMatchStatsHeaderRightStatHomeValue,
      @NonNull TwoWayProgress itemMatchStatsHeaderRightStatProgress,
      @NonNull PercentRelativeLayout itemMatchStatsHeaderRightStatSection,
      @NonNull LocalizedTextView itemMatchStatsHeaderRightStatTitle) {
    this.rootView = rootView;
    this.itemMatchStatsHeaderLeftDivider = itemMatchStatsHeaderLeftDivider;
    this.itemMatchStatsHeaderLeftStatAwayLabel = itemMatchStatsHeaderLeftStatAwayLabel;
    this.itemMatchStatsHeaderLeftStatAwayValue = itemMatchStatsHeaderLeftStatAwayValue;
    this.itemMatchStatsHeaderLeftStatHomeLabel = itemMatchStatsHeaderLeftStatHomeLabel;
    this.itemMatchStatsHeaderLeftStatHomeValue = itemMatchStatsHeaderLeftStatHomeValue;
    this.itemMatchStatsHeaderLeftStatProgress = itemMatchStatsHeaderLeftStatProgress;
    this.itemMatchStatsHeaderLeftStatSection = itemMatchStatsHeaderLeftStatSection;
    this.itemMatchStatsHeaderLeftStatTitle = itemMatchStatsHeaderLeftStatTitle;
    this.itemMatchStatsHeaderRightDivider = itemMatchStatsHeaderRightDivider;
    this.itemMatchStatsHeaderRightStatAwayLabel = itemMatchStatsHeaderRightStatAwayLabel;
    this.itemMatchStatsHeaderRightStatAwayValue = itemMatchStatsHeaderRightStatAwayValue;
    this.itemMatchStatsHeaderRightStatHomeLabel = itemMatchStatsHeaderRightStatHomeLabel;
    this.itemMatchStatsHeaderRightStatHomeValue = itemMatchStatsHeaderRightStatHomeValue;
    this.itemMatchStatsHeaderRightStatProgress = itemMatchStatsHeaderRightStatProgress;
    this.itemMatchStatsHeaderRightStatSection = itemMatchStatsHeaderRightStatSection;
    this.itemMatchStatsHeaderRightStatTitle = itemMatchStatsHeaderRightStatTitle;
  }

  /**
   * Returns the FrameLayout root, narrowing the View return type declared by ViewBinding.
   */
  @NonNull @Override public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull public static ItemMatchStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent only lends layout params, and the addView
    // that follows does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_match_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull public static ItemMatchStatsHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups begin with the left divider. The order here decides which id is reported when
      // several are missing.
      id = R.id.item_match_stats_header_left_divider;
      View itemMatchStatsHeaderLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderLeftDivider == null) {
        break missingId;
      }

      id = R.id.item_match_stats_header_left_stat_away_label;
      TypefacedTextView itemMatchStatsHeaderLeftStatAwayLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderLeftStatAwayLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_header_left_stat_away_value;
      TypefacedTextView itemMatchStatsHeaderLeftStatAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderLeftStatAwayValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_header_left_stat_home_label;
      TypefacedTextView itemMatchStatsHeaderLeftStatHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderLeftStatHomeLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_header_left_stat_home_value;
      TypefacedTextView itemMatchStatsHeaderLeftStatHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderLeftStatHomeValue == null) {
        break missingId;
      }

      // The left progress is fetched as a RadialChart. The generic return of findChildViewById is
      // cast here, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      id = R.id.item_match_stats_header_left_stat_progress;
      RadialChart itemMatchStatsHeaderLeftStatProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderLeftStatProgress == null) {
        break missingId;
      }

      id = R.id.item_match_stats_header_left_stat_section;
      PercentRelativeLayout itemMatchStatsHeaderLeftStatSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderLeftStatSection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_header_left_stat_title;
      LocalizedTextView itemMatchStatsHeaderLeftStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderLeftStatTitle == null) {
        break missingId;
      }

      // The right section begins. This point is reached only when all eight left views were found.
      id = R.id.item_match_stats_header_right_divider;
      View itemMatchStatsHeaderRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderRightDivider == null) {
        break missingId;
      }

      id = R.id.item_match_stats_header_right_stat_away_label;
      TypefacedTextView itemMatchStatsHeaderRightStatAwayLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderRightStatAwayLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_header_right_stat_away_value;
      TypefacedTextView itemMatchStatsHeaderRightStatAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderRightStatAwayValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_header_right_stat_home_label;
      TypefacedTextView itemMatchStatsHeaderRightStatHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderRightStatHomeLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_header_right_stat_home_value;
      TypefacedTextView itemMatchStatsHeaderRightStatHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderRightStatHomeValue == null) {
        break missingId;
      }

      // Example: if only this view is missing, the thirteen earlier lookups succeed, id becomes
      // item_match_stats_header_right_stat_progress, the break fires, and the thrown message names
      // that entry.
      id = R.id.item_match_stats_header_right_stat_progress;
      TwoWayProgress itemMatchStatsHeaderRightStatProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderRightStatProgress == null) {
        break missingId;
      }

      id = R.id.item_match_stats_header_right_stat_section;
      PercentRelativeLayout itemMatchStatsHeaderRightStatSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderRightStatSection == null) {
        break missingId;
      }

      // This is the final lookup. Only past this check is every local non-null, which the
      // constructor's @NonNull parameters rely on.
      id = R.id.item_match_stats_header_right_stat_title;
      LocalizedTextView itemMatchStatsHeaderRightStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsHeaderRightStatTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only now, so a root of another type shows up only after all
      // sixteen children are found.
      return new ItemMatchStatsHeaderBinding((FrameLayout) rootView,
          itemMatchStatsHeaderLeftDivider, itemMatchStatsHeaderLeftStatAwayLabel,
          itemMatchStatsHeaderLeftStatAwayValue, itemMatchStatsHeaderLeftStatHomeLabel,
          itemMatchStatsHeaderLeftStatHomeValue, itemMatchStatsHeaderLeftStatProgress,
          itemMatchStatsHeaderLeftStatSection, itemMatchStatsHeaderLeftStatTitle,
          itemMatchStatsHeaderRightDivider, itemMatchStatsHeaderRightStatAwayLabel,
          itemMatchStatsHeaderRightStatAwayValue, itemMatchStatsHeaderRightStatHomeLabel,
          itemMatchStatsHeaderRightStatHomeValue, itemMatchStatsHeaderRightStatProgress,
          itemMatchStatsHeaderRightStatSection, itemMatchStatsHeaderRightStatTitle);
    }
    // Reached only through a break. id still holds the resource id of the failed lookup, and
    // getResourceName renders it as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
