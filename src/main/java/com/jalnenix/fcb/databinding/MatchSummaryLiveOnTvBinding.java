/*
 * Binds a match summary layout whose root is an AspectRatioRelativeLayout to twelve child views:
 * images, TypefacedTextView labels and one LinearLayout. inflate creates the tree from
 * R.layout.match_summary_live_on_tv, attaches it to a parent if asked, and passes it to bind. bind
 * finds each id in a fixed order and constructs the binding only after every lookup succeeds; at
 * the first missing view it throws, naming that id. Several ids, such as match_card_photo, also
 * appear in the other match summary binding, and each lookup searches only under its own root.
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
import com.jalnenix.fcb.ui.ratio.AspectRatioRelativeLayout;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class MatchSummaryLiveOnTvBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete AspectRatioRelativeLayout type, so callers can use
   * that type without casting.
   */
  @NonNull
  private final AspectRatioRelativeLayout rootView;

  /**
   * This and each public field below is assigned once and is non-null, because only bind
   * constructs the binding after checking every lookup.
   */
  @NonNull
  public final FcbImageView matchCardPhoto;

  @NonNull
  public final TypefacedTextView matchDateLabel;

  @NonNull
  public final TypefacedTextView matchHalfScoreLabel;

  @NonNull
  public final TypefacedTextView matchLeagueCompetitionLabel;

  @NonNull
  public final FcbImageView matchSummaryAwayLogo;

  @NonNull
  public final TypefacedTextView matchSummaryAwayScoreLabel;

  @NonNull
  public final FcbImageView matchSummaryHomeLogo;

  @NonNull
  public final TypefacedTextView matchSummaryHomeScoreLabel;

  @NonNull
  public final LinearLayout matchSummaryInfoVg;

  @NonNull
  public final TypefacedTextView matchSummaryLiveOnTvLiveButton;

  @NonNull
  public final TypefacedTextView matchSummaryPeriodLabel;

  @NonNull
  public final TypefacedTextView matchSummaryVersusLabel;

  /**
   * The argument order in bind must match this list. Many of the parameters are TypefacedTextView,
   * so a swapped pair compiles yet shows text in the wrong view.
   */
  private MatchSummaryLiveOnTvBinding(@NonNull AspectRatioRelativeLayout rootView,
      @NonNull FcbImageView matchCardPhoto, @NonNull TypefacedTextView matchDateLabel,
      @NonNull TypefacedTextView matchHalfScoreLabel,
      @NonNull TypefacedTextView matchLeagueCompetitionLabel,
      @NonNull FcbImageView matchSummaryAwayLogo,
      @NonNull TypefacedTextView matchSummaryAwayScoreLabel,
      @NonNull FcbImageView matchSummaryHomeLogo,
      @NonNull TypefacedTextView matchSummaryHomeScoreLabel,
      @NonNull LinearLayout matchSummaryInfoVg,
      @NonNull TypefacedTextView matchSummaryLiveOnTvLiveButton,
      @NonNull TypefacedTextView matchSummaryPeriodLabel,
      @NonNull TypefacedTextView matchSummaryVersusLabel) {
    this.rootView = rootView;
    this.matchCardPhoto = matchCardPhoto;
    this.matchDateLabel = matchDateLabel;
    this.matchHalfScoreLabel = matchHalfScoreLabel;
    this.matchLeagueCompetitionLabel = matchLeagueCompetitionLabel;
    this.matchSummaryAwayLogo = matchSummaryAwayLogo;
    this.matchSummaryAwayScoreLabel = matchSummaryAwayScoreLabel;
    this.matchSummaryHomeLogo = matchSummaryHomeLogo;
    this.matchSummaryHomeScoreLabel = matchSummaryHomeScoreLabel;
    this.matchSummaryInfoVg = matchSummaryInfoVg;
    this.matchSummaryLiveOnTvLiveButton = matchSummaryLiveOnTvLiveButton;
    this.matchSummaryPeriodLabel = matchSummaryPeriodLabel;
    this.matchSummaryVersusLabel = matchSummaryVersusLabel;
  }

  @Override
  @NonNull
  public AspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSummaryLiveOnTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which returns a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchSummaryLiveOnTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent serves only to build layout params. A true
    // attachToParent adds the root via addView below and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.match_summary_live_on_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchSummaryLiveOnTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups proceed in alphabetical order by id; lookups after the first missing view are
      // skipped, so one bind reports at most one missing id.
      id = R.id.match_card_photo;
      FcbImageView matchCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (matchCardPhoto == null) {
        break missingId;
      }

      id = R.id.match_date_label;
      TypefacedTextView matchDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchDateLabel == null) {
        break missingId;
      }

      id = R.id.match_half_score_label;
      TypefacedTextView matchHalfScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchHalfScoreLabel == null) {
        break missingId;
      }

      id = R.id.match_league_competition_label;
      TypefacedTextView matchLeagueCompetitionLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchLeagueCompetitionLabel == null) {
        break missingId;
      }

      id = R.id.match_summary_away_logo;
      FcbImageView matchSummaryAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_summary_away_score_label;
      TypefacedTextView matchSummaryAwayScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryAwayScoreLabel == null) {
        break missingId;
      }

      id = R.id.match_summary_home_logo;
      FcbImageView matchSummaryHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryHomeLogo == null) {
        break missingId;
      }

      id = R.id.match_summary_home_score_label;
      TypefacedTextView matchSummaryHomeScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryHomeScoreLabel == null) {
        break missingId;
      }

      id = R.id.match_summary_info_vg;
      LinearLayout matchSummaryInfoVg = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryInfoVg == null) {
        break missingId;
      }

      // Example: if this live button view and match_summary_versus_label are both absent, the
      // break fires here with id set to match_summary_live_on_tv_live_button. The period and
      // versus lookups never run, so only the live button id appears in the message.
      id = R.id.match_summary_live_on_tv_live_button;
      TypefacedTextView matchSummaryLiveOnTvLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryLiveOnTvLiveButton == null) {
        break missingId;
      }

      id = R.id.match_summary_period_label;
      TypefacedTextView matchSummaryPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryPeriodLabel == null) {
        break missingId;
      }

      id = R.id.match_summary_versus_label;
      TypefacedTextView matchSummaryVersusLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryVersusLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AspectRatioRelativeLayout; any other root type
      // raises ClassCastException here even when all twelve children were found.
      return new MatchSummaryLiveOnTvBinding((AspectRatioRelativeLayout) rootView, matchCardPhoto,
          matchDateLabel, matchHalfScoreLabel, matchLeagueCompetitionLabel, matchSummaryAwayLogo,
          matchSummaryAwayScoreLabel, matchSummaryHomeLogo, matchSummaryHomeScoreLabel,
          matchSummaryInfoVg, matchSummaryLiveOnTvLiveButton, matchSummaryPeriodLabel,
          matchSummaryVersusLabel);
    }
    // id keeps the value set just before the failed lookup, and getResourceName expands it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
