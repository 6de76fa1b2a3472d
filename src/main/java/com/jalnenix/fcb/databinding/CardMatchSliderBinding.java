/*
 * Holds typed references to every required child of the card_match_slider layout, so callers reach
 * each view through a final field instead of repeated lookups. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind looks up each child by resource ID in
 * a fixed order and builds the object only when all of them are found; otherwise it throws, naming
 * the first ID it could not find. The root must be a MaterialCardView, because bind casts it to
 * that type, and no state changes after construction.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;

/**
 * Instances come only from bind, because the constructor is private, so any binding a caller holds
 * has every field non-null.
 */
public final class CardMatchSliderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object bind received, cast to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout adHolder;

  @NonNull
  public final ImageView backgroundCompetition;

  /**
   * The three Barrier fields are looked up like every other view, so removing a barrier from the
   * layout makes bind throw even if no caller uses the field.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  /**
   * A ComposeView is a platform view that hosts Compose content; it is bound here like any
   * ordinary child.
   */
  @NonNull
  public final ComposeView bettingContainer;

  @NonNull
  public final LinearLayout bgDays;

  @NonNull
  public final LinearLayout bgHours;

  @NonNull
  public final LinearLayout bgMinutes;

  @NonNull
  public final TextView cardMatchAwayScore;

  @NonNull
  public final FcbImageView cardMatchAwayTeamLogo;

  @NonNull
  public final TextView cardMatchHomeScore;

  @NonNull
  public final TextView cardMatchPastPeriodInfoLabel;

  @NonNull
  public final TextView cardMatchState;

  @NonNull
  public final TextView cardMatchTimeAndPostStatusLabel;

  /**
   * The three countdown label fields use the app's LocalizedTextView type, so the layout must
   * declare those views with that class or the lookup assignment fails with a ClassCastException.
   */
  @NonNull
  public final LocalizedTextView cardPreFixtureCountdownDayLabel;

  @NonNull
  public final LocalizedTextView cardPreFixtureCountdownHrsLabel;

  @NonNull
  public final LocalizedTextView cardPreFixtureCountdownMinsLabel;

  @NonNull
  public final LinearLayout containerDateTime;

  @NonNull
  public final LinearLayout containerDateTimeSecondLine;

  @NonNull
  public final ConstraintLayout dateTimeHolder;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout layoutSpacerOne;

  @NonNull
  public final TextView matchCardCompetitionCommaMatchday;

  @NonNull
  public final ConstraintLayout matchCardContainer;

  @NonNull
  public final TextView matchCardDateDivider;

  @NonNull
  public final TextView matchCardDateDivider2;

  @NonNull
  public final TextView matchCardDateTime;

  @NonNull
  public final TextView matchCardDateWeekday;

  /**
   * The home logo sits far from the away logo in field order because the fields follow
   * alphabetical order of their resource IDs, not the on-screen layout.
   */
  @NonNull
  public final FcbImageView matchCardHomeTeamLogo;

  @NonNull
  public final ProgressBar matchCardLoading;

  @NonNull
  public final ConstraintLayout matchCountdownContainer;

  @NonNull
  public final TextView matchCountdownDayValue;

  @NonNull
  public final TextView matchCountdownHrsValue;

  @NonNull
  public final TextView matchCountdownMinsValue;

  @NonNull
  public final TextView tvSecondLine;

  /**
   * Takes one argument per field, in the same order as the call in bind; many arguments share the
   * TextView type, so a reordered argument still compiles but binds the wrong view.
   */
  private CardMatchSliderBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout adHolder,
      @NonNull ImageView backgroundCompetition, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull ComposeView bettingContainer,
      @NonNull LinearLayout bgDays, @NonNull LinearLayout bgHours, @NonNull LinearLayout bgMinutes,
      @NonNull TextView cardMatchAwayScore, @NonNull FcbImageView cardMatchAwayTeamLogo,
      @NonNull TextView cardMatchHomeScore, @NonNull TextView cardMatchPastPeriodInfoLabel,
      @NonNull TextView cardMatchState, @NonNull TextView cardMatchTimeAndPostStatusLabel,
      @NonNull LocalizedTextView cardPreFixtureCountdownDayLabel,
      @NonNull LocalizedTextView cardPreFixtureCountdownHrsLabel,
      @NonNull LocalizedTextView cardPreFixtureCountdownMinsLabel,
      @NonNull LinearLayout containerDateTime, @NonNull LinearLayout containerDateTimeSecondLine,
      @NonNull ConstraintLayout dateTimeHolder, @NonNull ImageView ivPin,
      @NonNull LinearLayout layoutSpacerOne, @NonNull TextView matchCardCompetitionCommaMatchday,
      @NonNull ConstraintLayout matchCardContainer, @NonNull TextView matchCardDateDivider,
      @NonNull TextView matchCardDateDivider2, @NonNull TextView matchCardDateTime,
      @NonNull TextView matchCardDateWeekday, @NonNull FcbImageView matchCardHomeTeamLogo,
      @NonNull ProgressBar matchCardLoading, @NonNull ConstraintLayout matchCountdownContainer,
      @NonNull TextView matchCountdownDayValue, @NonNull TextView matchCountdownHrsValue,
      @NonNull TextView matchCountdownMinsValue, @NonNull TextView tvSecondLine) {
    // Each field is final and assigned exactly once here, so a binding never points at a different
    // view later.
    this.rootView = rootView;
    this.adHolder = adHolder;
    this.backgroundCompetition = backgroundCompetition;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.bettingContainer = bettingContainer;
    this.bgDays = bgDays;
    this.bgHours = bgHours;
    this.bgMinutes = bgMinutes;
    this.cardMatchAwayScore = cardMatchAwayScore;
    this.cardMatchAwayTeamLogo = cardMatchAwayTeamLogo;
    this.cardMatchHomeScore = cardMatchHomeScore;
    this.cardMatchPastPeriodInfoLabel = cardMatchPastPeriodInfoLabel;
    this.cardMatchState = cardMatchState;
    this.cardMatchTimeAndPostStatusLabel = cardMatchTimeAndPostStatusLabel;
    this.cardPreFixtureCountdownDayLabel = cardPreFixtureCountdownDayLabel;
    this.cardPreFixtureCountdownHrsLabel = cardPreFixtureCountdownHrsLabel;
    this.cardPreFixtureCountdownMinsLabel = cardPreFixtureCountdownMinsLabel;
    this.containerDateTime = containerDateTime;
    this.containerDateTimeSecondLine = containerDateTimeSecondLine;
    this.dateTimeHolder = dateTimeHolder;
    this.ivPin = ivPin;
    this.layoutSpacerOne = layoutSpacerOne;
    this.matchCardCompetitionCommaMatchday = matchCardCompetitionCommaMatchday;
    this.matchCardContainer = matchCardContainer;
    this.matchCardDateDivider = matchCardDateDivider;
    this.matchCardDateDivider2 = matchCardDateDivider2;
    this.matchCardDateTime = matchCardDateTime;
    this.matchCardDateWeekday = matchCardDateWeekday;
    this.matchCardHomeTeamLogo = matchCardHomeTeamLogo;
    this.matchCardLoading = matchCardLoading;
    this.matchCountdownContainer = matchCountdownContainer;
    this.matchCountdownDayValue = matchCountdownDayValue;
    this.matchCountdownHrsValue = matchCountdownHrsValue;
    this.matchCountdownMinsValue = matchCountdownMinsValue;
    this.tvSecondLine = tvSecondLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout parameters are not resolved against any
    // container; the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, because LayoutInflater
    // returns the parent rather than the inflated view when it attaches, and bind needs the card
    // root itself; with a non-null parent the root still gets layout parameters generated by that
    // parent.
    View root = inflater.inflate(R.layout.card_match_slider, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws a
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so a missing child throws only after the card is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static CardMatchSliderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup leaves this labeled block, skipping the return; id still holds the ID
    // just tried at that point. For example, if adHolder is found but backgroundCompetition is
    // not, id equals R.id.backgroundCompetition when the block exits, and that is the name
    // reported below.
    missingId: {
      id = R.id.adHolder;
      // findChildViewById returns the match as whatever type the assignment expects, so a view
      // with the right ID but an unrelated class fails here with a ClassCastException rather than
      // a null.
      FrameLayout adHolder = ViewBindings.findChildViewById(rootView, id);
      if (adHolder == null) {
        break missingId;
      }

      id = R.id.backgroundCompetition;
      ImageView backgroundCompetition = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCompetition == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.bettingContainer;
      ComposeView bettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (bettingContainer == null) {
        break missingId;
      }

      id = R.id.bgDays;
      LinearLayout bgDays = ViewBindings.findChildViewById(rootView, id);
      if (bgDays == null) {
        break missingId;
      }

      id = R.id.bgHours;
      LinearLayout bgHours = ViewBindings.findChildViewById(rootView, id);
      if (bgHours == null) {
        break missingId;
      }

      id = R.id.bgMinutes;
      LinearLayout bgMinutes = ViewBindings.findChildViewById(rootView, id);
      if (bgMinutes == null) {
        break missingId;
      }

      // Resource IDs from here on use underscores while the local and field names are camel case,
      // so when renaming a view, the ID in the layout is the name to search for.
      id = R.id.card_match_away_score;
      TextView cardMatchAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchAwayScore == null) {
        break missingId;
      }

      id = R.id.card_match_away_team_logo;
      FcbImageView cardMatchAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_match_home_score;
      TextView cardMatchHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchHomeScore == null) {
        break missingId;
      }

      id = R.id.card_match_past_period_info_label;
      TextView cardMatchPastPeriodInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchPastPeriodInfoLabel == null) {
        break missingId;
      }

      id = R.id.card_match_state;
      TextView cardMatchState = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchState == null) {
        break missingId;
      }

      id = R.id.card_match_time_and_post_status_label;
      TextView cardMatchTimeAndPostStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchTimeAndPostStatusLabel == null) {
        break missingId;
      }

      // The lookups follow the same order as the fields; adding a view means adding a field, a
      // constructor parameter and assignment, a lookup block and an argument in the final call,
      // each in matching position.
      id = R.id.card_pre_fixture_countdown_day_label;
      LocalizedTextView cardPreFixtureCountdownDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureCountdownDayLabel == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_countdown_hrs_label;
      LocalizedTextView cardPreFixtureCountdownHrsLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureCountdownHrsLabel == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_countdown_mins_label;
      LocalizedTextView cardPreFixtureCountdownMinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureCountdownMinsLabel == null) {
        break missingId;
      }

      id = R.id.containerDateTime;
      LinearLayout containerDateTime = ViewBindings.findChildViewById(rootView, id);
      if (containerDateTime == null) {
        break missingId;
      }

      id = R.id.containerDateTimeSecondLine;
      LinearLayout containerDateTimeSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (containerDateTimeSecondLine == null) {
        break missingId;
      }

      id = R.id.dateTimeHolder;
      ConstraintLayout dateTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeHolder == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.layoutSpacerOne;
      LinearLayout layoutSpacerOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpacerOne == null) {
        break missingId;
      }

      id = R.id.match_card_competition_comma_matchday;
      TextView matchCardCompetitionCommaMatchday = ViewBindings.findChildViewById(rootView, id);
      if (matchCardCompetitionCommaMatchday == null) {
        break missingId;
      }

      id = R.id.match_card_container;
      ConstraintLayout matchCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchCardContainer == null) {
        break missingId;
      }

      id = R.id.match_card_date_divider;
      TextView matchCardDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (matchCardDateDivider == null) {
        break missingId;
      }

      // The ID match_card_date_divider_2 maps to the field matchCardDateDivider2, keeping the
      // trailing number without its underscore.
      id = R.id.match_card_date_divider_2;
      TextView matchCardDateDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (matchCardDateDivider2 == null) {
        break missingId;
      }

      id = R.id.match_card_date_time;
      TextView matchCardDateTime = ViewBindings.findChildViewById(rootView, id);
      if (matchCardDateTime == null) {
        break missingId;
      }

      id = R.id.match_card_date_weekday;
      TextView matchCardDateWeekday = ViewBindings.findChildViewById(rootView, id);
      if (matchCardDateWeekday == null) {
        break missingId;
      }

      id = R.id.match_card_home_team_logo;
      FcbImageView matchCardHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchCardHomeTeamLogo == null) {
        break missingId;
      }

      // The ProgressBar is required like the others, so a layout variant without a loading
      // indicator cannot be bound by this class.
      id = R.id.match_card_loading;
      ProgressBar matchCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (matchCardLoading == null) {
        break missingId;
      }

      id = R.id.match_countdown_container;
      ConstraintLayout matchCountdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchCountdownContainer == null) {
        break missingId;
      }

      id = R.id.match_countdown_day_value;
      TextView matchCountdownDayValue = ViewBindings.findChildViewById(rootView, id);
      if (matchCountdownDayValue == null) {
        break missingId;
      }

      id = R.id.match_countdown_hrs_value;
      TextView matchCountdownHrsValue = ViewBindings.findChildViewById(rootView, id);
      if (matchCountdownHrsValue == null) {
        break missingId;
      }

      id = R.id.match_countdown_mins_value;
      TextView matchCountdownMinsValue = ViewBindings.findChildViewById(rootView, id);
      if (matchCountdownMinsValue == null) {
        break missingId;
      }

      id = R.id.tvSecondLine;
      TextView tvSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every local here is non-null; the
      // cast of rootView is the last step that can still fail.
      return new CardMatchSliderBinding((MaterialCardView) rootView, adHolder, backgroundCompetition,
          barrier1, barrier2, barrier3, bettingContainer, bgDays, bgHours, bgMinutes,
          cardMatchAwayScore, cardMatchAwayTeamLogo, cardMatchHomeScore, cardMatchPastPeriodInfoLabel,
          cardMatchState, cardMatchTimeAndPostStatusLabel, cardPreFixtureCountdownDayLabel,
          cardPreFixtureCountdownHrsLabel, cardPreFixtureCountdownMinsLabel, containerDateTime,
          containerDateTimeSecondLine, dateTimeHolder, ivPin, layoutSpacerOne,
          matchCardCompetitionCommaMatchday, matchCardContainer, matchCardDateDivider,
          matchCardDateDivider2, matchCardDateTime, matchCardDateWeekday, matchCardHomeTeamLogo,
          matchCardLoading, matchCountdownContainer, matchCountdownDayValue, matchCountdownHrsValue,
          matchCountdownMinsValue, tvSecondLine);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch binding failures
    // must catch that type; the message reads, for example, "Missing required view with ID: "
    // followed by the entry name such as id/adHolder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
