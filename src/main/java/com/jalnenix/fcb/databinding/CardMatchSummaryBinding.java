/*
 * Holds direct references to the fourteen views of the card_match_summary layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. Bind resolves each required ID under the root in a fixed order and builds the holder
 * only when all of them are found. The first ID it cannot find stops the search and is reported by
 * name in a NullPointerException. After construction every field is final and non-null, and
 * getRoot returns the same view that bind received.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.PercentHeightRelativeLayout;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

/**
 * Implements ViewBinding so code that works on any binding can call getRoot without knowing this
 * layout.
 */
public final class CardMatchSummaryBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind stores whatever top-level type the layout has with no cast and
   * no ClassCastException risk for the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FcbImageView cardMatchAwayTeamLogo;

  @NonNull
  public final Space cardMatchPastPeriodInfoBottomSpacing;

  @NonNull
  public final TypefacedTextView cardMatchPastPeriodInfoLabel;

  @NonNull
  public final TypefacedTextView matchCardCompetitionCommaMatchday;

  @NonNull
  public final LinearLayout matchCardContainer;

  @NonNull
  public final PercentHeightRelativeLayout matchCardContentShadow;

  @NonNull
  public final TypefacedTextView matchCardDateTime;

  @NonNull
  public final FcbImageView matchCardHomeTeamLogo;

  @NonNull
  public final TypefacedTextView matchCardHomeVsAwayLabel;

  @NonNull
  public final LinearLayout matchCardInfoVg;

  @NonNull
  public final TypefacedTextView matchCardLiveWebRadioButton;

  @NonNull
  public final ProgressBar matchCardLoading;

  @NonNull
  public final FcbImageView matchCardPhoto;

  @NonNull
  public final PercentHeightRelativeLayout matchCardSponsorShadow;

  /**
   * Private, so instances come only from bind, after each argument was found in the tree; that is
   * what backs the NonNull marks on the fields.
   */
  private CardMatchSummaryBinding(@NonNull View rootView, @NonNull FcbImageView cardMatchAwayTeamLogo,
      @NonNull Space cardMatchPastPeriodInfoBottomSpacing,
      @NonNull TypefacedTextView cardMatchPastPeriodInfoLabel,
      @NonNull TypefacedTextView matchCardCompetitionCommaMatchday,
      @NonNull LinearLayout matchCardContainer,
      @NonNull PercentHeightRelativeLayout matchCardContentShadow,
      @NonNull TypefacedTextView matchCardDateTime, @NonNull FcbImageView matchCardHomeTeamLogo,
      @NonNull TypefacedTextView matchCardHomeVsAwayLabel, @NonNull LinearLayout matchCardInfoVg,
      @NonNull TypefacedTextView matchCardLiveWebRadioButton, @NonNull ProgressBar matchCardLoading,
      @NonNull FcbImageView matchCardPhoto,
      @NonNull PercentHeightRelativeLayout matchCardSponsorShadow) {
    this.rootView = rootView;
    this.cardMatchAwayTeamLogo = cardMatchAwayTeamLogo;
    this.cardMatchPastPeriodInfoBottomSpacing = cardMatchPastPeriodInfoBottomSpacing;
    this.cardMatchPastPeriodInfoLabel = cardMatchPastPeriodInfoLabel;
    this.matchCardCompetitionCommaMatchday = matchCardCompetitionCommaMatchday;
    this.matchCardContainer = matchCardContainer;
    this.matchCardContentShadow = matchCardContentShadow;
    this.matchCardDateTime = matchCardDateTime;
    this.matchCardHomeTeamLogo = matchCardHomeTeamLogo;
    this.matchCardHomeVsAwayLabel = matchCardHomeVsAwayLabel;
    this.matchCardInfoVg = matchCardInfoVg;
    this.matchCardLiveWebRadioButton = matchCardLiveWebRadioButton;
    this.matchCardLoading = matchCardLoading;
    this.matchCardPhoto = matchCardPhoto;
    this.matchCardSponsorShadow = matchCardSponsorShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the very view given to bind; after inflate it is the newly inflated root, which is
    // in parent only when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static CardMatchSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the container that later receives the view decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, still serves to build LayoutParams
    // for the root, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.card_match_summary, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException;
      // the view is added before bind runs, so if bind throws it is left in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMatchSummaryBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that could not be found.
    int id;
    // Every lookup assigns id before searching, so a break leaves id naming the view that failed.
    // Lookups go in field order and stop at the first gap: with match_card_date_time absent, the
    // first six succeed, the seventh breaks and the seven after it are never checked.
    missingId: {
      id = R.id.card_match_away_team_logo;
      // findChildViewById returns an unchecked generic, so a view with this ID but a class other
      // than FcbImageView fails at this assignment with ClassCastException rather than with the
      // missing-view message.
      FcbImageView cardMatchAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_match_past_period_info_bottom_spacing;
      Space cardMatchPastPeriodInfoBottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchPastPeriodInfoBottomSpacing == null) {
        break missingId;
      }

      id = R.id.card_match_past_period_info_label;
      TypefacedTextView cardMatchPastPeriodInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchPastPeriodInfoLabel == null) {
        break missingId;
      }

      id = R.id.match_card_competition_comma_matchday;
      TypefacedTextView matchCardCompetitionCommaMatchday = ViewBindings.findChildViewById(rootView, id);
      if (matchCardCompetitionCommaMatchday == null) {
        break missingId;
      }

      id = R.id.match_card_container;
      LinearLayout matchCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchCardContainer == null) {
        break missingId;
      }

      id = R.id.match_card_content_shadow;
      PercentHeightRelativeLayout matchCardContentShadow = ViewBindings.findChildViewById(rootView, id);
      if (matchCardContentShadow == null) {
        break missingId;
      }

      id = R.id.match_card_date_time;
      TypefacedTextView matchCardDateTime = ViewBindings.findChildViewById(rootView, id);
      if (matchCardDateTime == null) {
        break missingId;
      }

      id = R.id.match_card_home_team_logo;
      FcbImageView matchCardHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchCardHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.match_card_home_vs_away_label;
      TypefacedTextView matchCardHomeVsAwayLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchCardHomeVsAwayLabel == null) {
        break missingId;
      }

      id = R.id.match_card_info_vg;
      LinearLayout matchCardInfoVg = ViewBindings.findChildViewById(rootView, id);
      if (matchCardInfoVg == null) {
        break missingId;
      }

      id = R.id.match_card_live_web_radio_button;
      TypefacedTextView matchCardLiveWebRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (matchCardLiveWebRadioButton == null) {
        break missingId;
      }

      id = R.id.match_card_loading;
      ProgressBar matchCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (matchCardLoading == null) {
        break missingId;
      }

      id = R.id.match_card_photo;
      FcbImageView matchCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (matchCardPhoto == null) {
        break missingId;
      }

      id = R.id.match_card_sponsor_shadow;
      PercentHeightRelativeLayout matchCardSponsorShadow = ViewBindings.findChildViewById(rootView, id);
      if (matchCardSponsorShadow == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new CardMatchSummaryBinding(rootView, cardMatchAwayTeamLogo,
          cardMatchPastPeriodInfoBottomSpacing, cardMatchPastPeriodInfoLabel,
          matchCardCompetitionCommaMatchday, matchCardContainer, matchCardContentShadow,
          matchCardDateTime, matchCardHomeTeamLogo, matchCardHomeVsAwayLabel, matchCardInfoVg,
          matchCardLiveWebRadioButton, matchCardLoading, matchCardPhoto, matchCardSponsorShadow);
    }
    // getResourceName turns the int ID into the "package:type/name" form, e.g.
    // "com.jalnenix.fcb:id/match_card_photo", which is the text that ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly filled binding; the exception leaves bind
    // before any holder is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
