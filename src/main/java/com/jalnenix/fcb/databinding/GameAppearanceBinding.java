/*
 * Gives callers typed references to the six required child views of the game_appearance layout, so
 * they need no repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each child by ID, stops at the first one that is absent, and otherwise returns
 * a holder whose fields never change. The root must be a PercentRelativeLayout, because bind casts
 * it.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.charts.RadialChart;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class GameAppearanceBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to its layout type; getRoot returns it.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final RadialChart itemPlayerStatsChart;

  @NonNull
  public final LocalizedTextView itemPlayerStatsChartTitle;

  @NonNull
  public final TypefacedTextView itemPlayerStatsLeftStat;

  @NonNull
  public final LocalizedTextView itemPlayerStatsLeftStatTitle;

  @NonNull
  public final TypefacedTextView itemPlayerStatsRightStat;

  @NonNull
  public final LocalizedTextView itemPlayerStatsRightStatTitle;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private GameAppearanceBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull RadialChart itemPlayerStatsChart, @NonNull LocalizedTextView itemPlayerStatsChartTitle,
      @NonNull TypefacedTextView itemPlayerStatsLeftStat,
      @NonNull LocalizedTextView itemPlayerStatsLeftStatTitle,
      @NonNull TypefacedTextView itemPlayerStatsRightStat,
      @NonNull LocalizedTextView itemPlayerStatsRightStatTitle) {
    this.rootView = rootView;
    this.itemPlayerStatsChart = itemPlayerStatsChart;
    this.itemPlayerStatsChartTitle = itemPlayerStatsChartTitle;
    this.itemPlayerStatsLeftStat = itemPlayerStatsLeftStat;
    this.itemPlayerStatsLeftStatTitle = itemPlayerStatsLeftStatTitle;
    this.itemPlayerStatsRightStat = itemPlayerStatsRightStat;
    this.itemPlayerStatsRightStatTitle = itemPlayerStatsRightStatTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // done by addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.game_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameAppearanceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the ID of the view that was
    // not found.
    int id;
    // Labeled block: any null lookup breaks out to the error path below, while full success
    // returns from inside the block.
    missingId: {
      // Lookups run in a fixed order, so if the chart and a title were both absent, only the
      // chart's ID would be reported.
      id = R.id.item_player_stats_chart;
      RadialChart itemPlayerStatsChart = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerStatsChart == null) {
        break missingId;
      }

      id = R.id.item_player_stats_chart_title;
      LocalizedTextView itemPlayerStatsChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerStatsChartTitle == null) {
        break missingId;
      }

      id = R.id.item_player_stats_left_stat;
      TypefacedTextView itemPlayerStatsLeftStat = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerStatsLeftStat == null) {
        break missingId;
      }

      id = R.id.item_player_stats_left_stat_title;
      LocalizedTextView itemPlayerStatsLeftStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerStatsLeftStatTitle == null) {
        break missingId;
      }

      id = R.id.item_player_stats_right_stat;
      TypefacedTextView itemPlayerStatsRightStat = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerStatsRightStat == null) {
        break missingId;
      }

      id = R.id.item_player_stats_right_stat_title;
      LocalizedTextView itemPlayerStatsRightStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerStatsRightStatTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a PercentRelativeLayout.
      return new GameAppearanceBinding((PercentRelativeLayout) rootView, itemPlayerStatsChart,
          itemPlayerStatsChartTitle, itemPlayerStatsLeftStat, itemPlayerStatsLeftStatTitle,
          itemPlayerStatsRightStat, itemPlayerStatsRightStatTitle);
    }
    // Reached only by break; turns the int ID into its resource name so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no field of a returned binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
