/*
 * Binds the views of a FrameLayout-rooted match summary layout: thirteen children, among them
 * image, label and LinearLayout container views for the home and away sides. The inflate overloads
 * create the tree from R.layout.match_summary_live_on_the_go, optionally add it to a parent, and
 * hand it to bind. bind resolves the thirteen ids one by one and builds the binding only if all
 * are present; otherwise it throws with the name of the first id not found. Callers then read the
 * public final fields directly, and getRoot gives the view to place on screen.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class MatchSummaryLiveOnTheGoBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and each public field below is set once in the constructor. Because bind checks every
   * lookup for null before calling the constructor, each is non-null for the life of the binding.
   */
  @NonNull
  public final FcbImageView matchCardPhoto;

  @NonNull
  public final TypefacedTextView matchHalfScoreLabel;

  @NonNull
  public final TypefacedTextView matchSummaryAwayLabel;

  @NonNull
  public final FcbImageView matchSummaryAwayLogo;

  @NonNull
  public final TypefacedTextView matchSummaryAwayScoreLabel;

  @NonNull
  public final LinearLayout matchSummaryAwayVg;

  @NonNull
  public final TypefacedTextView matchSummaryHomeLabel;

  @NonNull
  public final FcbImageView matchSummaryHomeLogo;

  @NonNull
  public final TypefacedTextView matchSummaryHomeScoreLabel;

  @NonNull
  public final LinearLayout matchSummaryHomeVg;

  @NonNull
  public final TypefacedTextView matchSummaryPeriod;

  @NonNull
  public final LinearLayout matchSummaryRadioCta;

  @NonNull
  public final LinearLayout matchSummaryScorePeriodVg;

  /**
   * Parameter order must match the call in bind exactly. Several neighbouring parameters share a
   * type, such as TypefacedTextView or LinearLayout, so swapping two of them still compiles but
   * wires the wrong view into a field.
   */
  private MatchSummaryLiveOnTheGoBinding(@NonNull FrameLayout rootView,
      @NonNull FcbImageView matchCardPhoto, @NonNull TypefacedTextView matchHalfScoreLabel,
      @NonNull TypefacedTextView matchSummaryAwayLabel, @NonNull FcbImageView matchSummaryAwayLogo,
      @NonNull TypefacedTextView matchSummaryAwayScoreLabel,
      @NonNull LinearLayout matchSummaryAwayVg, @NonNull TypefacedTextView matchSummaryHomeLabel,
      @NonNull FcbImageView matchSummaryHomeLogo,
      @NonNull TypefacedTextView matchSummaryHomeScoreLabel,
      @NonNull LinearLayout matchSummaryHomeVg, @NonNull TypefacedTextView matchSummaryPeriod,
      @NonNull LinearLayout matchSummaryRadioCta,
      @NonNull LinearLayout matchSummaryScorePeriodVg) {
    this.rootView = rootView;
    this.matchCardPhoto = matchCardPhoto;
    this.matchHalfScoreLabel = matchHalfScoreLabel;
    this.matchSummaryAwayLabel = matchSummaryAwayLabel;
    this.matchSummaryAwayLogo = matchSummaryAwayLogo;
    this.matchSummaryAwayScoreLabel = matchSummaryAwayScoreLabel;
    this.matchSummaryAwayVg = matchSummaryAwayVg;
    this.matchSummaryHomeLabel = matchSummaryHomeLabel;
    this.matchSummaryHomeLogo = matchSummaryHomeLogo;
    this.matchSummaryHomeScoreLabel = matchSummaryHomeScoreLabel;
    this.matchSummaryHomeVg = matchSummaryHomeVg;
    this.matchSummaryPeriod = matchSummaryPeriod;
    this.matchSummaryRadioCta = matchSummaryRadioCta;
    this.matchSummaryScorePeriodVg = matchSummaryScorePeriodVg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSummaryLiveOnTheGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchSummaryLiveOnTheGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. Attaching happens only through addView below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.match_summary_live_on_the_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchSummaryLiveOnTheGoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are looked up in this fixed sequence, which runs in alphabetical order by id, so
      // the reported id is the first one missing in this sequence.
      id = R.id.match_card_photo;
      FcbImageView matchCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (matchCardPhoto == null) {
        break missingId;
      }

      id = R.id.match_half_score_label;
      TypefacedTextView matchHalfScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchHalfScoreLabel == null) {
        break missingId;
      }

      id = R.id.match_summary_away_label;
      TypefacedTextView matchSummaryAwayLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryAwayLabel == null) {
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

      id = R.id.match_summary_away_vg;
      LinearLayout matchSummaryAwayVg = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryAwayVg == null) {
        break missingId;
      }

      id = R.id.match_summary_home_label;
      TypefacedTextView matchSummaryHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryHomeLabel == null) {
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

      id = R.id.match_summary_home_vg;
      LinearLayout matchSummaryHomeVg = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryHomeVg == null) {
        break missingId;
      }

      id = R.id.match_summary_period;
      TypefacedTextView matchSummaryPeriod = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryPeriod == null) {
        break missingId;
      }

      // Example: if both match_summary_home_logo and match_summary_radio_cta are absent, the break
      // at the home logo fires first and the radio lookup never runs. The message names only the
      // home logo id; the radio id would surface on a later bind once the logo is present.
      id = R.id.match_summary_radio_cta;
      LinearLayout matchSummaryRadioCta = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryRadioCta == null) {
        break missingId;
      }

      id = R.id.match_summary_score_period_vg;
      LinearLayout matchSummaryScorePeriodVg = ViewBindings.findChildViewById(rootView, id);
      if (matchSummaryScorePeriodVg == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException here
      // instead of the missing-view exception.
      return new MatchSummaryLiveOnTheGoBinding((FrameLayout) rootView, matchCardPhoto,
          matchHalfScoreLabel, matchSummaryAwayLabel, matchSummaryAwayLogo,
          matchSummaryAwayScoreLabel, matchSummaryAwayVg, matchSummaryHomeLabel, matchSummaryHomeLogo,
          matchSummaryHomeScoreLabel, matchSummaryHomeVg, matchSummaryPeriod, matchSummaryRadioCta,
          matchSummaryScorePeriodVg);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName expands
    // it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
