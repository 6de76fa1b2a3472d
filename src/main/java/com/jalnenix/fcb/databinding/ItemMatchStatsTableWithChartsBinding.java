/*
 * Wraps one inflated item_match_stats_table_with_charts layout and exposes 27 of its descendant
 * views as final fields, next to the RelativeLayout root. Both inflate overloads create the view
 * and then call bind, and callers may also pass an existing view to bind directly. bind looks up
 * every ID in a fixed order and stops at the first one it cannot find, throwing with that resource
 * name, so an instance exists only when all 27 lookups succeeded. Each field is assigned once in
 * the private constructor and never reassigned.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate, and every field therefore holds a view that was actually found.
 */
public final class ItemMatchStatsTableWithChartsBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so the layout's top element must be one or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as PercentRelativeLayout, so the view under this ID must be that class or a subclass;
   * otherwise the assignment inside bind throws ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public final PercentRelativeLayout itemMatchStatsContentContainer;

  /**
   * Held as a plain View, so any view class under this ID satisfies the lookup, and only the base
   * View API is reachable without a cast.
   */
  @NonNull
  public final View itemMatchStatsFirstItemGap;

  /**
   * Same plain-View typing as the first gap; bind requires both gaps to exist, even if a caller
   * only ever touches one of them.
   */
  @NonNull
  public final View itemMatchStatsLastItemGap;

  /**
   * TypefacedTextView found by the away_value ID; its counterpart is the home value field, and
   * bind requires both.
   */
  @NonNull
  public final TypefacedTextView itemMatchStatsTableWithChartsAwayValue;

  /**
   * TwoWayProgress from the reusable charts package; bind fails before construction if this ID is
   * absent, so callers can use the field without a null check.
   */
  @NonNull
  public final TwoWayProgress itemMatchStatsTableWithChartsBars;

  /**
   * The binding only stores this ImageButton; any click handling must be attached by whoever holds
   * the binding.
   */
  @NonNull
  public final ImageButton itemMatchStatsTableWithChartsExpand;

  /**
   * FrameLayout found by the first_away_section ID; the RadialChart and the text inside this block
   * are looked up separately by their own IDs, not through this reference.
   */
  @NonNull
  public final FrameLayout itemMatchStatsTableWithChartsFirstAwaySection;

  /**
   * Despite the StatValue name, this field is a RadialChart and not a text view; the matching text
   * is held in the field with the Text suffix.
   */
  @NonNull
  public final RadialChart itemMatchStatsTableWithChartsFirstAwayTeamStatValue;

  /**
   * Text partner of the first away RadialChart; its ID is the chart's ID with a _text suffix.
   */
  @NonNull
  public final TypefacedTextView itemMatchStatsTableWithChartsFirstAwayTeamStatValueText;

  /**
   * Plain View for the first divider; the second and third dividers use the same typing.
   */
  @NonNull
  public final View itemMatchStatsTableWithChartsFirstDivider;

  /**
   * Home-side mirror of the first away section, also a FrameLayout found by its own ID.
   */
  @NonNull
  public final FrameLayout itemMatchStatsTableWithChartsFirstHomeSection;

  /**
   * Like its away counterpart, this StatValue field is a RadialChart, with its text in the
   * separate Text field.
   */
  @NonNull
  public final RadialChart itemMatchStatsTableWithChartsFirstHomeTeamStatValue;

  /**
   * Text partner of the first home RadialChart, found by the chart ID plus _text.
   */
  @NonNull
  public final TypefacedTextView itemMatchStatsTableWithChartsFirstHomeTeamStatValueText;

  /**
   * Unlike the second and third labels, which are LocalizedTextView, this label is a
   * TypefacedTextView; changing the view class in the layout means changing this field type as
   * well.
   */
  @NonNull
  public final TypefacedTextView itemMatchStatsTableWithChartsFirstLabel;

  /**
   * A LinearLayout, while the second and third sections are FrameLayouts, so code that adds or
   * arranges children has to allow for the different container types.
   */
  @NonNull
  public final LinearLayout itemMatchStatsTableWithChartsFirstSection;

  /**
   * Home counterpart of the away value text; both are TypefacedTextView.
   */
  @NonNull
  public final TypefacedTextView itemMatchStatsTableWithChartsHomeValue;

  /**
   * Second-row values are plain TypefacedTextView fields; unlike the first row, this row has no
   * RadialChart.
   */
  @NonNull
  public final TypefacedTextView itemMatchStatsTableWithChartsSecondAwayTeamStatValue;

  @NonNull
  public final View itemMatchStatsTableWithChartsSecondDivider;

  @NonNull
  public final TypefacedTextView itemMatchStatsTableWithChartsSecondHomeTeamStatValue;

  /**
   * The second and third labels are LocalizedTextView, unlike the TypefacedTextView first label.
   */
  @NonNull
  public final LocalizedTextView itemMatchStatsTableWithChartsSecondLabel;

  /**
   * FrameLayout container for the second row, found independently of the views inside it.
   */
  @NonNull
  public final FrameLayout itemMatchStatsTableWithChartsSecondSection;

  /**
   * The third row repeats the second row's typing: two TypefacedTextView values, a plain View
   * divider, a LocalizedTextView label and a FrameLayout section.
   */
  @NonNull
  public final TypefacedTextView itemMatchStatsTableWithChartsThirdAwayTeamStatValue;

  @NonNull
  public final View itemMatchStatsTableWithChartsThirdDivider;

  @NonNull
  public final TypefacedTextView itemMatchStatsTableWithChartsThirdHomeTeamStatValue;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableWithChartsThirdLabel;

  @NonNull
  public final FrameLayout itemMatchStatsTableWithChartsThirdSection;

  /**
   * Title text, the last ID bind checks before it constructs the binding.
   */
  @NonNull
  public final LocalizedTextView itemMatchStatsTableWithChartsTitle;

  /**
   * Only stores references: every argument has already been found and type-checked in bind, and
   * the parameter order must match the argument order in bind's single call.
   */
  private ItemMatchStatsTableWithChartsBinding(@NonNull RelativeLayout rootView,
      @NonNull PercentRelativeLayout itemMatchStatsContentContainer,
      @NonNull View itemMatchStatsFirstItemGap, @NonNull View itemMatchStatsLastItemGap,
      @NonNull TypefacedTextView itemMatchStatsTableWithChartsAwayValue,
      @NonNull TwoWayProgress itemMatchStatsTableWithChartsBars,
      @NonNull ImageButton itemMatchStatsTableWithChartsExpand,
      @NonNull FrameLayout itemMatchStatsTableWithChartsFirstAwaySection,
      @NonNull RadialChart itemMatchStatsTableWithChartsFirstAwayTeamStatValue,
      @NonNull TypefacedTextView itemMatchStatsTableWithChartsFirstAwayTeamStatValueText,
      @NonNull View itemMatchStatsTableWithChartsFirstDivider,
      @NonNull FrameLayout itemMatchStatsTableWithChartsFirstHomeSection,
      @NonNull RadialChart itemMatchStatsTableWithChartsFirstHomeTeamStatValue,
      @NonNull TypefacedTextView itemMatchStatsTableWithChartsFirstHomeTeamStatValueText,
      @NonNull TypefacedTextView itemMatchStatsTableWithChartsFirstLabel,
      @NonNull LinearLayout itemMatchStatsTableWithChartsFirstSection,
      @NonNull TypefacedTextView itemMatchStatsTableWithChartsHomeValue,
      @NonNull TypefacedTextView itemMatchStatsTableWithChartsSecondAwayTeamStatValue,
      @NonNull View itemMatchStatsTableWithChartsSecondDivider,
      @NonNull TypefacedTextView itemMatchStatsTableWithChartsSecondHomeTeamStatValue,
      @NonNull LocalizedTextView itemMatchStatsTableWithChartsSecondLabel,
      @NonNull FrameLayout itemMatchStatsTableWithChartsSecondSection,
      @NonNull TypefacedTextView itemMatchStatsTableWithChartsThirdAwayTeamStatValue,
      @NonNull View itemMatchStatsTableWithChartsThirdDivider,
      @NonNull TypefacedTextView itemMatchStatsTableWithChartsThirdHomeTeamStatValue,
      @NonNull LocalizedTextView itemMatchStatsTableWithChartsThirdLabel,
      @NonNull FrameLayout itemMatchStatsTableWithChartsThirdSection,
      @NonNull LocalizedTextView itemMatchStatsTableWithChartsTitle) {
    this.rootView = rootView;
    this.itemMatchStatsContentContainer = itemMatchStatsContentContainer;
    this.itemMatchStatsFirstItemGap = itemMatchStatsFirstItemGap;
    this.itemMatchStatsLastItemGap = itemMatchStatsLastItemGap;
    this.itemMatchStatsTableWithChartsAwayValue = itemMatchStatsTableWithChartsAwayValue;
    this.itemMatchStatsTableWithChartsBars = itemMatchStatsTableWithChartsBars;
    this.itemMatchStatsTableWithChartsExpand = itemMatchStatsTableWithChartsExpand;
    this.itemMatchStatsTableWithChartsFirstAwaySection = itemMatchStatsTableWithChartsFirstAwaySection;
    this.itemMatchStatsTableWithChartsFirstAwayTeamStatValue = itemMatchStatsTableWithChartsFirstAwayTeamStatValue;
    this.itemMatchStatsTableWithChartsFirstAwayTeamStatValueText = itemMatchStatsTableWithChartsFirstAwayTeamStatValueText;
    this.itemMatchStatsTableWithChartsFirstDivider = itemMatchStatsTableWithChartsFirstDivider;
    this.itemMatchStatsTableWithChartsFirstHomeSection = itemMatchStatsTableWithChartsFirstHomeSection;
    this.itemMatchStatsTableWithChartsFirstHomeTeamStatValue = itemMatchStatsTableWithChartsFirstHomeTeamStatValue;
    this.itemMatchStatsTableWithChartsFirstHomeTeamStatValueText = itemMatchStatsTableWithChartsFirstHomeTeamStatValueText;
    this.itemMatchStatsTableWithChartsFirstLabel = itemMatchStatsTableWithChartsFirstLabel;
    this.itemMatchStatsTableWithChartsFirstSection = itemMatchStatsTableWithChartsFirstSection;
    this.itemMatchStatsTableWithChartsHomeValue = itemMatchStatsTableWithChartsHomeValue;
    this.itemMatchStatsTableWithChartsSecondAwayTeamStatValue = itemMatchStatsTableWithChartsSecondAwayTeamStatValue;
    this.itemMatchStatsTableWithChartsSecondDivider = itemMatchStatsTableWithChartsSecondDivider;
    this.itemMatchStatsTableWithChartsSecondHomeTeamStatValue = itemMatchStatsTableWithChartsSecondHomeTeamStatValue;
    this.itemMatchStatsTableWithChartsSecondLabel = itemMatchStatsTableWithChartsSecondLabel;
    this.itemMatchStatsTableWithChartsSecondSection = itemMatchStatsTableWithChartsSecondSection;
    this.itemMatchStatsTableWithChartsThirdAwayTeamStatValue = itemMatchStatsTableWithChartsThirdAwayTeamStatValue;
    this.itemMatchStatsTableWithChartsThirdDivider = itemMatchStatsTableWithChartsThirdDivider;
    this.itemMatchStatsTableWithChartsThirdHomeTeamStatValue = itemMatchStatsTableWithChartsThirdHomeTeamStatValue;
    this.itemMatchStatsTableWithChartsThirdLabel = itemMatchStatsTableWithChartsThirdLabel;
    this.itemMatchStatsTableWithChartsThirdSection = itemMatchStatsTableWithChartsThirdSection;
    this.itemMatchStatsTableWithChartsTitle = itemMatchStatsTableWithChartsTitle;
  }

  /**
   * Returns the RelativeLayout stored by bind, declared with a narrower type than the View that
   * the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a parent and is not attached anywhere;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemMatchStatsTableWithChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_match_stats_table_with_charts and then binds it, optionally adding the result to
   * parent.
   */
  @NonNull
  public static ItemMatchStatsTableWithChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a non-null parent is used only to build
    // LayoutParams, and attaching happens, if requested, through the explicit addView below.
    View root = inflater.inflate(R.layout.item_match_stats_table_with_charts, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads hand all lookups to bind, so they share its missing-view check and
    // error message.
    return bind(root);
  }

  /**
   * Example: if a layout lacks item_match_stats_table_with_charts_bars, the fifth lookup returns
   * null, control leaves the block, and the exception names that ID even when later IDs are also
   * missing.
   */
  @NonNull
  public static ItemMatchStatsTableWithChartsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // A labeled block: break missingId skips the return and falls through to the error code. The
    // String of the same name below does not clash, because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. Otherwise it
      // searches the root's children, not the root itself. Its generic result is cast to the
      // declared type at each assignment.
      id = R.id.item_match_stats_content_container;
      PercentRelativeLayout itemMatchStatsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsContentContainer == null) {
        break missingId;
      }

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

      id = R.id.item_match_stats_table_with_charts_away_value;
      TypefacedTextView itemMatchStatsTableWithChartsAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsAwayValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_bars;
      TwoWayProgress itemMatchStatsTableWithChartsBars = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsBars == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_expand;
      ImageButton itemMatchStatsTableWithChartsExpand = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsExpand == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_first_away_section;
      FrameLayout itemMatchStatsTableWithChartsFirstAwaySection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsFirstAwaySection == null) {
        break missingId;
      }

      // The view under this ID must be a RadialChart: a text view here would be found, but its
      // assignment would throw ClassCastException rather than reach the missing-view message.
      id = R.id.item_match_stats_table_with_charts_first_away_team_stat_value;
      RadialChart itemMatchStatsTableWithChartsFirstAwayTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsFirstAwayTeamStatValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_first_away_team_stat_value_text;
      TypefacedTextView itemMatchStatsTableWithChartsFirstAwayTeamStatValueText = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsFirstAwayTeamStatValueText == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_first_divider;
      View itemMatchStatsTableWithChartsFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsFirstDivider == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_first_home_section;
      FrameLayout itemMatchStatsTableWithChartsFirstHomeSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsFirstHomeSection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_first_home_team_stat_value;
      RadialChart itemMatchStatsTableWithChartsFirstHomeTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsFirstHomeTeamStatValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_first_home_team_stat_value_text;
      TypefacedTextView itemMatchStatsTableWithChartsFirstHomeTeamStatValueText = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsFirstHomeTeamStatValueText == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_first_label;
      TypefacedTextView itemMatchStatsTableWithChartsFirstLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsFirstLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_first_section;
      LinearLayout itemMatchStatsTableWithChartsFirstSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsFirstSection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_home_value;
      TypefacedTextView itemMatchStatsTableWithChartsHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsHomeValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_second_away_team_stat_value;
      TypefacedTextView itemMatchStatsTableWithChartsSecondAwayTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsSecondAwayTeamStatValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_second_divider;
      View itemMatchStatsTableWithChartsSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsSecondDivider == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_second_home_team_stat_value;
      TypefacedTextView itemMatchStatsTableWithChartsSecondHomeTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsSecondHomeTeamStatValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_second_label;
      LocalizedTextView itemMatchStatsTableWithChartsSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsSecondLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_second_section;
      FrameLayout itemMatchStatsTableWithChartsSecondSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsSecondSection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_third_away_team_stat_value;
      TypefacedTextView itemMatchStatsTableWithChartsThirdAwayTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsThirdAwayTeamStatValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_third_divider;
      View itemMatchStatsTableWithChartsThirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsThirdDivider == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_third_home_team_stat_value;
      TypefacedTextView itemMatchStatsTableWithChartsThirdHomeTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsThirdHomeTeamStatValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_third_label;
      LocalizedTextView itemMatchStatsTableWithChartsThirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsThirdLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_with_charts_third_section;
      FrameLayout itemMatchStatsTableWithChartsThirdSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsThirdSection == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor only when this and every earlier lookup found
      // a view.
      id = R.id.item_match_stats_table_with_charts_title;
      LocalizedTextView itemMatchStatsTableWithChartsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableWithChartsTitle == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a root of the wrong class passes every
      // lookup and only then fails here with ClassCastException.
      return new ItemMatchStatsTableWithChartsBinding((RelativeLayout) rootView,
          itemMatchStatsContentContainer, itemMatchStatsFirstItemGap, itemMatchStatsLastItemGap,
          itemMatchStatsTableWithChartsAwayValue, itemMatchStatsTableWithChartsBars,
          itemMatchStatsTableWithChartsExpand, itemMatchStatsTableWithChartsFirstAwaySection,
          itemMatchStatsTableWithChartsFirstAwayTeamStatValue,
          itemMatchStatsTableWithChartsFirstAwayTeamStatValueText,
          itemMatchStatsTableWithChartsFirstDivider, itemMatchStatsTableWithChartsFirstHomeSection,
          itemMatchStatsTableWithChartsFirstHomeTeamStatValue,
          itemMatchStatsTableWithChartsFirstHomeTeamStatValueText,
          itemMatchStatsTableWithChartsFirstLabel, itemMatchStatsTableWithChartsFirstSection,
          itemMatchStatsTableWithChartsHomeValue,
          itemMatchStatsTableWithChartsSecondAwayTeamStatValue,
          itemMatchStatsTableWithChartsSecondDivider,
          itemMatchStatsTableWithChartsSecondHomeTeamStatValue,
          itemMatchStatsTableWithChartsSecondLabel, itemMatchStatsTableWithChartsSecondSection,
          itemMatchStatsTableWithChartsThirdAwayTeamStatValue,
          itemMatchStatsTableWithChartsThirdDivider,
          itemMatchStatsTableWithChartsThirdHomeTeamStatValue,
          itemMatchStatsTableWithChartsThirdLabel, itemMatchStatsTableWithChartsThirdSection,
          itemMatchStatsTableWithChartsTitle);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup; getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so a caller that wants to handle them
    // must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
