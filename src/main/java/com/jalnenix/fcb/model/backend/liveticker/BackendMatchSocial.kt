/*
 * Holds a live ticker entry, read by Jackson, that adds one link string, entryLink, to the shared
 * values it hands to BackendLiveTickerEntry.
 */
package com.jalnenix.fcb.model.backend.liveticker

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Null goes into the slots where other entries pass images, period and assetData. Only uid through
 * timestampUpdate reach the base, and the JSON images, period and assetData are dropped.
 */
class BackendMatchSocial(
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
    @JsonProperty("entryLink") val entryLink: String?
) : BackendLiveTickerEntry(uid, tickerEntryCard, event, eventType, text, time, title, timestampCreate, timestampUpdate, null, null, null, null)
