/*
 * Binds the view_head_to_head layout: a LinearLayout root with nine required children, eight
 * TypefacedTextView and one RadialMultiChart. inflate builds the tree from the layout and hands
 * the root to bind. bind looks up those nine children by id in a fixed order and builds the object
 * only when all are found. The root is exposed twice, through getRoot and through
 * matchHeadToHeadContainer, which hold the same LinearLayout.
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
import com.jalnenix.reuse.ui.charts.RadialMultiChart;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ViewHeadToHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView matchHeadToHeadChartDrawsTv;

  @NonNull
  public final TypefacedTextView matchHeadToHeadChartLossesTv;

  @NonNull
  public final TypefacedTextView matchHeadToHeadChartWinsTv;

  /**
   * Not a child: bind assigns the root itself here, so this is the same object getRoot() returns.
   * Changes made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout matchHeadToHeadContainer;

  @NonNull
  public final TypefacedTextView matchHeadToHeadLeagueTv;

  @NonNull
  public final TypefacedTextView matchHeadToHeadMatchesCountTv;

  @NonNull
  public final TypefacedTextView matchHeadToHeadMatchesLabelTv;

  @NonNull
  public final RadialMultiChart matchHeadToHeadRadialMultiChart;

  @NonNull
  public final TypefacedTextView matchHeadToHeadTeamsTv;

  @NonNull
  public final TypefacedTextView matchHeadToHeadTitleTv;

  /**
   * Takes the root and the ten public views by position. Several arguments share the type
   * TypefacedTextView, so swapping two of them in bind would still compile and would bind the
   * wrong views.
   */
  private ViewHeadToHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView matchHeadToHeadChartDrawsTv,
      @NonNull TypefacedTextView matchHeadToHeadChartLossesTv,
      @NonNull TypefacedTextView matchHeadToHeadChartWinsTv,
      @NonNull LinearLayout matchHeadToHeadContainer,
      @NonNull TypefacedTextView matchHeadToHeadLeagueTv,
      @NonNull TypefacedTextView matchHeadToHeadMatchesCountTv,
      @NonNull TypefacedTextView matchHeadToHeadMatchesLabelTv,
      @NonNull RadialMultiChart matchHeadToHeadRadialMultiChart,
      @NonNull TypefacedTextView matchHeadToHeadTeamsTv,
      @NonNull TypefacedTextView matchHeadToHeadTitleTv) {
    this.rootView = rootView;
    this.matchHeadToHeadChartDrawsTv = matchHeadToHeadChartDrawsTv;
    this.matchHeadToHeadChartLossesTv = matchHeadToHeadChartLossesTv;
    this.matchHeadToHeadChartWinsTv = matchHeadToHeadChartWinsTv;
    this.matchHeadToHeadContainer = matchHeadToHeadContainer;
    this.matchHeadToHeadLeagueTv = matchHeadToHeadLeagueTv;
    this.matchHeadToHeadMatchesCountTv = matchHeadToHeadMatchesCountTv;
    this.matchHeadToHeadMatchesLabelTv = matchHeadToHeadMatchesLabelTv;
    this.matchHeadToHeadRadialMultiChart = matchHeadToHeadRadialMultiChart;
    this.matchHeadToHeadTeamsTv = matchHeadToHeadTeamsTv;
    this.matchHeadToHeadTitleTv = matchHeadToHeadTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadToHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root during inflation even though the
   * root is not attached. The root is added to parent only when attachToParent is true; a null
   * parent with true throws at addView.
   */
  @NonNull
  public static ViewHeadToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_head_to_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadToHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // Lookups follow the listed order, so the reported id is the first one missing. For example,
    // with the wins text and the league text both absent, the draws and losses lookups succeed,
    // the wins lookup fails, and the message names match_head_to_head_chart_wins_tv.
    missingId: {
      id = R.id.match_head_to_head_chart_draws_tv;
      TypefacedTextView matchHeadToHeadChartDrawsTv = ViewBindings.findChildViewById(rootView, id);
      if (matchHeadToHeadChartDrawsTv == null) {
        break missingId;
      }

      id = R.id.match_head_to_head_chart_losses_tv;
      TypefacedTextView matchHeadToHeadChartLossesTv = ViewBindings.findChildViewById(rootView, id);
      if (matchHeadToHeadChartLossesTv == null) {
        break missingId;
      }

      id = R.id.match_head_to_head_chart_wins_tv;
      TypefacedTextView matchHeadToHeadChartWinsTv = ViewBindings.findChildViewById(rootView, id);
      if (matchHeadToHeadChartWinsTv == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup or null check, so it can never trigger the
      // missing-view path. id still holds the wins id at this point, and the next step overwrites
      // it before any break can use it.
      LinearLayout matchHeadToHeadContainer = (LinearLayout) rootView;

      id = R.id.match_head_to_head_league_tv;
      TypefacedTextView matchHeadToHeadLeagueTv = ViewBindings.findChildViewById(rootView, id);
      if (matchHeadToHeadLeagueTv == null) {
        break missingId;
      }

      id = R.id.match_head_to_head_matches_count_tv;
      TypefacedTextView matchHeadToHeadMatchesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (matchHeadToHeadMatchesCountTv == null) {
        break missingId;
      }

      id = R.id.match_head_to_head_matches_label_tv;
      TypefacedTextView matchHeadToHeadMatchesLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (matchHeadToHeadMatchesLabelTv == null) {
        break missingId;
      }

      id = R.id.match_head_to_head_radial_multi_chart;
      // Because the assignment is an unchecked generic cast, a child with this id that is not a
      // RadialMultiChart throws ClassCastException here rather than the missing-view exception.
      RadialMultiChart matchHeadToHeadRadialMultiChart = ViewBindings.findChildViewById(rootView, id);
      if (matchHeadToHeadRadialMultiChart == null) {
        break missingId;
      }

      id = R.id.match_head_to_head_teams_tv;
      TypefacedTextView matchHeadToHeadTeamsTv = ViewBindings.findChildViewById(rootView, id);
      if (matchHeadToHeadTeamsTv == null) {
        break missingId;
      }

      id = R.id.match_head_to_head_title_tv;
      TypefacedTextView matchHeadToHeadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (matchHeadToHeadTitleTv == null) {
        break missingId;
      }

      return new ViewHeadToHeadBinding((LinearLayout) rootView, matchHeadToHeadChartDrawsTv,
          matchHeadToHeadChartLossesTv, matchHeadToHeadChartWinsTv, matchHeadToHeadContainer,
          matchHeadToHeadLeagueTv, matchHeadToHeadMatchesCountTv, matchHeadToHeadMatchesLabelTv,
          matchHeadToHeadRadialMultiChart, matchHeadToHeadTeamsTv, matchHeadToHeadTitleTv);
    }
    // id is whatever the failed lookup set, so the message always names the child that ended the
    // search, never an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
