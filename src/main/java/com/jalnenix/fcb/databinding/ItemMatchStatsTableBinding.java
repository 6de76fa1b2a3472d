/*
 * Gives typed, final references to every view a caller needs from the item_match_stats_table
 * layout, so code that fills in a match statistics row reads fields instead of repeating id
 * lookups. Both inflate paths inflate that layout, optionally add it to a parent, and hand the
 * root to bind. bind resolves 37 child ids in a fixed order and passes the results to the private
 * constructor in one call. If any id fails to resolve, no binding is built and a
 * NullPointerException names the first missing id. The object holds no state beyond these
 * references, and each is set once at construction.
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
import com.jalnenix.reuse.ui.charts.TwoWayProgress;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

/**
 * Instances come only from inflate or bind, because the constructor is private. By id, the views
 * form repeated sets. Home and away each have a section, a value and first, second and third stat
 * slots of four views each (label, section, delimiter, value), plus one no-stats label per side.
 * Alongside these sit the single title, expand button, divider, bar widget, content container and
 * two gap views.
 */
public final class ItemMatchStatsTableBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PercentRelativeLayout itemMatchStatsContentContainer;

  @NonNull
  public final View itemMatchStatsFirstItemGap;

  @NonNull
  public final View itemMatchStatsLastItemGap;

  @NonNull
  public final LinearLayout itemMatchStatsTableAwaySection;

  @NonNull
  public final TypefacedTextView itemMatchStatsTableAwayValue;

  /**
   * The binding only holds this widget and sets nothing on it, so the caller must give it values.
   */
  @NonNull
  public final TwoWayProgress itemMatchStatsTableBarWidget;

  @NonNull
  public final View itemMatchStatsTableDivider;

  /**
   * No listener is attached here; any click handling has to be set by the code that owns the
   * binding.
   */
  @NonNull
  public final ImageButton itemMatchStatsTableExpand;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableFirstAwayTeamStatLabel;

  @NonNull
  public final FrameLayout itemMatchStatsTableFirstAwayTeamStatSection;

  @NonNull
  public final View itemMatchStatsTableFirstAwayTeamStatSectionDelimiter;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableFirstAwayTeamStatValue;

  /**
   * Field types are not uniform across the rows: the first and third home labels and the first
   * home value are TypefacedTextView, while their counterparts are LocalizedTextView. Each type
   * must agree with the class the layout uses for that id, because bind casts the lookup result to
   * the declared type.
   */
  @NonNull
  public final TypefacedTextView itemMatchStatsTableFirstHomeTeamStatLabel;

  @NonNull
  public final FrameLayout itemMatchStatsTableFirstHomeTeamStatSection;

  @NonNull
  public final View itemMatchStatsTableFirstHomeTeamStatSectionDelimiter;

  @NonNull
  public final TypefacedTextView itemMatchStatsTableFirstHomeTeamStatValue;

  @NonNull
  public final LinearLayout itemMatchStatsTableHomeSection;

  @NonNull
  public final TypefacedTextView itemMatchStatsTableHomeValue;

  /**
   * Both no-stats labels are bound unconditionally like every other field, so the layout must
   * contain them even when a side has stats; showing or hiding them is left to the caller.
   */
  @NonNull
  public final LocalizedTextView itemMatchStatsTableNoAwayTeamStatsLabel;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableNoHomeTeamStatsLabel;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableSecondAwayTeamStatLabel;

  @NonNull
  public final FrameLayout itemMatchStatsTableSecondAwayTeamStatSection;

  @NonNull
  public final View itemMatchStatsTableSecondAwayTeamStatSectionDelimiter;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableSecondAwayTeamStatValue;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableSecondHomeTeamStatLabel;

  @NonNull
  public final FrameLayout itemMatchStatsTableSecondHomeTeamStatSection;

  @NonNull
  public final View itemMatchStatsTableSecondHomeTeamStatSectionDelimiter;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableSecondHomeTeamStatValue;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableThirdAwayTeamStatLabel;

  @NonNull
  public final FrameLayout itemMatchStatsTableThirdAwayTeamStatSection;

  @NonNull
  public final View itemMatchStatsTableThirdAwayTeamStatSectionDelimiter;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableThirdAwayTeamStatValue;

  @NonNull
  public final TypefacedTextView itemMatchStatsTableThirdHomeTeamStatLabel;

  @NonNull
  public final FrameLayout itemMatchStatsTableThirdHomeTeamStatSection;

  @NonNull
  public final View itemMatchStatsTableThirdHomeTeamStatSectionDelimiter;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableThirdHomeTeamStatValue;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableTitle;

  /**
   * Only bind calls this, with arguments in exactly this order. Many neighbouring parameters share
   * a type (View, FrameLayout, LocalizedTextView). Reordering the parameters without reordering
   * bind's arguments therefore still compiles, but stores views in the wrong fields.
   */
  private ItemMatchStatsTableBinding(@NonNull RelativeLayout rootView,
      @NonNull PercentRelativeLayout itemMatchStatsContentContainer,
      @NonNull View itemMatchStatsFirstItemGap, @NonNull View itemMatchStatsLastItemGap,
      @NonNull LinearLayout itemMatchStatsTableAwaySection,
      @NonNull TypefacedTextView itemMatchStatsTableAwayValue,
      @NonNull TwoWayProgress itemMatchStatsTableBarWidget,
      @NonNull View itemMatchStatsTableDivider, @NonNull ImageButton itemMatchStatsTableExpand,
      @NonNull LocalizedTextView itemMatchStatsTableFirstAwayTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableFirstAwayTeamStatSection,
      @NonNull View itemMatchStatsTableFirstAwayTeamStatSectionDelimiter,
      @NonNull LocalizedTextView itemMatchStatsTableFirstAwayTeamStatValue,
      @NonNull TypefacedTextView itemMatchStatsTableFirstHomeTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableFirstHomeTeamStatSection,
      @NonNull View itemMatchStatsTableFirstHomeTeamStatSectionDelimiter,
      @NonNull TypefacedTextView itemMatchStatsTableFirstHomeTeamStatValue,
      @NonNull LinearLayout itemMatchStatsTableHomeSection,
      @NonNull TypefacedTextView itemMatchStatsTableHomeValue,
      @NonNull LocalizedTextView itemMatchStatsTableNoAwayTeamStatsLabel,
      @NonNull LocalizedTextView itemMatchStatsTableNoHomeTeamStatsLabel,
      @NonNull LocalizedTextView itemMatchStatsTableSecondAwayTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableSecondAwayTeamStatSection,
      @NonNull View itemMatchStatsTableSecondAwayTeamStatSectionDelimiter,
      @NonNull LocalizedTextView itemMatchStatsTableSecondAwayTeamStatValue,
      @NonNull LocalizedTextView itemMatchStatsTableSecondHomeTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableSecondHomeTeamStatSection,
      @NonNull View itemMatchStatsTableSecondHomeTeamStatSectionDelimiter,
      @NonNull LocalizedTextView itemMatchStatsTableSecondHomeTeamStatValue,
      @NonNull LocalizedTextView itemMatchStatsTableThirdAwayTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableThirdAwayTeamStatSection,
      @NonNull View itemMatchStatsTableThirdAwayTeamStatSectionDelimiter,
      @NonNull LocalizedTextView itemMatchStatsTableThirdAwayTeamStatValue,
      @NonNull TypefacedTextView itemMatchStatsTableThirdHomeTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableThirdHomeTeamStatSection,
      @NonNull View itemMatchStatsTableThirdHomeTeamStatSectionDelimiter,
      @NonNull LocalizedTextView itemMatchStatsTableThirdHomeTeamStatValue,
      @NonNull LocalizedTextView itemMatchStatsTableTitle) {
    // Every field is final and receives a reference captured once, so later changes to the view
    // tree, such as replacing a child, are not reflected in this object.
    this.rootView = rootView;
    this.itemMatchStatsContentContainer = itemMatchStatsContentContainer;
    this.itemMatchStatsFirstItemGap = itemMatchStatsFirstItemGap;
    this.itemMatchStatsLastItemGap = itemMatchStatsLastItemGap;
    this.itemMatchStatsTableAwaySection = itemMatchStatsTableAwaySection;
    this.itemMatchStatsTableAwayValue = itemMatchStatsTableAwayValue;
    this.itemMatchStatsTableBarWidget = itemMatchStatsTableBarWidget;
    this.itemMatchStatsTableDivider = itemMatchStatsTableDivider;
    this.itemMatchStatsTableExpand = itemMatchStatsTableExpand;
    this.itemMatchStatsTableFirstAwayTeamStatLabel = itemMatchStatsTableFirstAwayTeamStatLabel;
    this.itemMatchStatsTableFirstAwayTeamStatSection = itemMatchStatsTableFirstAwayTeamStatSection;
    this.itemMatchStatsTableFirstAwayTeamStatSectionDelimiter = itemMatchStatsTableFirstAwayTeamStatSectionDelimiter;
    this.itemMatchStatsTableFirstAwayTeamStatValue = itemMatchStatsTableFirstAwayTeamStatValue;
    this.itemMatchStatsTableFirstHomeTeamStatLabel = itemMatchStatsTableFirstHomeTeamStatLabel;
    this.itemMatchStatsTableFirstHomeTeamStatSection = itemMatchStatsTableFirstHomeTeamStatSection;
    this.itemMatchStatsTableFirstHomeTeamStatSectionDelimiter = itemMatchStatsTableFirstHomeTeamStatSectionDelimiter;
    this.itemMatchStatsTableFirstHomeTeamStatValue = itemMatchStatsTableFirstHomeTeamStatValue;
    this.itemMatchStatsTableHomeSection = itemMatchStatsTableHomeSection;
    this.itemMatchStatsTableHomeValue = itemMatchStatsTableHomeValue;
    this.itemMatchStatsTableNoAwayTeamStatsLabel = itemMatchStatsTableNoAwayTeamStatsLabel;
    this.itemMatchStatsTableNoHomeTeamStatsLabel = itemMatchStatsTableNoHomeTeamStatsLabel;
    this.itemMatchStatsTableSecondAwayTeamStatLabel = itemMatchStatsTableSecondAwayTeamStatLabel;
    this.itemMatchStatsTableSecondAwayTeamStatSection = itemMatchStatsTableSecondAwayTeamStatSection;
    this.itemMatchStatsTableSecondAwayTeamStatSectionDelimiter = itemMatchStatsTableSecondAwayTeamStatSectionDelimiter;
    this.itemMatchStatsTableSecondAwayTeamStatValue = itemMatchStatsTableSecondAwayTeamStatValue;
    this.itemMatchStatsTableSecondHomeTeamStatLabel = itemMatchStatsTableSecondHomeTeamStatLabel;
    this.itemMatchStatsTableSecondHomeTeamStatSection = itemMatchStatsTableSecondHomeTeamStatSection;
    this.itemMatchStatsTableSecondHomeTeamStatSectionDelimiter = itemMatchStatsTableSecondHomeTeamStatSectionDelimiter;
    this.itemMatchStatsTableSecondHomeTeamStatValue = itemMatchStatsTableSecondHomeTeamStatValue;
    this.itemMatchStatsTableThirdAwayTeamStatLabel = itemMatchStatsTableThirdAwayTeamStatLabel;
    this.itemMatchStatsTableThirdAwayTeamStatSection = itemMatchStatsTableThirdAwayTeamStatSection;
    this.itemMatchStatsTableThirdAwayTeamStatSectionDelimiter = itemMatchStatsTableThirdAwayTeamStatSectionDelimiter;
    this.itemMatchStatsTableThirdAwayTeamStatValue = itemMatchStatsTableThirdAwayTeamStatValue;
    this.itemMatchStatsTableThirdHomeTeamStatLabel = itemMatchStatsTableThirdHomeTeamStatLabel;
    this.itemMatchStatsTableThirdHomeTeamStatSection = itemMatchStatsTableThirdHomeTeamStatSection;
    this.itemMatchStatsTableThirdHomeTeamStatSectionDelimiter = itemMatchStatsTableThirdHomeTeamStatSectionDelimiter;
    this.itemMatchStatsTableThirdHomeTeamStatValue = itemMatchStatsTableThirdHomeTeamStatValue;
    this.itemMatchStatsTableTitle = itemMatchStatsTableTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static ItemMatchStatsTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes from the XML
    // into LayoutParams, so they take effect only according to how the view is later added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchStatsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind needs the root
    // itself. A given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_match_stats_table, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required id is missing, the inflated view is
      // already in the parent when the exception is thrown. With attachToParent true and a null
      // parent, this call throws NullPointerException.
      parent.addView(root);
    }
    // Both inflate overloads end here, so every binding they create goes through the same id
    // checks.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, such as a reused row, not only on views created by
   * inflate. The view must be a RelativeLayout containing all 37 ids. Nothing is cached, so every
   * call repeats the full set of lookups.
   */
  @NonNull
  public static ItemMatchStatsTableBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // just failed, which the error path turns into a name.
    int id;
    // Any break inside this labelled block skips the constructor call and falls through to the
    // exception, while the success path returns from inside the block.
    missingId: {
      // Lookups run in declaration order and stop at the first null. For example, if both the
      // content container and the title were missing, the exception would name
      // item_match_stats_content_container, since it is checked first and the title last.
      id = R.id.item_match_stats_content_container;
      PercentRelativeLayout itemMatchStatsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsContentContainer == null) {
        break missingId;
      }

      // The gap views are looked up as plain View, so any view class passes the type check for
      // them; only the id has to be present.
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

      id = R.id.item_match_stats_table_away_section;
      LinearLayout itemMatchStatsTableAwaySection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableAwaySection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_away_value;
      TypefacedTextView itemMatchStatsTableAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableAwayValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_bar_widget;
      TwoWayProgress itemMatchStatsTableBarWidget = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableBarWidget == null) {
        break missingId;
      }

      // The divider is also typed as View, so a change of its view class in the layout needs no
      // change here.
      id = R.id.item_match_stats_table_divider;
      View itemMatchStatsTableDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableDivider == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_expand;
      ImageButton itemMatchStatsTableExpand = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableExpand == null) {
        break missingId;
      }

      // Each stat slot is resolved as four ids in the order label, section, delimiter, value. The
      // away slot comes before the home slot at each level. The home section, home value and both
      // no-stats labels are resolved between the first and second levels.
      id = R.id.item_match_stats_table_first_away_team_stat_label;
      LocalizedTextView itemMatchStatsTableFirstAwayTeamStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableFirstAwayTeamStatLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_first_away_team_stat_section;
      FrameLayout itemMatchStatsTableFirstAwayTeamStatSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableFirstAwayTeamStatSection == null) {
        break missingId;
      }

      // Delimiters are typed as View, so they accept any view class with the matching id.
      id = R.id.item_match_stats_table_first_away_team_stat_section_delimiter;
      View itemMatchStatsTableFirstAwayTeamStatSectionDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableFirstAwayTeamStatSectionDelimiter == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_first_away_team_stat_value;
      LocalizedTextView itemMatchStatsTableFirstAwayTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableFirstAwayTeamStatValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_first_home_team_stat_label;
      // Assigning the generic lookup result to a TypefacedTextView local performs the cast here.
      // If the layout used an unrelated view class for this id, bind would throw
      // ClassCastException rather than the missing-view NullPointerException.
      TypefacedTextView itemMatchStatsTableFirstHomeTeamStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableFirstHomeTeamStatLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_first_home_team_stat_section;
      FrameLayout itemMatchStatsTableFirstHomeTeamStatSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableFirstHomeTeamStatSection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_first_home_team_stat_section_delimiter;
      View itemMatchStatsTableFirstHomeTeamStatSectionDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableFirstHomeTeamStatSectionDelimiter == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_first_home_team_stat_value;
      TypefacedTextView itemMatchStatsTableFirstHomeTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableFirstHomeTeamStatValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_home_section;
      LinearLayout itemMatchStatsTableHomeSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableHomeSection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_home_value;
      TypefacedTextView itemMatchStatsTableHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableHomeValue == null) {
        break missingId;
      }

      // Both no-stats labels are required, so a layout that drops either one fails at this point.
      id = R.id.item_match_stats_table_no_away_team_stats_label;
      LocalizedTextView itemMatchStatsTableNoAwayTeamStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableNoAwayTeamStatsLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_no_home_team_stats_label;
      LocalizedTextView itemMatchStatsTableNoHomeTeamStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableNoHomeTeamStatsLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_second_away_team_stat_label;
      LocalizedTextView itemMatchStatsTableSecondAwayTeamStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableSecondAwayTeamStatLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_second_away_team_stat_section;
      FrameLayout itemMatchStatsTableSecondAwayTeamStatSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableSecondAwayTeamStatSection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_second_away_team_stat_section_delimiter;
      View itemMatchStatsTableSecondAwayTeamStatSectionDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableSecondAwayTeamStatSectionDelimiter == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_second_away_team_stat_value;
      LocalizedTextView itemMatchStatsTableSecondAwayTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableSecondAwayTeamStatValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_second_home_team_stat_label;
      LocalizedTextView itemMatchStatsTableSecondHomeTeamStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableSecondHomeTeamStatLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_second_home_team_stat_section;
      FrameLayout itemMatchStatsTableSecondHomeTeamStatSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableSecondHomeTeamStatSection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_second_home_team_stat_section_delimiter;
      View itemMatchStatsTableSecondHomeTeamStatSectionDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableSecondHomeTeamStatSectionDelimiter == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_second_home_team_stat_value;
      LocalizedTextView itemMatchStatsTableSecondHomeTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableSecondHomeTeamStatValue == null) {
        break missingId;
      }

      // The third level repeats the same four-step pattern. Each added view needs a field, a
      // constructor parameter, a lookup and an argument, all kept in matching positions.
      id = R.id.item_match_stats_table_third_away_team_stat_label;
      LocalizedTextView itemMatchStatsTableThirdAwayTeamStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableThirdAwayTeamStatLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_third_away_team_stat_section;
      FrameLayout itemMatchStatsTableThirdAwayTeamStatSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableThirdAwayTeamStatSection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_third_away_team_stat_section_delimiter;
      View itemMatchStatsTableThirdAwayTeamStatSectionDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableThirdAwayTeamStatSectionDelimiter == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_third_away_team_stat_value;
      LocalizedTextView itemMatchStatsTableThirdAwayTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableThirdAwayTeamStatValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_third_home_team_stat_label;
      TypefacedTextView itemMatchStatsTableThirdHomeTeamStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableThirdHomeTeamStatLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_third_home_team_stat_section;
      FrameLayout itemMatchStatsTableThirdHomeTeamStatSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableThirdHomeTeamStatSection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_third_home_team_stat_section_delimiter;
      View itemMatchStatsTableThirdHomeTeamStatSectionDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableThirdHomeTeamStatSectionDelimiter == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_third_home_team_stat_value;
      LocalizedTextView itemMatchStatsTableThirdHomeTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableThirdHomeTeamStatValue == null) {
        break missingId;
      }

      // The title is checked last, so passing this test means all 37 lookups succeeded.
      id = R.id.item_match_stats_table_title;
      LocalizedTextView itemMatchStatsTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup. A root of another class
      // therefore throws ClassCastException here instead of the missing-view exception. Arguments
      // follow the constructor's parameter order exactly.
      return new ItemMatchStatsTableBinding((RelativeLayout) rootView,
          itemMatchStatsContentContainer, itemMatchStatsFirstItemGap, itemMatchStatsLastItemGap,
          itemMatchStatsTableAwaySection, itemMatchStatsTableAwayValue, itemMatchStatsTableBarWidget,
          itemMatchStatsTableDivider, itemMatchStatsTableExpand,
          itemMatchStatsTableFirstAwayTeamStatLabel, itemMatchStatsTableFirstAwayTeamStatSection,
          itemMatchStatsTableFirstAwayTeamStatSectionDelimiter,
          itemMatchStatsTableFirstAwayTeamStatValue, itemMatchStatsTableFirstHomeTeamStatLabel,
          itemMatchStatsTableFirstHomeTeamStatSection,
          itemMatchStatsTableFirstHomeTeamStatSectionDelimiter,
          itemMatchStatsTableFirstHomeTeamStatValue, itemMatchStatsTableHomeSection,
          itemMatchStatsTableHomeValue, itemMatchStatsTableNoAwayTeamStatsLabel,
          itemMatchStatsTableNoHomeTeamStatsLabel, itemMatchStatsTableSecondAwayTeamStatLabel,
          itemMatchStatsTableSecondAwayTeamStatSection,
          itemMatchStatsTableSecondAwayTeamStatSectionDelimiter,
          itemMatchStatsTableSecondAwayTeamStatValue, itemMatchStatsTableSecondHomeTeamStatLabel,
          itemMatchStatsTableSecondHomeTeamStatSection,
          itemMatchStatsTableSecondHomeTeamStatSectionDelimiter,
          itemMatchStatsTableSecondHomeTeamStatValue, itemMatchStatsTableThirdAwayTeamStatLabel,
          itemMatchStatsTableThirdAwayTeamStatSection,
          itemMatchStatsTableThirdAwayTeamStatSectionDelimiter,
          itemMatchStatsTableThirdAwayTeamStatValue, itemMatchStatsTableThirdHomeTeamStatLabel,
          itemMatchStatsTableThirdHomeTeamStatSection,
          itemMatchStatsTableThirdHomeTeamStatSectionDelimiter,
          itemMatchStatsTableThirdHomeTeamStatValue, itemMatchStatsTableTitle);
    }
    // Converts the failed id back into its full resource name in the package:type/entry form. For
    // example, a missing title yields a name ending in id/item_match_stats_table_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, never returned as null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
