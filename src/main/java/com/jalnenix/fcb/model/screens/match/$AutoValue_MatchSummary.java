/*
 * Immutable value holder describing one match for display: its dates, the home and away teams'
 * names, logos, ids and scores, competition, matchday, season, stadium, sponsorship, and banner
 * and click-out URLs. The constructor stores twenty-four values in final fields, and only
 * matchDate is rejected when null; every other reference may be null, as the @Nullable marks on
 * the getters state. toString, equals and hashCode go over the fields in the same declaration
 * order, and equals and hashCode share the same null handling, so equal objects hash alike. The
 * class is abstract; a concrete subclass supplies the rest of MatchSummary, such as parceling.
 */
package com.jalnenix.fcb.model.screens.match;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.cards.Sponsorship;

import java.util.Date;

abstract class $AutoValue_MatchSummary extends MatchSummary {

  /**
   * matchState is a plain int, so it has no null case. equals compares it with == and hashCode
   * XORs its value in directly instead of calling a hashCode method.
   */
  private final int matchState;

  private final Date matchDate;

  private final Date matchEndDate;

  private final String homeDisplayName;

  private final String awayDisplayName;

  private final String homeLongName;

  private final String awayLongName;

  private final String homeLogoUrl;

  private final String awayLogoUrl;

  private final String homeTeamId;

  private final String awayTeamId;

  /**
   * The scores are held as Strings, not numbers, so equals compares their text, and "1" and "01"
   * count as different scores.
   */
  private final String homeScore;

  private final String awayScore;

  private final String competitionId;

  private final String competitionKey;

  private final String matchdayName;

  private final String pastPeriodInfo;

  private final String matchTimeOrPostStatusString;

  private final String stadium;

  private final Sponsorship sponsorship;

  private final String tipicoBannerUrl;

  private final String tipicoClickOutUrl;

  private final String seasonId;

  private final String seasonName;

  /**
   * Only matchDate is checked; null for it throws NullPointerException("Null matchDate") and no
   * object is created. All other arguments, including a null sponsorship or empty strings, are
   * stored as given without validation or copying, so both Date fields refer to the caller's own
   * instances.
   */
  $AutoValue_MatchSummary(
      int matchState,
      Date matchDate,
      Date matchEndDate,
      String homeDisplayName,
      String awayDisplayName,
      String homeLongName,
      String awayLongName,
      String homeLogoUrl,
      String awayLogoUrl,
      String homeTeamId,
      String awayTeamId,
      String homeScore,
      String awayScore,
      String competitionId,
      String competitionKey,
      String matchdayName,
      String pastPeriodInfo,
      String matchTimeOrPostStatusString,
      String stadium,
      Sponsorship sponsorship,
      String tipicoBannerUrl,
      String tipicoClickOutUrl,
      String seasonId,
      String seasonName) {
    this.matchState = matchState;
    if (matchDate == null) {
      throw new NullPointerException("Null matchDate");
    }
    this.matchDate = matchDate;
    this.matchEndDate = matchEndDate;
    this.homeDisplayName = homeDisplayName;
    this.awayDisplayName = awayDisplayName;
    this.homeLongName = homeLongName;
    this.awayLongName = awayLongName;
    this.homeLogoUrl = homeLogoUrl;
    this.awayLogoUrl = awayLogoUrl;
    this.homeTeamId = homeTeamId;
    this.awayTeamId = awayTeamId;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    this.competitionId = competitionId;
    this.competitionKey = competitionKey;
    this.matchdayName = matchdayName;
    this.pastPeriodInfo = pastPeriodInfo;
    this.matchTimeOrPostStatusString = matchTimeOrPostStatusString;
    this.stadium = stadium;
    this.sponsorship = sponsorship;
    this.tipicoBannerUrl = tipicoBannerUrl;
    this.tipicoClickOutUrl = tipicoClickOutUrl;
    this.seasonId = seasonId;
    this.seasonName = seasonName;
  }

  @Override
  public int getMatchState() {
    return matchState;
  }

  @NonNull
  @Override
  public Date getMatchDate() {
    return matchDate;
  }

  @Nullable
  @Override
  public Date getMatchEndDate() {
    return matchEndDate;
  }

  @Nullable
  @Override
  public String getHomeDisplayName() {
    return homeDisplayName;
  }

  @Nullable
  @Override
  public String getAwayDisplayName() {
    return awayDisplayName;
  }

  @Nullable
  @Override
  public String getHomeLongName() {
    return homeLongName;
  }

  @Nullable
  @Override
  public String getAwayLongName() {
    return awayLongName;
  }

  @Nullable
  @Override
  public String getHomeLogoUrl() {
    return homeLogoUrl;
  }

  @Nullable
  @Override
  public String getAwayLogoUrl() {
    return awayLogoUrl;
  }

