/*
 * Implements the immutable value behind BackendHighlightEntry. The constructor null-checks the
 * required fields and stores all thirteen, the getters return them under their JSON keys, and
 * toString, equals and hashCode cover every field. BackendHighlightEntry.create builds instances
 * from the values Jackson passes it, and callers see them only through the abstract type.
 */
package com.jalnenix.fcb.model.backend.highlights;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_BackendHighlightEntry extends BackendHighlightEntry {

  private final String team;

  private final String teamId;

  private final String player;

  private final String playerId;

  private final String outPlayer;

  private final String outPlayerId;

  private final String inPlayer;

  private final String inPlayerId;

  private final Integer regularMinute;

  private final Integer additionalMinute;

  private final BackendHighlightEventType cardType;

  private final BackendHighlightEventType goalType;

  private final BackendHighlightType type;

  /**
   * Only team, regularMinute and additionalMinute are rejected when null. Every other field may be
   * null, including type, which is why equals, hashCode and toString guard each of them. Example:
   * a card entry that sets only team, minutes 42 and 0, cardType and type leaves the seven player
   * and id fields and goalType null.
   */
  AutoValue_BackendHighlightEntry(
      String team,
      String teamId,
      String player,
      String playerId,
      String outPlayer,
      String outPlayerId,
      String inPlayer,
      String inPlayerId,
      Integer regularMinute,
      Integer additionalMinute,
      BackendHighlightEventType cardType,
      BackendHighlightEventType goalType,
      BackendHighlightType type) {
    // The check runs before anything is assigned, so a null team aborts construction and the
    // exception propagates out of create.
    if (team == null) {
      throw new NullPointerException("Null team");
    }
    this.team = team;
    this.teamId = teamId;
    this.player = player;
    this.playerId = playerId;
    this.outPlayer = outPlayer;
    this.outPlayerId = outPlayerId;
    this.inPlayer = inPlayer;
    this.inPlayerId = inPlayerId;
    // Because a null minute throws, the payload has to carry 0 for an entry without added time
    // rather than omit the key.
    if (regularMinute == null) {
      throw new NullPointerException("Null regularMinute");
    }
    this.regularMinute = regularMinute;
    if (additionalMinute == null) {
      throw new NullPointerException("Null additionalMinute");
    }
    this.additionalMinute = additionalMinute;
    this.cardType = cardType;
    this.goalType = goalType;
    this.type = type;
  }

  /**
   * These annotations repeat the keys as literals because the base class constants are private.
   * They have to stay equal to those constants so that serialization writes the names that create
   * reads.
   */
  @JsonProperty("team")
  @Override
  public String getTeam() {
    return team;
  }

  @JsonProperty("teamId")
  @Override
  public String getTeamId() {
    return teamId;
  }

  @JsonProperty("player")
  @Override
  public String getPlayer() {
    return player;
  }

  @JsonProperty("playerId")
  @Override
  public String getPlayerId() {
    return playerId;
  }

  @JsonProperty("outPlayer")
  @Override
  public String getOutPlayer() {
    return outPlayer;
  }

  @JsonProperty("outPlayerId")
  @Override
  public String getOutPlayerId() {
    return outPlayerId;
  }

  @JsonProperty("inPlayer")
  @Override
  public String getInPlayer() {
    return inPlayer;
  }

  @JsonProperty("inPlayerId")
  @Override
  public String getInPlayerId() {
    return inPlayerId;
  }

  @JsonProperty("regularMinute")
  @Override
  public Integer getRegularMinute() {
    return regularMinute;
  }

  @JsonProperty("additionalMinute")
  @Override
  public Integer getAdditionalMinute() {
    return additionalMinute;
  }

  @JsonProperty("cardType")
  @Override
  public BackendHighlightEventType getCardType() {
    return cardType;
  }

  @JsonProperty("goalType")
  @Override
  public BackendHighlightEventType getGoalType() {
    return goalType;
  }

  @JsonProperty("type")
  @Override
  public BackendHighlightType getType() {
    return type;
  }

  /**
   * Prints every field, nulls as "null", under the abstract class name rather than the generated
   * one.
   */
  @Override
  public String toString() {
    return "BackendHighlightEntry{"
        + "team=" + team + ", "
        + "teamId=" + teamId + ", "
        + "player=" + player + ", "
        + "playerId=" + playerId + ", "
        + "outPlayer=" + outPlayer + ", "
        + "outPlayerId=" + outPlayerId + ", "
        + "inPlayer=" + inPlayer + ", "
        + "inPlayerId=" + inPlayerId + ", "
        + "regularMinute=" + regularMinute + ", "
        + "additionalMinute=" + additionalMinute + ", "
        + "cardType=" + cardType + ", "
        + "goalType=" + goalType + ", "
        + "type=" + type
        + "}";
  }

  /**
   * Accepts any BackendHighlightEntry, not only this class, and reads the other side through its
   * getters. The three required fields are compared directly with equals, the rest with a
   * null-safe test, so two entries that both have a null goalType still match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendHighlightEntry) {
      BackendHighlightEntry that = (BackendHighlightEntry) o;
      return (this.team.equals(that.getTeam()))
           && ((this.teamId == null) ? (that.getTeamId() == null) : this.teamId.equals(that.getTeamId()))
           && ((this.player == null) ? (that.getPlayer() == null) : this.player.equals(that.getPlayer()))
           && ((this.playerId == null) ? (that.getPlayerId() == null) : this.playerId.equals(that.getPlayerId()))
           && ((this.outPlayer == null) ? (that.getOutPlayer() == null) : this.outPlayer.equals(that.getOutPlayer()))
           && ((this.outPlayerId == null) ? (that.getOutPlayerId() == null) : this.outPlayerId.equals(that.getOutPlayerId()))
           && ((this.inPlayer == null) ? (that.getInPlayer() == null) : this.inPlayer.equals(that.getInPlayer()))
           && ((this.inPlayerId == null) ? (that.getInPlayerId() == null) : this.inPlayerId.equals(that.getInPlayerId()))
           && (this.regularMinute.equals(that.getRegularMinute()))
           && (this.additionalMinute.equals(that.getAdditionalMinute()))
           && ((this.cardType == null) ? (that.getCardType() == null) : this.cardType.equals(that.getCardType()))
           && ((this.goalType == null) ? (that.getGoalType() == null) : this.goalType.equals(that.getGoalType()))
           && ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()));
    }
    return false;
  }

  /**
   * Folds the fields in the same order as equals: multiply the running value by 1000003, then XOR
   * in the field's hash, using 0 for null. Starting from 1, the first step yields 1000003 ^
   * team.hashCode(), and later int overflow simply wraps around.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.team.hashCode();
    h$ *= 1000003;
    h$ ^= (teamId == null) ? 0 : this.teamId.hashCode();
    h$ *= 1000003;
    h$ ^= (player == null) ? 0 : this.player.hashCode();
    h$ *= 1000003;
    h$ ^= (playerId == null) ? 0 : this.playerId.hashCode();
    h$ *= 1000003;
    h$ ^= (outPlayer == null) ? 0 : this.outPlayer.hashCode();
    h$ *= 1000003;
    h$ ^= (outPlayerId == null) ? 0 : this.outPlayerId.hashCode();
    h$ *= 1000003;
    h$ ^= (inPlayer == null) ? 0 : this.inPlayer.hashCode();
    h$ *= 1000003;
    h$ ^= (inPlayerId == null) ? 0 : this.inPlayerId.hashCode();
    h$ *= 1000003;
    h$ ^= this.regularMinute.hashCode();
    h$ *= 1000003;
    h$ ^= this.additionalMinute.hashCode();
    h$ *= 1000003;
    h$ ^= (cardType == null) ? 0 : this.cardType.hashCode();
    h$ *= 1000003;
    h$ ^= (goalType == null) ? 0 : this.goalType.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    return h$;
  }

}
