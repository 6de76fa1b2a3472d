/*
 * Holds one fixture entry as an immutable value: the constructor rejects null for the four
 * required fields competition, dateTime, live and uuid, stores the other nine as given, and the
 * getters return the stored fields unchanged. equals, hashCode and toString all walk the thirteen
 * fields in the same declaration order. A field added here therefore has to be added to the
 * constructor, to all three of those methods and to the matching getter that
 * BackendFixturesResponse declares.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.match.BackendMatchInfo;
import com.jalnenix.fcb.model.backend.match.BackendMatchTipico;

import java.util.Date;

/**
 * Declared abstract, so every instance is a concrete subclass that carries all thirteen fields
 * below.
 */
abstract class $AutoValue_BackendFixturesResponse extends BackendFixturesResponse {

  private final Competition competition;

  private final BackendMatchInfo matchInfo;

  private final Date dateTime;

  private final Date endDate;

  private final Team homeTeam;

  private final Team awayTeam;

  private final String stadium;

  private final String city;

  private final String venueId;

  private final Live live;

  private final String id;

  private final String uuid;

  private final BackendMatchTipico tipico;

  $AutoValue_BackendFixturesResponse(
      Competition competition,
      @Nullable BackendMatchInfo matchInfo,
      Date dateTime,
      @Nullable Date endDate,
      @Nullable Team homeTeam,
      @Nullable Team awayTeam,
      @Nullable String stadium,
      @Nullable String city,
      @Nullable String venueId,
      Live live,
      @Nullable String id,
      String uuid,
      @Nullable BackendMatchTipico tipico) {
    // Required fields are checked in declaration order, each before it is stored, so when several
    // are null the exception names the first one; e.g. passing null for both dateTime and uuid
    // throws NullPointerException("Null dateTime") and no object is built.
    if (competition == null) {
      throw new NullPointerException("Null competition");
    }
    this.competition = competition;
    this.matchInfo = matchInfo;
    if (dateTime == null) {
      throw new NullPointerException("Null dateTime");
    }
    this.dateTime = dateTime;
    this.endDate = endDate;
    this.homeTeam = homeTeam;
    this.awayTeam = awayTeam;
    this.stadium = stadium;
    this.city = city;
    this.venueId = venueId;
    if (live == null) {
      throw new NullPointerException("Null live");
    }
    this.live = live;
    this.id = id;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    this.tipico = tipico;
  }

  @NonNull
  @Override
  public Competition getCompetition() {
    return competition;
  }

  @Nullable
  @Override
  public BackendMatchInfo getMatchInfo() {
    return matchInfo;
  }

  @NonNull
  @Override
  public Date getDateTime() {
    return dateTime;
  }

  @Nullable
  @Override
  public Date getEndDate() {
    return endDate;
  }

  @Nullable
  @Override
  public Team getHomeTeam() {
    return homeTeam;
  }

  @Nullable
  @Override
  public Team getAwayTeam() {
    return awayTeam;
  }

  @Nullable
  @Override
  public String getStadium() {
    return stadium;
  }

  @Nullable
  @Override
  public String getCity() {
    return city;
  }

  @Nullable
  @Override
  public String getVenueId() {
    return venueId;
  }

  @NonNull
  @Override
  public Live getLive() {
    return live;
  }

  @Nullable
  @Override
  public String getId() {
    return id;
  }

  @NonNull
  @Override
  public String getUuid() {
    return uuid;
  }

  @Nullable
  @Override
  public BackendMatchTipico getTipico() {
    return tipico;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, because string concatenation turns a null reference into
    // that text.
    return "BackendFixturesResponse{"
        + "competition=" + competition + ", "
        + "matchInfo=" + matchInfo + ", "
        + "dateTime=" + dateTime + ", "
        + "endDate=" + endDate + ", "
        + "homeTeam=" + homeTeam + ", "
        + "awayTeam=" + awayTeam + ", "
        + "stadium=" + stadium + ", "
        + "city=" + city + ", "
        + "venueId=" + venueId + ", "
        + "live=" + live + ", "
        + "id=" + id + ", "
        + "uuid=" + uuid + ", "
        + "tipico=" + tipico
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BackendFixturesResponse, not only this class, and reads the other side through
    // its getters; a null argument fails instanceof and ends in false.
    if (o instanceof BackendFixturesResponse) {
      BackendFixturesResponse that = (BackendFixturesResponse) o;
      // Required fields are compared with equals directly, since the constructor keeps them
      // non-null; an optional field counts as equal when both sides are null or equals holds, so
      // null never matches a set value. Date fields compare by their equals, which checks the
      // instant.
      return this.competition.equals(that.getCompetition())
          && (this.matchInfo == null ? that.getMatchInfo() == null : this.matchInfo.equals(that.getMatchInfo()))
          && this.dateTime.equals(that.getDateTime())
          && (this.endDate == null ? that.getEndDate() == null : this.endDate.equals(that.getEndDate()))
          && (this.homeTeam == null ? that.getHomeTeam() == null : this.homeTeam.equals(that.getHomeTeam()))
          && (this.awayTeam == null ? that.getAwayTeam() == null : this.awayTeam.equals(that.getAwayTeam()))
          && (this.stadium == null ? that.getStadium() == null : this.stadium.equals(that.getStadium()))
          && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
          && (this.venueId == null ? that.getVenueId() == null : this.venueId.equals(that.getVenueId()))
          && this.live.equals(that.getLive())
          && (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && this.uuid.equals(that.getUuid())
          && (this.tipico == null ? that.getTipico() == null : this.tipico.equals(that.getTipico()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with
    // null counted as 0, so field order affects the result; e.g. the first step gives 1 * 1000003
    // = 1000003, then XOR competition.hashCode(). Overflow wraps in int arithmetic. The fields
    // hashed are exactly those compared in equals, so equal objects get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.competition.hashCode();
    h *= 1000003;
    h ^= (matchInfo == null) ? 0 : this.matchInfo.hashCode();
    h *= 1000003;
    h ^= this.dateTime.hashCode();
    h *= 1000003;
    h ^= (endDate == null) ? 0 : this.endDate.hashCode();
    h *= 1000003;
    h ^= (homeTeam == null) ? 0 : this.homeTeam.hashCode();
    h *= 1000003;
    h ^= (awayTeam == null) ? 0 : this.awayTeam.hashCode();
    h *= 1000003;
    h ^= (stadium == null) ? 0 : this.stadium.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (venueId == null) ? 0 : this.venueId.hashCode();
    h *= 1000003;
    h ^= this.live.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.uuid.hashCode();
    h *= 1000003;
    h ^= (tipico == null) ? 0 : this.tipico.hashCode();
    return h;
  }

}
