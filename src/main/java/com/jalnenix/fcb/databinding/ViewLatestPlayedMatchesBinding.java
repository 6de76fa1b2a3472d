/*
 * Binds the view_latest_played_matches layout to a RelativeLayout root and eight required
 * children. For each of away and home there are two LinearLayouts and a TypefacedTextView, plus a
 * divider View and a title TypefacedTextView. inflate builds the tree and passes the root to bind,
 * which looks up the children away side first, then home side, divider and title. bind builds the
 * object only when all are found. The root also fills latestPlayedMatchesContainer, so that field
 * and getRoot share one object.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ViewLatestPlayedMatchesBinding implements ViewBinding {
  /**
   * Also stored in latestPlayedMatchesContainer. bind casts the given view to RelativeLayout, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout latestPlayedAwayTeamMatchResultsContainer;

  @NonNull
  public final LinearLayout latestPlayedAwayTeamMatchResultsSection;

  @NonNull
  public final TypefacedTextView latestPlayedAwayTeamTv;

  @NonNull
  public final LinearLayout latestPlayedHomeTeamMatchResultsContainer;

  @NonNull
  public final LinearLayout latestPlayedHomeTeamMatchResultsSection;

  @NonNull
  public final TypefacedTextView latestPlayedHomeTeamTv;

  @NonNull
  public final RelativeLayout latestPlayedMatchesContainer;

  /**
   * Typed as plain View, so only View methods are available on it; bind still requires a child
   * with this id.
   */
  @NonNull
  public final View latestPlayedTeamsDivider;

  @NonNull
  public final TypefacedTextView latestPlayedTitleTv;

  private ViewLatestPlayedMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout latestPlayedAwayTeamMatchResultsContainer,
      @NonNull LinearLayout latestPlayedAwayTeamMatchResultsSection,
      @NonNull TypefacedTextView latestPlayedAwayTeamTv,
      @NonNull LinearLayout latestPlayedHomeTeamMatchResultsContainer,
      @NonNull LinearLayout latestPlayedHomeTeamMatchResultsSection,
      @NonNull TypefacedTextView latestPlayedHomeTeamTv,
      @NonNull RelativeLayout latestPlayedMatchesContainer, @NonNull View latestPlayedTeamsDivider,
      @NonNull TypefacedTextView latestPlayedTitleTv) {
    this.rootView = rootView;
    this.latestPlayedAwayTeamMatchResultsContainer = latestPlayedAwayTeamMatchResultsContainer;
    this.latestPlayedAwayTeamMatchResultsSection = latestPlayedAwayTeamMatchResultsSection;
    this.latestPlayedAwayTeamTv = latestPlayedAwayTeamTv;
    this.latestPlayedHomeTeamMatchResultsContainer = latestPlayedHomeTeamMatchResultsContainer;
    this.latestPlayedHomeTeamMatchResultsSection = latestPlayedHomeTeamMatchResultsSection;
    this.latestPlayedHomeTeamTv = latestPlayedHomeTeamTv;
    this.latestPlayedMatchesContainer = latestPlayedMatchesContainer;
    this.latestPlayedTeamsDivider = latestPlayedTeamsDivider;
    this.latestPlayedTitleTv = latestPlayedTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLatestPlayedMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then attaches only on request. With attachToParent false, the caller
   * must place getRoot() in a hierarchy; with true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ViewLatestPlayedMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_latest_played_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLatestPlayedMatchesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // The eight lookups run in the order away container, away section, away text, home container,
    // home section, home text, divider, title. The first one returning null stops the rest, so if
    // the whole home side is missing, the message names only
    // latest_played_home_team_match_results_container.
    missingId: {
      id = R.id.latest_played_away_team_match_results_container;
      LinearLayout latestPlayedAwayTeamMatchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (latestPlayedAwayTeamMatchResultsContainer == null) {
        break missingId;
      }

      id = R.id.latest_played_away_team_match_results_section;
      LinearLayout latestPlayedAwayTeamMatchResultsSection = ViewBindings.findChildViewById(rootView, id);
      if (latestPlayedAwayTeamMatchResultsSection == null) {
        break missingId;
      }

      id = R.id.latest_played_away_team_tv;
      TypefacedTextView latestPlayedAwayTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (latestPlayedAwayTeamTv == null) {
        break missingId;
      }

      id = R.id.latest_played_home_team_match_results_container;
      LinearLayout latestPlayedHomeTeamMatchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (latestPlayedHomeTeamMatchResultsContainer == null) {
        break missingId;
      }

      id = R.id.latest_played_home_team_match_results_section;
      LinearLayout latestPlayedHomeTeamMatchResultsSection = ViewBindings.findChildViewById(rootView, id);
      if (latestPlayedHomeTeamMatchResultsSection == null) {
        break missingId;
      }

      id = R.id.latest_played_home_team_tv;
      TypefacedTextView latestPlayedHomeTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (latestPlayedHomeTeamTv == null) {
        break missingId;
      }

      // The root is reused without a lookup, so it cannot cause the missing-view path. This
      // variable holds the same object as the cast passed first to the constructor.
      RelativeLayout latestPlayedMatchesContainer = (RelativeLayout) rootView;

      id = R.id.latest_played_teams_divider;
      View latestPlayedTeamsDivider = ViewBindings.findChildViewById(rootView, id);
      if (latestPlayedTeamsDivider == null) {
        break missingId;
      }

      id = R.id.latest_played_title_tv;
      // Last lookup: reaching the return below means all eight children were found and every
      // public field will be non-null.
      TypefacedTextView latestPlayedTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (latestPlayedTitleTv == null) {
        break missingId;
      }

      return new ViewLatestPlayedMatchesBinding((RelativeLayout) rootView,
          latestPlayedAwayTeamMatchResultsContainer, latestPlayedAwayTeamMatchResultsSection,
          latestPlayedAwayTeamTv, latestPlayedHomeTeamMatchResultsContainer,
          latestPlayedHomeTeamMatchResultsSection, latestPlayedHomeTeamTv,
          latestPlayedMatchesContainer, latestPlayedTeamsDivider, latestPlayedTitleTv);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
