/*
 * Binds the live fixture card, a ConstraintLayout holding three FcbImageView slots and five
 * TextViews. The image slots are a competition background and two team logos. The text slots are
 * the two scores, the competition and round line, a past-period label and a time label. inflate
 * creates the view and hands it to bind. bind looks up all eight children by id in a fixed order,
 * stops at the first absent one, and only builds the holder once every field is found. Callers
 * fill the card through the public final fields, and getRoot gives the view to place in a parent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class CardLivefixtureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FcbImageView backgroundCompetition;

  @NonNull
  public final TextView cardLiveFixtureAwayScore;

  @NonNull
  public final FcbImageView cardLiveFixtureAwayTeamLogo;

  @NonNull
  public final TextView cardLiveFixtureCompetitionCommaRound;

  @NonNull
  public final TextView cardLiveFixtureHomeScore;

  @NonNull
  public final FcbImageView cardLiveFixtureHomeTeamLogo;

  @NonNull
  public final TextView cardLiveFixturePastPeriodInfoLabel;

  @NonNull
  public final TextView cardLiveTimeLabel;

  private CardLivefixtureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FcbImageView backgroundCompetition, @NonNull TextView cardLiveFixtureAwayScore,
      @NonNull FcbImageView cardLiveFixtureAwayTeamLogo,
      @NonNull TextView cardLiveFixtureCompetitionCommaRound,
      @NonNull TextView cardLiveFixtureHomeScore,
      @NonNull FcbImageView cardLiveFixtureHomeTeamLogo,
      @NonNull TextView cardLiveFixturePastPeriodInfoLabel, @NonNull TextView cardLiveTimeLabel) {
    this.rootView = rootView;
    this.backgroundCompetition = backgroundCompetition;
    this.cardLiveFixtureAwayScore = cardLiveFixtureAwayScore;
    this.cardLiveFixtureAwayTeamLogo = cardLiveFixtureAwayTeamLogo;
    this.cardLiveFixtureCompetitionCommaRound = cardLiveFixtureCompetitionCommaRound;
    this.cardLiveFixtureHomeScore = cardLiveFixtureHomeScore;
    this.cardLiveFixtureHomeTeamLogo = cardLiveFixtureHomeTeamLogo;
    this.cardLiveFixturePastPeriodInfoLabel = cardLiveFixturePastPeriodInfoLabel;
    this.cardLiveTimeLabel = cardLiveTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLivefixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLivefixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.card_livefixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLivefixtureBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it names the view that was missing.
    // The order of the checks decides which id is reported when several are absent. For example,
    // if both scores are missing, the away score is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.backgroundCompetition;
      // findChildViewById searches the views below the root, so each child may sit at any depth
      // inside the ConstraintLayout.
      FcbImageView backgroundCompetition = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCompetition == null) {
        break missingId;
      }

      id = R.id.card_live_fixture_away_score;
      TextView cardLiveFixtureAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveFixtureAwayScore == null) {
        break missingId;
      }

      id = R.id.card_live_fixture_away_team_logo;
      FcbImageView cardLiveFixtureAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveFixtureAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_live_fixture_competition_comma_round;
      TextView cardLiveFixtureCompetitionCommaRound = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveFixtureCompetitionCommaRound == null) {
        break missingId;
      }

      id = R.id.card_live_fixture_home_score;
      TextView cardLiveFixtureHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveFixtureHomeScore == null) {
        break missingId;
      }

      id = R.id.card_live_fixture_home_team_logo;
      FcbImageView cardLiveFixtureHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveFixtureHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_live_fixture_past_period_info_label;
      TextView cardLiveFixturePastPeriodInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveFixturePastPeriodInfoLabel == null) {
        break missingId;
      }

      id = R.id.card_live_time_label;
      TextView cardLiveTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveTimeLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The arguments must follow the constructor's
      // parameter order: several neighbours share a type, so a swap would still compile but wire
      // the wrong view.
      return new CardLivefixtureBinding((ConstraintLayout) rootView, backgroundCompetition,
          cardLiveFixtureAwayScore, cardLiveFixtureAwayTeamLogo,
          cardLiveFixtureCompetitionCommaRound, cardLiveFixtureHomeScore,
          cardLiveFixtureHomeTeamLogo, cardLiveFixturePastPeriodInfoLabel, cardLiveTimeLabel);
    }
    // Thrown as a NullPointerException carrying the resource name. For example, a layout lacking
    // only the time label yields a message ending in id/card_live_time_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
