/*
 * Holds typed references to the views of the card_prefixture layout: a ConstraintLayout root and
 * 26 required children, among them image views, text views, labels and the linear and frame
 * layouts around a days, hours and minutes countdown. An instance comes either from inflate, which
 * builds the view tree and passes its root to bind, or from bind on a tree the caller already has.
 * bind looks up every child id in a fixed order and throws on the first one it cannot find. A
 * built instance therefore has no null field, and none of its references change after
 * construction.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;

/**
 * Final, and its constructor is private, so every instance comes from bind, either directly or
 * through inflate.
 */
public final class CardPrefixtureBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It stays private and is reached through getRoot, which
   * narrows ViewBinding's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor, from a lookup that bind has already checked
   * for null. That check is what the NonNull marks on these fields rest on.
   */
  @NonNull
  public final FcbImageView backgroundCompetition;

  @NonNull
  public final LinearLayout bgDays;

  @NonNull
  public final LinearLayout bgHrs;

  @NonNull
  public final LinearLayout bgMins;

  @NonNull
  public final FcbImageView cardPreFixtureAwayTeamLogo;

  @NonNull
  public final TextView cardPreFixtureCompetitionCommaRound;

  @NonNull
  public final FcbImageView cardPreFixtureCompetitionLogo;

  @NonNull
  public final LocalizedTextView cardPreFixtureCountdownDayLabel;

  @NonNull
  public final LocalizedTextView cardPreFixtureCountdownHrsLabel;

  @NonNull
  public final LocalizedTextView cardPreFixtureCountdownMinsLabel;

  @NonNull
  public final TextView cardPreFixtureDate;

  @NonNull
  public final FcbImageView cardPreFixtureHomeTeamLogo;

  @NonNull
  public final TextView cardPreFixtureTime;

  @NonNull
  public final LinearLayout containerDateTime;

  @NonNull
  public final LinearLayout containerDateTimeSecondLine;

  @NonNull
  public final ImageView ivPin;

  /**
   * A nested ConstraintLayout found by id. It is a different view from rootView, which bind takes
   * to be the root itself rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout matchCardContainer;

  @NonNull
  public final TextView matchCardDateDivider;

  @NonNull
  public final TextView matchCardDateDivider2;

  @NonNull
  public final TextView matchCardDateWeekday;

  @NonNull
  public final ConstraintLayout matchCountdownContainer;

  @NonNull
  public final TextView matchCountdownDayValue;

  @NonNull
  public final TextView matchCountdownHrsValue;

  @NonNull
  public final TextView matchCountdownMinsValue;

  @NonNull
  public final FrameLayout timeAndCountdownContainer;

  @NonNull
  public final TextView tvSecondLine;

  /**
   * Reached only from bind, after all 26 lookups have succeeded. The arguments are stored as
   * given, in the same order as the fields.
   */
  private CardPrefixtureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FcbImageView backgroundCompetition, @NonNull LinearLayout bgDays,
      @NonNull LinearLayout bgHrs, @NonNull LinearLayout bgMins,
      @NonNull FcbImageView cardPreFixtureAwayTeamLogo,
      @NonNull TextView cardPreFixtureCompetitionCommaRound,
      @NonNull FcbImageView cardPreFixtureCompetitionLogo,
      @NonNull LocalizedTextView cardPreFixtureCountdownDayLabel,
      @NonNull LocalizedTextView cardPreFixtureCountdownHrsLabel,
      @NonNull LocalizedTextView cardPreFixtureCountdownMinsLabel,
      @NonNull TextView cardPreFixtureDate, @NonNull FcbImageView cardPreFixtureHomeTeamLogo,
      @NonNull TextView cardPreFixtureTime, @NonNull LinearLayout containerDateTime,
      @NonNull LinearLayout containerDateTimeSecondLine, @NonNull ImageView ivPin,
      @NonNull ConstraintLayout matchCardContainer, @NonNull TextView matchCardDateDivider,
      @NonNull TextView matchCardDateDivider2, @NonNull TextView matchCardDateWeekday,
      @NonNull ConstraintLayout matchCountdownContainer, @NonNull TextView matchCountdownDayValue,
      @NonNull TextView matchCountdownHrsValue, @NonNull TextView matchCountdownMinsValue,
      @NonNull FrameLayout timeAndCountdownContainer, @NonNull TextView tvSecondLine) {
    this.rootView = rootView;
    this.backgroundCompetition = backgroundCompetition;
    this.bgDays = bgDays;
    this.bgHrs = bgHrs;
    this.bgMins = bgMins;
    this.cardPreFixtureAwayTeamLogo = cardPreFixtureAwayTeamLogo;
    this.cardPreFixtureCompetitionCommaRound = cardPreFixtureCompetitionCommaRound;
    this.cardPreFixtureCompetitionLogo = cardPreFixtureCompetitionLogo;
    this.cardPreFixtureCountdownDayLabel = cardPreFixtureCountdownDayLabel;
    this.cardPreFixtureCountdownHrsLabel = cardPreFixtureCountdownHrsLabel;
    this.cardPreFixtureCountdownMinsLabel = cardPreFixtureCountdownMinsLabel;
    this.cardPreFixtureDate = cardPreFixtureDate;
    this.cardPreFixtureHomeTeamLogo = cardPreFixtureHomeTeamLogo;
    this.cardPreFixtureTime = cardPreFixtureTime;
    this.containerDateTime = containerDateTime;
    this.containerDateTimeSecondLine = containerDateTimeSecondLine;
    this.ivPin = ivPin;
    this.matchCardContainer = matchCardContainer;
    this.matchCardDateDivider = matchCardDateDivider;
    this.matchCardDateDivider2 = matchCardDateDivider2;
    this.matchCardDateWeekday = matchCardDateWeekday;
    this.matchCountdownContainer = matchCountdownContainer;
    this.matchCountdownDayValue = matchCountdownDayValue;
    this.matchCountdownHrsValue = matchCountdownHrsValue;
    this.matchCountdownMinsValue = matchCountdownMinsValue;
    this.timeAndCountdownContainer = timeAndCountdownContainer;
    this.tvSecondLine = tvSecondLine;
  }

  /**
   * Returns the same root that was passed to bind, so the caller can add it to a container or
   * return it as a view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The layout's root then gets no layout params from a
   * parent, and the caller must add it to a container itself.
   */
  @NonNull
  public static CardPrefixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so that layout params for it are built from the root's
   * layout attributes. Attachment there is always false, because inflating with attachment on
   * would return parent instead of the layout root, and bind would then search the wrong view.
   */
  @NonNull
  public static CardPrefixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_prefixture, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // root is added before bind runs, so a missing child throws with the view already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so when several ids are absent only the first in that order
   * is reported. For example, if both bgHrs and ivPin are missing, the message names bgHrs and
   * ivPin is never searched for.
   */
  @NonNull
  public static CardPrefixtureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.backgroundCompetition;
      // findChildViewById returns whatever type the assignment asks for. A view that has this id
      // but a different class would fail the cast with ClassCastException here, rather than being
      // reported as missing.
      FcbImageView backgroundCompetition = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCompetition == null) {
        break missingId;
      }

      id = R.id.bgDays;
      LinearLayout bgDays = ViewBindings.findChildViewById(rootView, id);
      if (bgDays == null) {
        break missingId;
      }

      id = R.id.bgHrs;
      LinearLayout bgHrs = ViewBindings.findChildViewById(rootView, id);
      if (bgHrs == null) {
        break missingId;
      }

      id = R.id.bgMins;
      LinearLayout bgMins = ViewBindings.findChildViewById(rootView, id);
      if (bgMins == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_away_team_logo;
      FcbImageView cardPreFixtureAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_competition_comma_round;
      TextView cardPreFixtureCompetitionCommaRound = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureCompetitionCommaRound == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_competition_logo;
      FcbImageView cardPreFixtureCompetitionLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureCompetitionLogo == null) {
        break missingId;
      }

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

      id = R.id.card_pre_fixture_date;
      TextView cardPreFixtureDate = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureDate == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_home_team_logo;
      FcbImageView cardPreFixtureHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_time;
      TextView cardPreFixtureTime = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureTime == null) {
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

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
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

      id = R.id.match_card_date_divider_2;
      TextView matchCardDateDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (matchCardDateDivider2 == null) {
        break missingId;
      }

      id = R.id.match_card_date_weekday;
      TextView matchCardDateWeekday = ViewBindings.findChildViewById(rootView, id);
      if (matchCardDateWeekday == null) {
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

      id = R.id.timeAndCountdownContainer;
      FrameLayout timeAndCountdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeAndCountdownContainer == null) {
        break missingId;
      }

      id = R.id.tvSecondLine;
      TextView tvSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLine == null) {
        break missingId;
      }

      // Reached only when every lookup has found a view. The cast requires rootView itself to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new CardPrefixtureBinding((ConstraintLayout) rootView, backgroundCompetition, bgDays,
          bgHrs, bgMins, cardPreFixtureAwayTeamLogo, cardPreFixtureCompetitionCommaRound,
          cardPreFixtureCompetitionLogo, cardPreFixtureCountdownDayLabel,
          cardPreFixtureCountdownHrsLabel, cardPreFixtureCountdownMinsLabel, cardPreFixtureDate,
          cardPreFixtureHomeTeamLogo, cardPreFixtureTime, containerDateTime,
          containerDateTimeSecondLine, ivPin, matchCardContainer, matchCardDateDivider,
          matchCardDateDivider2, matchCardDateWeekday, matchCountdownContainer,
          matchCountdownDayValue, matchCountdownHrsValue, matchCountdownMinsValue,
          timeAndCountdownContainer, tvSecondLine);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // returns the full name, in the form package:id/entry, and throws Resources.NotFoundException
    // if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that catches it finds the
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
