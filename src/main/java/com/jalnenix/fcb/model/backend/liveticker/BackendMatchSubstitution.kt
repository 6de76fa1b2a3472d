/*
 * Holds a substitution entry of the live ticker, read by Jackson. It keeps the team and the
 * players coming on and going off, and forwards the shared values to BackendLiveTickerEntry.
 */
package com.jalnenix.fcb.model.backend.liveticker

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

private const val JSON_PROPERTY_PLAYER_JOIN = "playerJoin"
private const val JSON_PROPERTY_PLAYER_LEAVE = "playerLeave"
private const val JSON_PROPERTY_TEAM = "team"

/**
 * Forwards the same values to the base as the goal entry does: images become an empty list when
 * absent, and period and assetData pass through. Each of team, playerJoin and playerLeave is null
 * when its key is missing, so an entry may name just one player.
 */
class BackendMatchSubstitution(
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
    @JsonProperty("playerJoin") val playerJoin: BackendPlayer?,
    @JsonProperty("playerLeave") val playerLeave: BackendPlayer?
) : BackendLiveTickerEntry(uid, tickerEntryType, event, eventType, text, time, title, timestampCreate, timestampUpdate, images.orEmpty(), period, null, assetData)
