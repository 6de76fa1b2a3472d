/*
 * Binds the post-match fixture card, a ConstraintLayout holding an FcbImageView competition
 * background and two FcbImageView team logos. It also holds score and status TextViews, two
 * LinearLayout containers for date and time, and several date-related TextViews. inflate produces
 * the view and passes it to bind. bind checks fifteen children by id in a fixed order and builds
 * the holder only when every one is found; otherwise it throws with the first missing id's name.
 * The resulting fields are final and non-null, so callers can set text and images without null
 * checks.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class CardPostfixtureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FcbImageView backgroundCompetition;

  @NonNull
  public final TextView cardPostFixtureAwayScore;

  @NonNull
  public final FcbImageView cardPostFixtureAwayTeamLogo;

  @NonNull
  public final TextView cardPostFixtureHomeScore;

  @NonNull
  public final FcbImageView cardPostFixtureHomeTeamLogo;

  @NonNull
  public final TextView cardPostFixturePastPeriodInfoLabel;

  @NonNull
  public final TextView cardPostFixturePostStatusLabel;

  @NonNull
  public final LinearLayout containerDateTime;

  @NonNull
  public final LinearLayout containerDateTimeSecondLine;

  @NonNull
  public final TextView matchCardCompetitionCommaMatchday;

  @NonNull
  public final TextView matchCardDateDivider;

  @NonNull
  public final TextView matchCardDateDivider2;

  @NonNull
  public final TextView matchCardDateTime;

  @NonNull
  public final TextView matchCardDateWeekday;

  @NonNull
  public final TextView tvSecondLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private CardPostfixtureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FcbImageView backgroundCompetition, @NonNull TextView cardPostFixtureAwayScore,
      @NonNull FcbImageView cardPostFixtureAwayTeamLogo,
      @NonNull TextView cardPostFixtureHomeScore,
      @NonNull FcbImageView cardPostFixtureHomeTeamLogo,
      @NonNull TextView cardPostFixturePastPeriodInfoLabel,
      @NonNull TextView cardPostFixturePostStatusLabel, @NonNull LinearLayout containerDateTime,
      @NonNull LinearLayout containerDateTimeSecondLine,
      @NonNull TextView matchCardCompetitionCommaMatchday, @NonNull TextView matchCardDateDivider,
      @NonNull TextView matchCardDateDivider2, @NonNull TextView matchCardDateTime,
      @NonNull TextView matchCardDateWeekday, @NonNull TextView tvSecondLine) {
    this.rootView = rootView;
    this.backgroundCompetition = backgroundCompetition;
    this.cardPostFixtureAwayScore = cardPostFixtureAwayScore;
    this.cardPostFixtureAwayTeamLogo = cardPostFixtureAwayTeamLogo;
    this.cardPostFixtureHomeScore = cardPostFixtureHomeScore;
    this.cardPostFixtureHomeTeamLogo = cardPostFixtureHomeTeamLogo;
    this.cardPostFixturePastPeriodInfoLabel = cardPostFixturePastPeriodInfoLabel;
    this.cardPostFixturePostStatusLabel = cardPostFixturePostStatusLabel;
    this.containerDateTime = containerDateTime;
    this.containerDateTimeSecondLine = containerDateTimeSecondLine;
    this.matchCardCompetitionCommaMatchday = matchCardCompetitionCommaMatchday;
    this.matchCardDateDivider = matchCardDateDivider;
    this.matchCardDateDivider2 = matchCardDateDivider2;
    this.matchCardDateTime = matchCardDateTime;
    this.matchCardDateWeekday = matchCardDateWeekday;
    this.tvSecondLine = tvSecondLine;
  }

  /**
   * Returns the ConstraintLayout that bind was given, which is the view callers place in the
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPostfixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPostfixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the card take parent-specific layout
    // params. The single addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.card_postfixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPostfixtureBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name it. With fifteen sequential checks,
    // the first absent id in this order is the one reported. For example, a layout lacking both
    // containerDateTime and tvSecondLine reports containerDateTime.
    int id;
    missingId: {
      id = R.id.backgroundCompetition;
      // A view found under the right id but of a class other than the declared local type fails
      // with ClassCastException at this assignment, not with the missing-id message.
      FcbImageView backgroundCompetition = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCompetition == null) {
        break missingId;
      }

      id = R.id.card_post_fixture_away_score;
      TextView cardPostFixtureAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (cardPostFixtureAwayScore == null) {
        break missingId;
      }

      id = R.id.card_post_fixture_away_team_logo;
      FcbImageView cardPostFixtureAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardPostFixtureAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_post_fixture_home_score;
      TextView cardPostFixtureHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (cardPostFixtureHomeScore == null) {
        break missingId;
      }

      id = R.id.card_post_fixture_home_team_logo;
      FcbImageView cardPostFixtureHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardPostFixtureHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_post_fixture_past_period_info_label;
      TextView cardPostFixturePastPeriodInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardPostFixturePastPeriodInfoLabel == null) {
        break missingId;
      }

      id = R.id.card_post_fixture_post_status_label;
      TextView cardPostFixturePostStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardPostFixturePostStatusLabel == null) {
        break missingId;
      }

      id = R.id.containerDateTime;
      // The two date containers are typed as LinearLayout, so the layout must use that class, or a
      // subclass, for these ids.
      LinearLayout containerDateTime = ViewBindings.findChildViewById(rootView, id);
      if (containerDateTime == null) {
        break missingId;
      }

      id = R.id.containerDateTimeSecondLine;
      LinearLayout containerDateTimeSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (containerDateTimeSecondLine == null) {
        break missingId;
      }

      id = R.id.match_card_competition_comma_matchday;
      TextView matchCardCompetitionCommaMatchday = ViewBindings.findChildViewById(rootView, id);
      if (matchCardCompetitionCommaMatchday == null) {
        break missingId;
      }

      id = R.id.match_card_date_divider;
      TextView matchCardDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (matchCardDateDivider == null) {
        break missingId;
      }

      id = R.id.match_card_date_divider_2;
      // Both divider views are required, so removing either one from the layout makes bind throw
      // instead of returning a partial binding.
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

      id = R.id.tvSecondLine;
      TextView tvSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLine == null) {
        break missingId;
      }

      // All fifteen views were found. Ten of them are TextViews, so the arguments must stay in the
      // constructor's parameter order; a swap would compile and silently wire the wrong text
      // field.
      return new CardPostfixtureBinding((ConstraintLayout) rootView, backgroundCompetition,
          cardPostFixtureAwayScore, cardPostFixtureAwayTeamLogo, cardPostFixtureHomeScore,
          cardPostFixtureHomeTeamLogo, cardPostFixturePastPeriodInfoLabel,
          cardPostFixturePostStatusLabel, containerDateTime, containerDateTimeSecondLine,
          matchCardCompetitionCommaMatchday, matchCardDateDivider, matchCardDateDivider2,
          matchCardDateTime, matchCardDateWeekday, tvSecondLine);
    }
    // On any break, id still names the failed lookup. getResourceName renders it in
    // package:type/entry form for the message of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