  @Nullable
  @Override
  public String getHomeTeamId() {
    return homeTeamId;
  }

  @Nullable
  @Override
  public String getAwayTeamId() {
    return awayTeamId;
  }

  @Nullable
  @Override
  public String getHomeScore() {
    return homeScore;
  }

  @Nullable
  @Override
  public String getAwayScore() {
    return awayScore;
  }

  @Nullable
  @Override
  public String getCompetitionId() {
    return competitionId;
  }

  @Nullable
  @Override
  public String getCompetitionKey() {
    return competitionKey;
  }

  @Nullable
  @Override
  public String getMatchdayName() {
    return matchdayName;
  }

  @Nullable
  @Override
  public String getPastPeriodInfo() {
    return pastPeriodInfo;
  }

  @Nullable
  @Override
  public String getMatchTimeOrPostStatusString() {
    return matchTimeOrPostStatusString;
  }

  @Nullable
  @Override
  public String getStadium() {
    return stadium;
  }

  @Nullable
  @Override
  public Sponsorship getSponsorship() {
    return sponsorship;
  }

  @Nullable
  @Override
  public String getTipicoBannerUrl() {
    return tipicoBannerUrl;
  }

  @Nullable
  @Override
  public String getTipicoClickOutUrl() {
    return tipicoClickOutUrl;
  }

  @Nullable
  @Override
  public String getSeasonId() {
    return seasonId;
  }

  @Nullable
  @Override
  public String getSeasonName() {
    return seasonName;
  }

  /**
   * Every field is listed in declaration order, with nulls printed as "null", under the name
   * MatchSummary rather than the concrete class name.
   */
  @Override
  public String toString() {
    return "MatchSummary{"
        + "matchState=" + matchState + ", "
        + "matchDate=" + matchDate + ", "
        + "matchEndDate=" + matchEndDate + ", "
        + "homeDisplayName=" + homeDisplayName + ", "
        + "awayDisplayName=" + awayDisplayName + ", "
        + "homeLongName=" + homeLongName + ", "
        + "awayLongName=" + awayLongName + ", "
        + "homeLogoUrl=" + homeLogoUrl + ", "
        + "awayLogoUrl=" + awayLogoUrl + ", "
        + "homeTeamId=" + homeTeamId + ", "
        + "awayTeamId=" + awayTeamId + ", "
        + "homeScore=" + homeScore + ", "
        + "awayScore=" + awayScore + ", "
        + "competitionId=" + competitionId + ", "
        + "competitionKey=" + competitionKey + ", "
        + "matchdayName=" + matchdayName + ", "
        + "pastPeriodInfo=" + pastPeriodInfo + ", "
        + "matchTimeOrPostStatusString=" + matchTimeOrPostStatusString + ", "
        + "stadium=" + stadium + ", "
        + "sponsorship=" + sponsorship + ", "
        + "tipicoBannerUrl=" + tipicoBannerUrl + ", "
        + "tipicoClickOutUrl=" + tipicoClickOutUrl + ", "
        + "seasonId=" + seasonId + ", "
        + "seasonName=" + seasonName
        + "}";
  }

