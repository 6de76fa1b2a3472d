/*
 * Holds a live ticker entry with no fields of its own, read by Jackson and carrying only the
 * shared values.
 */
package com.jalnenix.fcb.model.backend.liveticker

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Null fills the slots where other entries pass images and period. Only the core values, title,
 * the two timestamps and assetData reach BackendLiveTickerEntry.
 */
class BackendMatchVarComment(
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
) : BackendLiveTickerEntry(uid, tickerEntryCard, event, eventType, text, time, title, timestampCreate, timestampUpdate, null, null, null, assetData)
