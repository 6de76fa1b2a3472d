/*
 * Wraps one inflated copy of the item_match_stats_table_no_bars layout and exposes its child views
 * as typed final fields, so callers skip repeated findViewById calls. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or from bind directly on a root
 * that is already inflated. bind looks up each required child by resource ID in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws an exception naming the
 * first missing ID. The object holds only references, so the views stay owned by whatever
 * hierarchy contains the root.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

/**
 * View Binding object for {@code item_match_stats_table_no_bars.xml}.
 */
public final class ItemMatchStatsTableNoBarsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to this type, so the layout's top
   * element must be a PercentRelativeLayout.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor from a lookup that bind
   * has already null-checked, so it is non-null on any constructed binding.
   */
  @NonNull
  public final LinearLayout itemMatchStatsTableAwaySection;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View itemMatchStatsTableDivider;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableFirstAwayTeamStatLabel;

  /**
   * Each of the three rows on each side has a FrameLayout section, a label and a value, and all
   * three are bound separately, so each must exist under its own ID.
   */
  @NonNull
  public final FrameLayout itemMatchStatsTableFirstAwayTeamStatSection;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableFirstAwayTeamStatValue;

  /**
   * One of three fields typed TypefacedTextView rather than LocalizedTextView, along with the
   * first home value and the third home label. Each field's type must match the layout element,
   * because the lookup result is cast to it.
   */
  @NonNull
  public final TypefacedTextView itemMatchStatsTableFirstHomeTeamStatLabel;

  @NonNull
  public final FrameLayout itemMatchStatsTableFirstHomeTeamStatSection;

  @NonNull
  public final TypefacedTextView itemMatchStatsTableFirstHomeTeamStatValue;

  @NonNull
  public final LinearLayout itemMatchStatsTableHomeSection;

  /**
   * Both no-stats labels are required like every other view, so a layout that omits either one
   * fails bind.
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
  public final LocalizedTextView itemMatchStatsTableSecondAwayTeamStatValue;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableSecondHomeTeamStatLabel;

  @NonNull
  public final FrameLayout itemMatchStatsTableSecondHomeTeamStatSection;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableSecondHomeTeamStatValue;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableThirdAwayTeamStatLabel;

  @NonNull
  public final FrameLayout itemMatchStatsTableThirdAwayTeamStatSection;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableThirdAwayTeamStatValue;

  @NonNull
  public final TypefacedTextView itemMatchStatsTableThirdHomeTeamStatLabel;

  @NonNull
  public final FrameLayout itemMatchStatsTableThirdHomeTeamStatSection;

  /**
   * Unlike the first-row home value, this one is a LocalizedTextView, so code that treats all home
   * values alike must use a supertype they share.
   */
  @NonNull
  public final LocalizedTextView itemMatchStatsTableThirdHomeTeamStatValue;

  @NonNull
  public final LocalizedTextView itemMatchStatsTableTitle;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter. The constructor runs no checks of its own and only stores the references.
   */
  private ItemMatchStatsTableNoBarsBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull LinearLayout itemMatchStatsTableAwaySection, @NonNull View itemMatchStatsTableDivider,
      @NonNull LocalizedTextView itemMatchStatsTableFirstAwayTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableFirstAwayTeamStatSection,
      @NonNull LocalizedTextView itemMatchStatsTableFirstAwayTeamStatValue,
      @NonNull TypefacedTextView itemMatchStatsTableFirstHomeTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableFirstHomeTeamStatSection,
      @NonNull TypefacedTextView itemMatchStatsTableFirstHomeTeamStatValue,
      @NonNull LinearLayout itemMatchStatsTableHomeSection,
      @NonNull LocalizedTextView itemMatchStatsTableNoAwayTeamStatsLabel,
      @NonNull LocalizedTextView itemMatchStatsTableNoHomeTeamStatsLabel,
      @NonNull LocalizedTextView itemMatchStatsTableSecondAwayTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableSecondAwayTeamStatSection,
      @NonNull LocalizedTextView itemMatchStatsTableSecondAwayTeamStatValue,
      @NonNull LocalizedTextView itemMatchStatsTableSecondHomeTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableSecondHomeTeamStatSection,
      @NonNull LocalizedTextView itemMatchStatsTableSecondHomeTeamStatValue,
      @NonNull LocalizedTextView itemMatchStatsTableThirdAwayTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableThirdAwayTeamStatSection,
      @NonNull LocalizedTextView itemMatchStatsTableThirdAwayTeamStatValue,
      @NonNull TypefacedTextView itemMatchStatsTableThirdHomeTeamStatLabel,
      @NonNull FrameLayout itemMatchStatsTableThirdHomeTeamStatSection,
      @NonNull LocalizedTextView itemMatchStatsTableThirdHomeTeamStatValue,
      @NonNull LocalizedTextView itemMatchStatsTableTitle) {
    this.rootView = rootView;
    this.itemMatchStatsTableAwaySection = itemMatchStatsTableAwaySection;
    this.itemMatchStatsTableDivider = itemMatchStatsTableDivider;
    this.itemMatchStatsTableFirstAwayTeamStatLabel = itemMatchStatsTableFirstAwayTeamStatLabel;
    this.itemMatchStatsTableFirstAwayTeamStatSection = itemMatchStatsTableFirstAwayTeamStatSection;
    this.itemMatchStatsTableFirstAwayTeamStatValue = itemMatchStatsTableFirstAwayTeamStatValue;
    this.itemMatchStatsTableFirstHomeTeamStatLabel = itemMatchStatsTableFirstHomeTeamStatLabel;
    this.itemMatchStatsTableFirstHomeTeamStatSection = itemMatchStatsTableFirstHomeTeamStatSection;
    this.itemMatchStatsTableFirstHomeTeamStatValue = itemMatchStatsTableFirstHomeTeamStatValue;
    this.itemMatchStatsTableHomeSection = itemMatchStatsTableHomeSection;
    this.itemMatchStatsTableNoAwayTeamStatsLabel = itemMatchStatsTableNoAwayTeamStatsLabel;
    this.itemMatchStatsTableNoHomeTeamStatsLabel = itemMatchStatsTableNoHomeTeamStatsLabel;
    this.itemMatchStatsTableSecondAwayTeamStatLabel = itemMatchStatsTableSecondAwayTeamStatLabel;
    this.itemMatchStatsTableSecondAwayTeamStatSection = itemMatchStatsTableSecondAwayTeamStatSection;
    this.itemMatchStatsTableSecondAwayTeamStatValue = itemMatchStatsTableSecondAwayTeamStatValue;
    this.itemMatchStatsTableSecondHomeTeamStatLabel = itemMatchStatsTableSecondHomeTeamStatLabel;
    this.itemMatchStatsTableSecondHomeTeamStatSection = itemMatchStatsTableSecondHomeTeamStatSection;
    this.itemMatchStatsTableSecondHomeTeamStatValue = itemMatchStatsTableSecondHomeTeamStatValue;
    this.itemMatchStatsTableThirdAwayTeamStatLabel = itemMatchStatsTableThirdAwayTeamStatLabel;
    this.itemMatchStatsTableThirdAwayTeamStatSection = itemMatchStatsTableThirdAwayTeamStatSection;
    this.itemMatchStatsTableThirdAwayTeamStatValue = itemMatchStatsTableThirdAwayTeamStatValue;
    this.itemMatchStatsTableThirdHomeTeamStatLabel = itemMatchStatsTableThirdHomeTeamStatLabel;
    this.itemMatchStatsTableThirdHomeTeamStatSection = itemMatchStatsTableThirdHomeTeamStatSection;
    this.itemMatchStatsTableThirdHomeTeamStatValue = itemMatchStatsTableThirdHomeTeamStatValue;
    this.itemMatchStatsTableTitle = itemMatchStatsTableTitle;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers can use PercentRelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemMatchStatsTableNoBarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional, but attachToParent decides whether it is used beyond supplying layout
   * params; see the attach step below.
   */
  @NonNull
  public static ItemMatchStatsTableNoBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build the root's
    // layout params from it, while attaching is done separately, so the returned view is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_match_stats_table_no_bars, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing a required child fails here just
    // as it would in a direct bind call.
    return bind(root);
  }

  /**
   * Works on any already inflated root, for example a recycled item view, but the root must hold
   * all 24 required child IDs and be a PercentRelativeLayout.
   */
  @NonNull
  public static ItemMatchStatsTableNoBarsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is set before each lookup, so when a break leaves
    // the block it names the view that was not found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out past the return to the
    // error path below, which avoids nesting 24 checks.
    missingId: {
      id = R.id.item_match_stats_table_away_section;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches. The result is cast to the variable's type, so an element of the wrong
      // class throws ClassCastException instead of taking the null path.
      LinearLayout itemMatchStatsTableAwaySection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableAwaySection == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_divider;
      View itemMatchStatsTableDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableDivider == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, and this order decides which ID is reported
      // when several are missing. For example, a layout lacking both this label and the title
      // reports this label, because it is checked first.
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

      id = R.id.item_match_stats_table_first_away_team_stat_value;
      LocalizedTextView itemMatchStatsTableFirstAwayTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableFirstAwayTeamStatValue == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_first_home_team_stat_label;
      TypefacedTextView itemMatchStatsTableFirstHomeTeamStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableFirstHomeTeamStatLabel == null) {
        break missingId;
      }

      id = R.id.item_match_stats_table_first_home_team_stat_section;
      FrameLayout itemMatchStatsTableFirstHomeTeamStatSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableFirstHomeTeamStatSection == null) {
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

      // The no-stats labels are checked between the home section and the second-row views,
      // matching the alphabetical order above.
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

      id = R.id.item_match_stats_table_second_home_team_stat_value;
      LocalizedTextView itemMatchStatsTableSecondHomeTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableSecondHomeTeamStatValue == null) {
        break missingId;
      }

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

      id = R.id.item_match_stats_table_third_home_team_stat_value;
      LocalizedTextView itemMatchStatsTableThirdHomeTeamStatValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableThirdHomeTeamStatValue == null) {
        break missingId;
      }

      // The title is looked up last, so reaching the return below means all 24 child views were
      // found.
      id = R.id.item_match_stats_table_title;
      LocalizedTextView itemMatchStatsTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchStatsTableTitle == null) {
        break missingId;
      }

      // This cast assumes the root passed in is a PercentRelativeLayout. A root of another type
      // throws ClassCastException only after every lookup has succeeded.
      return new ItemMatchStatsTableNoBarsBinding((PercentRelativeLayout) rootView,
          itemMatchStatsTableAwaySection, itemMatchStatsTableDivider,
          itemMatchStatsTableFirstAwayTeamStatLabel, itemMatchStatsTableFirstAwayTeamStatSection,
          itemMatchStatsTableFirstAwayTeamStatValue, itemMatchStatsTableFirstHomeTeamStatLabel,
          itemMatchStatsTableFirstHomeTeamStatSection, itemMatchStatsTableFirstHomeTeamStatValue,
          itemMatchStatsTableHomeSection, itemMatchStatsTableNoAwayTeamStatsLabel,
          itemMatchStatsTableNoHomeTeamStatsLabel, itemMatchStatsTableSecondAwayTeamStatLabel,
          itemMatchStatsTableSecondAwayTeamStatSection, itemMatchStatsTableSecondAwayTeamStatValue,
          itemMatchStatsTableSecondHomeTeamStatLabel, itemMatchStatsTableSecondHomeTeamStatSection,
          itemMatchStatsTableSecondHomeTeamStatValue, itemMatchStatsTableThirdAwayTeamStatLabel,
          itemMatchStatsTableThirdAwayTeamStatSection, itemMatchStatsTableThirdAwayTeamStatValue,
          itemMatchStatsTableThirdHomeTeamStatLabel, itemMatchStatsTableThirdHomeTeamStatSection,
          itemMatchStatsTableThirdHomeTeamStatValue, itemMatchStatsTableTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message, and it throws Resources.NotFoundException if the root's resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, so callers get an unchecked exception
    // instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
