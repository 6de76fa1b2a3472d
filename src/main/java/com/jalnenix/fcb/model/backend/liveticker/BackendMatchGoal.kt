/*
 * Represents one goal entry of the live ticker as Jackson reads it from JSON, with each
 * constructor parameter bound to the key named in its @JsonProperty. The shared ticker values go
 * up to BackendLiveTickerEntry. The goal's own data stays on this class as read-only properties:
 * team, scorer, per-team goal status and logo strings, goal type and the retraction flag.
 */
package com.jalnenix.fcb.model.backend.liveticker

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

private const val JSON_PROPERTY_GOAL_STATUS_AWAY_TEAM = "goalStatusAwayTeam"
private const val JSON_PROPERTY_GOAL_STATUS_HOME_TEAM = "goalStatusHomeTeam"
private const val JSON_PROPERTY_GOAL_TYPE = "goalType"
private const val JSON_PROPERTY_SCORER = "scorer"
private const val JSON_PROPERTY_TEAM = "team"
private const val JSON_PROPERTY_TEAM_LOGO_AWAY_TEAM = "teamLogoAwayTeam"
private const val JSON_PROPERTY_TEAM_LOGO_HOME_TEAM = "teamLogoHomeTeam"

/**
 * A missing "images" key gives null, and orEmpty() turns it into an empty list before it reaches
 * the base. The JSON key "retractedByVar" fills the property named retracted, which stays null
 * rather than false when the key is absent.
 */
class BackendMatchGoal(
    @JsonProperty("uid") uid: String,
    @JsonProperty("tickerEntryType") tickerEntryType: String,
    @JsonProperty("event") event: BackendLiveTickerEvent?,
    @JsonProperty("type") eventType: MatchEventType?,
    @JsonProperty("text") text: String?,
    @JsonProperty("time") time: String?,
    @JsonProperty("title") title: String?,
    @JsonProperty("timestampCreate") timestampCreate: Date?,
    @JsonProperty("timestampUpdate") timestampUpdate: Date?,
    @JsonProperty("images") images: List<BackendLiveTickerImage>?,
    @JsonProperty("period") period: com.jalnenix.fcb.model.backend.liveticker.BackendPeriod?,
    @JsonProperty("teaser") teaser: com.jalnenix.fcb.model.backend.liveticker.BackendTickerTeaser?,
    @JsonProperty("assetData") assetData: List<BackendAsset>?,
    @JsonProperty("team") val team: BackendLiveTickerTeam?,
    @JsonProperty("scorer") val scorer: BackendPlayer?,
    @JsonProperty("goalStatusHomeTeam") val goalStatusHomeTeam: String?,
    @JsonProperty("goalStatusAwayTeam") val goalStatusAwayTeam: String?,
    @JsonProperty("teamLogoHomeTeam") val teamLogoHomeTeam: String?,
    @JsonProperty("teamLogoAwayTeam") val teamLogoAwayTeam: String?,
    @JsonProperty("goalType") val goalType: BackendGoalType?,
    @JsonProperty("retractedByVar") val retracted: Boolean?
) : BackendLiveTickerEntry(uid, tickerEntryType, event, eventType, text, time, title, timestampCreate, timestampUpdate, images.orEmpty(), period, null, assetData)
