/*
 * Holds a quote entry of the live ticker, read by Jackson. On top of the shared values it keeps
 * the author's name as a string and an optional link document.
 */
package com.jalnenix.fcb.model.backend.liveticker

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnenix.fcb.model.backend.TickerLinkDocument
import java.util.Date

/**
 * Null is passed to BackendLiveTickerEntry in the slots where the goal and kick-off entries pass
 * title, images and period. The title, images and period read from JSON are therefore kept nowhere
 * by this object.
 */
class BackendMatchQuote(
    @JsonProperty("uid") uid: String,
    @JsonProperty("tickerEntryType") tickerEntryCard: String,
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
    @JsonProperty("author") val author: String?,
    @JsonProperty("link") val link: TickerLinkDocument?
) : BackendLiveTickerEntry(uid, tickerEntryCard, event, eventType, text, time, null, timestampCreate, timestampUpdate, null, null, null, assetData)
