/*
 * Holds a kick-off or whistle entry of the live ticker, read by Jackson. Besides the shared values
 * it passes to BackendLiveTickerEntry, it keeps only the whistle type.
 */
package com.jalnenix.fcb.model.backend.liveticker

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Public, unlike the key constants in the goal and substitution files, so code outside this file
 * can name the same "whistleType" key that the constructor below binds through.
 */
const val JSON_PROPERTY_WHISTLE_TYPE = "whistleType"

/**
 * Images reach the base as an empty list when the JSON has none. The JSON key "tickerEntryType" is
 * bound to the parameter named tickerEntryCard.
 */
class BackendMatchKickOff(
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
    @JsonProperty(JSON_PROPERTY_WHISTLE_TYPE) val whistleType: BackendWhistleType?
) : BackendLiveTickerEntry(uid, tickerEntryCard, event, eventType, text, time, title, timestampCreate, timestampUpdate, images.orEmpty(), period, null, assetData)
