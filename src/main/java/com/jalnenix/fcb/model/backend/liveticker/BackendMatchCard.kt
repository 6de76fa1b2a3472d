/*
 * Live ticker entry for a card event, built for tickerEntryType matchCard. It adds team, player,
 * card and a retracted flag read from the base key retractedByVar. Before calling the base
 * constructor, it turns a null images list into an empty one and passes teaser as null. As a
 * result, a card's images are never null and its teaser always is, whatever the JSON holds.
 */
package com.jalnenix.fcb.model.backend.liveticker

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * retracted is a nullable Boolean, so a missing retractedByVar key gives null rather than false.
 * Callers must decide how to treat null.
 */
class BackendMatchCard(
  @JsonProperty(JSON_PROPERTY_UID) uid: String,
  @JsonProperty(JSON_PROPERTY_TICKER_ENTRY_TYPE) tickerEntryType: String,
  @JsonProperty(JSON_PROPERTY_EVENT) event: BackendLiveTickerEvent?,
  @JsonProperty(JSON_PROPERTY_TYPE) eventType: MatchEventType?,
  @JsonProperty(JSON_PROPERTY_TEXT) text: String?,
  @JsonProperty(JSON_PROPERTY_TIME) time: String?,
  @JsonProperty(JSON_PROPERTY_TITLE) title: String?,
  @JsonProperty(JSON_PROPERTY_TIMESTAMP_CREATE) timestampCreate: Date?,
  @JsonProperty(JSON_PROPERTY_TIMESTAMP_UPDATE) timestampUpdate: Date?,
  @JsonProperty(JSON_PROPERTY_IMAGES) images: List<BackendLiveTickerImage>?,
  @JsonProperty(JSON_PROPERTY_PERIOD) period: BackendPeriod?,
  @JsonProperty(JSON_PROPERTY_TEASER) teaser: BackendTickerTeaser?,
  @JsonProperty(JSON_PROPERTY_ASSET_DATA) assetData:List<BackendAsset>?,
  @JsonProperty(JSON_PROPERTY_TEAM) val team: BackendLiveTickerTeam?,
  @JsonProperty(JSON_PROPERTY_PLAYER) val player: BackendPlayer?,
  @JsonProperty(JSON_PROPERTY_CARD) val card: BackendPenaltyCard?,
  @JsonProperty(JSON_PROPERTY_RETRACTED) val retracted: Boolean?,
) : BackendLiveTickerEntry(uid, tickerEntryType, event, eventType, text, time, title, timestampCreate, timestampUpdate, images.orEmpty(), period, null, assetData)

/**
 * These keys are file-private; other entry types in the package declare their own.
 */
private const val JSON_PROPERTY_TEAM = "team"
private const val JSON_PROPERTY_PLAYER = "player"
private const val JSON_PROPERTY_CARD = "card"