  /**
   * The other object only has to be a MatchSummary, and its values are read through getters, so it
   * may be any implementation. matchDate is compared with a plain equals call because it can't be
   * null here. Each nullable field matches when both sides are null or when equals holds, and
   * sponsorship relies on Sponsorship's own equals. Checks run in declaration order and stop at
   * the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchSummary) {
      MatchSummary that = (MatchSummary) o;
      return (this.matchState == that.getMatchState())
           && (this.matchDate.equals(that.getMatchDate()))
           && ((this.matchEndDate == null) ? (that.getMatchEndDate() == null) : this.matchEndDate.equals(that.getMatchEndDate()))
           && ((this.homeDisplayName == null) ? (that.getHomeDisplayName() == null) : this.homeDisplayName.equals(that.getHomeDisplayName()))
           && ((this.awayDisplayName == null) ? (that.getAwayDisplayName() == null) : this.awayDisplayName.equals(that.getAwayDisplayName()))
           && ((this.homeLongName == null) ? (that.getHomeLongName() == null) : this.homeLongName.equals(that.getHomeLongName()))
           && ((this.awayLongName == null) ? (that.getAwayLongName() == null) : this.awayLongName.equals(that.getAwayLongName()))
           && ((this.homeLogoUrl == null) ? (that.getHomeLogoUrl() == null) : this.homeLogoUrl.equals(that.getHomeLogoUrl()))
           && ((this.awayLogoUrl == null) ? (that.getAwayLogoUrl() == null) : this.awayLogoUrl.equals(that.getAwayLogoUrl()))
           && ((this.homeTeamId == null) ? (that.getHomeTeamId() == null) : this.homeTeamId.equals(that.getHomeTeamId()))
           && ((this.awayTeamId == null) ? (that.getAwayTeamId() == null) : this.awayTeamId.equals(that.getAwayTeamId()))
           && ((this.homeScore == null) ? (that.getHomeScore() == null) : this.homeScore.equals(that.getHomeScore()))
           && ((this.awayScore == null) ? (that.getAwayScore() == null) : this.awayScore.equals(that.getAwayScore()))
           && ((this.competitionId == null) ? (that.getCompetitionId() == null) : this.competitionId.equals(that.getCompetitionId()))
           && ((this.competitionKey == null) ? (that.getCompetitionKey() == null) : this.competitionKey.equals(that.getCompetitionKey()))
           && ((this.matchdayName == null) ? (that.getMatchdayName() == null) : this.matchdayName.equals(that.getMatchdayName()))
           && ((this.pastPeriodInfo == null) ? (that.getPastPeriodInfo() == null) : this.pastPeriodInfo.equals(that.getPastPeriodInfo()))
           && ((this.matchTimeOrPostStatusString == null) ? (that.getMatchTimeOrPostStatusString() == null) : this.matchTimeOrPostStatusString.equals(that.getMatchTimeOrPostStatusString()))
           && ((this.stadium == null) ? (that.getStadium() == null) : this.stadium.equals(that.getStadium()))
           && ((this.sponsorship == null) ? (that.getSponsorship() == null) : this.sponsorship.equals(that.getSponsorship()))
           && ((this.tipicoBannerUrl == null) ? (that.getTipicoBannerUrl() == null) : this.tipicoBannerUrl.equals(that.getTipicoBannerUrl()))
           && ((this.tipicoClickOutUrl == null) ? (that.getTipicoClickOutUrl() == null) : this.tipicoClickOutUrl.equals(that.getTipicoClickOutUrl()))
           && ((this.seasonId == null) ? (that.getSeasonId() == null) : this.seasonId.equals(that.getSeasonId()))
           && ((this.seasonName == null) ? (that.getSeasonName() == null) : this.seasonName.equals(that.getSeasonName()));
    }
    return false;
  }

  /**
   * Each of the twenty-four fields, in declaration order, multiplies the running value by 1000003
   * and XORs in the field's hash, using 0 for a null field and the raw int for matchState;
   * products overflow and wrap around. For matchState = 2: h$ = 1 * 1000003 = 1000003, and 1000003
   * ^ 2 = 1000001, since the low bits of 1000003 are 011 and XOR with 010 leaves 001. Any change
   * to the fields compared in equals must be mirrored here so that equal objects keep equal
   * hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= matchState;
    h$ *= 1000003;
    h$ ^= matchDate.hashCode();
    h$ *= 1000003;
    h$ ^= (matchEndDate == null) ? 0 : matchEndDate.hashCode();
    h$ *= 1000003;
    h$ ^= (homeDisplayName == null) ? 0 : homeDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (awayDisplayName == null) ? 0 : awayDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (homeLongName == null) ? 0 : homeLongName.hashCode();
    h$ *= 1000003;
    h$ ^= (awayLongName == null) ? 0 : awayLongName.hashCode();
    h$ *= 1000003;
    h$ ^= (homeLogoUrl == null) ? 0 : homeLogoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (awayLogoUrl == null) ? 0 : awayLogoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (homeTeamId == null) ? 0 : homeTeamId.hashCode();
    h$ *= 1000003;
    h$ ^= (awayTeamId == null) ? 0 : awayTeamId.hashCode();
    h$ *= 1000003;
    h$ ^= (homeScore == null) ? 0 : homeScore.hashCode();
    h$ *= 1000003;
    h$ ^= (awayScore == null) ? 0 : awayScore.hashCode();
    h$ *= 1000003;
    h$ ^= (competitionId == null) ? 0 : competitionId.hashCode();
    h$ *= 1000003;
    h$ ^= (competitionKey == null) ? 0 : competitionKey.hashCode();
    h$ *= 1000003;
    h$ ^= (matchdayName == null) ? 0 : matchdayName.hashCode();
    h$ *= 1000003;
    h$ ^= (pastPeriodInfo == null) ? 0 : pastPeriodInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (matchTimeOrPostStatusString == null) ? 0 : matchTimeOrPostStatusString.hashCode();
    h$ *= 1000003;
    h$ ^= (stadium == null) ? 0 : stadium.hashCode();
    h$ *= 1000003;
    h$ ^= (sponsorship == null) ? 0 : sponsorship.hashCode();
    h$ *= 1000003;
    h$ ^= (tipicoBannerUrl == null) ? 0 : tipicoBannerUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (tipicoClickOutUrl == null) ? 0 : tipicoClickOutUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (seasonId == null) ? 0 : seasonId.hashCode();
    h$ *= 1000003;
    h$ ^= (seasonName == null) ? 0 : seasonName.hashCode();
    return h$;
  }
}
