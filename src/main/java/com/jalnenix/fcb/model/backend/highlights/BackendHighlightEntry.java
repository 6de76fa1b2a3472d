/*
 * Describes one match highlight of kind goal, card or substitution, as parsed from JSON like the
 * sample below. It carries the team, player, outgoing and incoming player with their ids, the
 * regular and added minute, the card or goal detail, and the kind. Jackson calls create, which
 * forwards every value to the generated AutoValue_BackendHighlightEntry, and the abstract getters
 * carry the same keys for serialization.
 */
package com.jalnenix.fcb.model.backend.highlights;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/*

 {
 "team" : "SC Rheindorf Altach",
 "regularMinute" : 42,
 "additionalMinute" : 0,
 "cardType" : "Yellow",
 "type" : "card"
 }
 */


public abstract class BackendHighlightEntry {
    /**
     * These constants are private, so the generated subclass repeats them as literals in its
     * getter annotations, and renaming one here needs the same change there.
     */
    private static final String JSON_PROPERTY_TEAM = "team";
    private static final String JSON_PROPERTY_TEAMID = "teamId";
    private static final String JSON_PROPERTY_PLAYER = "player";
    private static final String JSON_PROPERTY_PLAYERID = "playerId";
    private static final String JSON_PROPERTY_OUTPLAYER = "outPlayer";
    private static final String JSON_PROPERTY_OUTPLAYERID = "outPlayerId";
    private static final String JSON_PROPERTY_INPLAYER = "inPlayer";
    private static final String JSON_PROPERTY_INPLAYERID = "inPlayerId";
    private static final String JSON_PROPERTY_REG_MINUTE = "regularMinute";
    private static final String JSON_PROPERTY_ADD_MINUTE = "additionalMinute";
    private static final String JSON_PROPERTY_CARDTYPE = "cardType";
    private static final String JSON_PROPERTY_GOALTYPE = "goalType";
    private static final String JSON_PROPERTY_TYPE = "type";


    /**
     * regMinute and addMinute bind to the regularMinute and additionalMinute keys. A JSON entry
     * that lacks team or either minute fails in the generated constructor, while every other key
     * may be absent.
     */
    @JsonCreator
    public static BackendHighlightEntry create(@JsonProperty(JSON_PROPERTY_TEAM) String team,
                                               @JsonProperty(JSON_PROPERTY_TEAMID) String teamId,
                                               @JsonProperty(JSON_PROPERTY_PLAYER) String player,
                                               @JsonProperty(JSON_PROPERTY_PLAYERID) String playerId,
                                               @JsonProperty(JSON_PROPERTY_OUTPLAYER) String outPlayer,
                                               @JsonProperty(JSON_PROPERTY_OUTPLAYERID) String outPlayerId,
                                               @JsonProperty(JSON_PROPERTY_INPLAYER) String inPlayer,
                                               @JsonProperty(JSON_PROPERTY_INPLAYERID)  String inPlayerId,
                                               @JsonProperty(JSON_PROPERTY_REG_MINUTE) Integer regMinute,
                                               @JsonProperty(JSON_PROPERTY_ADD_MINUTE) Integer addMinute,
                                               @JsonProperty(JSON_PROPERTY_CARDTYPE) BackendHighlightEventType cardType,
                                               @JsonProperty(JSON_PROPERTY_GOALTYPE) BackendHighlightEventType goalType,
                                               @JsonProperty(JSON_PROPERTY_TYPE) BackendHighlightType type) {
        // Arguments are positional. regMinute and addMinute are both Integer, and cardType and
        // goalType share one enum, so swapping either pair would still compile but silently
        // exchange the values.
        return new AutoValue_BackendHighlightEntry(team, teamId, player, playerId, outPlayer, outPlayerId, inPlayer,inPlayerId , regMinute, addMinute, cardType, goalType, type);
    }

    @JsonProperty(JSON_PROPERTY_TEAM)
    public abstract String getTeam();

    @JsonProperty(JSON_PROPERTY_TEAMID)
    public abstract String getTeamId();

    @JsonProperty(JSON_PROPERTY_PLAYER)
    public abstract String getPlayer();

    @JsonProperty(JSON_PROPERTY_PLAYERID)
    public abstract String getPlayerId();

    @JsonProperty(JSON_PROPERTY_OUTPLAYER)
    public abstract String getOutPlayer();

    @JsonProperty(JSON_PROPERTY_OUTPLAYERID)
    public abstract String getOutPlayerId();

    @JsonProperty(JSON_PROPERTY_INPLAYER)
    public abstract String getInPlayer();

    @JsonProperty(JSON_PROPERTY_INPLAYERID)
    public abstract String getInPlayerId();

    /**
     * This getter is declared before getRegularMinute, so the getter order here does not mirror
     * the argument order of create.
     */
    @JsonProperty(JSON_PROPERTY_ADD_MINUTE)
    public abstract Integer getAdditionalMinute();

    @JsonProperty(JSON_PROPERTY_REG_MINUTE)
    public abstract Integer getRegularMinute();

    /**
     * Card and goal detail share one enum, so only the JSON key decides which field a value such
     * as Yellow lands in.
     */
    @JsonProperty(JSON_PROPERTY_CARDTYPE)
    public abstract BackendHighlightEventType getCardType();

    @JsonProperty(JSON_PROPERTY_GOALTYPE)
    public abstract BackendHighlightEventType getGoalType();

    @JsonProperty(JSON_PROPERTY_TYPE)
    public abstract BackendHighlightType getType();
}
