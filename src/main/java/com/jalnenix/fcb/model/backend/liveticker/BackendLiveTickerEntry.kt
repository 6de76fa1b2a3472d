/*
 * Base model for one live ticker entry, read from JSON by Jackson polymorphically. The
 * tickerEntryType value in the JSON picks the subclass to build, and the companion constants give
 * the property keys and type names that the subclasses reuse. Several names share one class:
 * matchVarComment and matchKickOff both build BackendMatchVarComment. Likewise, matchGoal,
 * matchShootOutHit and matchShootOutMiss all build BackendMatchGoal. So code that must tell these
 * apart has to read tickerEntryType rather than check the class.
 */
package com.jalnenix.fcb.model.backend.liveticker

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import java.util.Date

/**
 * Because visible is true, the discriminator is not removed during type resolution, so it also
 * binds to the tickerEntryType constructor parameter. No defaultImpl is set, so the ObjectMapper
 * configuration decides what happens to an unlisted type name.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = BackendLiveTickerEntry.JSON_PROPERTY_TICKER_ENTRY_TYPE,
    visible = true
)
/**
 * Each name here must equal a TYPE_ constant's value. Adding a subtype means adding both a
 * constant and a line here.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = BackendMatchComment::class, name = BackendLiveTickerEntry.TYPE_MATCH_COMMENT),
    JsonSubTypes.Type(value = BackendMatchVarComment::class, name = BackendLiveTickerEntry.TYPE_MATCH_VAR),
    JsonSubTypes.Type(value = BackendMatchVarComment::class, name = BackendLiveTickerEntry.TYPE_MATCH_KICK_OFF),
    JsonSubTypes.Type(value = BackendMatchCard::class, name = BackendLiveTickerEntry.TYPE_MATCH_CARD),
    JsonSubTypes.Type(value = BackendMatchSubstitution::class, name = BackendLiveTickerEntry.TYPE_MATCH_SUBSTITUTION),
    JsonSubTypes.Type(value = BackendMatchGoal::class, name = BackendLiveTickerEntry.TYPE_MATCH_GOAL),
    JsonSubTypes.Type(value = BackendMatchGoal::class, name = BackendLiveTickerEntry.TYPE_MATCH_SHOOTOUT_HIT),
    JsonSubTypes.Type(value = BackendMatchGoal::class, name = BackendLiveTickerEntry.TYPE_MATCH_SHOOTOUT_MISS),
    JsonSubTypes.Type(value = BackendMatchQuote::class, name = BackendLiveTickerEntry.TYPE_MATCH_QUOTE),
    JsonSubTypes.Type(value = BackendLiveTickerSponsorBanner::class, name = BackendLiveTickerEntry.TYPE_COMMON_SPONSOR_BANNER),
    JsonSubTypes.Type(value = BackendMatchSocial::class, name = BackendLiveTickerEntry.TYPE_COMMON_SOCIAL)
)
/**
 * Only uid and tickerEntryType are non-null, so JSON missing either cannot build an entry. Here
 * "type" feeds eventType, which is separate from the tickerEntryType discriminator.
 */
open class BackendLiveTickerEntry(
    @JsonProperty(JSON_PROPERTY_UID) val uid: String,
    @JsonProperty(JSON_PROPERTY_TICKER_ENTRY_TYPE) val tickerEntryType: String,
    @JsonProperty(JSON_PROPERTY_EVENT) val event: BackendLiveTickerEvent?,
    @JsonProperty(JSON_PROPERTY_TYPE) val eventType: MatchEventType?,
    @JsonProperty(JSON_PROPERTY_TEXT) val text: String?,
    @JsonProperty(JSON_PROPERTY_TIME) val time: String?,
    @JsonProperty(JSON_PROPERTY_TITLE) val title: String?,
    @JsonProperty(JSON_PROPERTY_TIMESTAMP_CREATE) val timestampCreate: Date?,
    @JsonProperty(JSON_PROPERTY_TIMESTAMP_UPDATE) val timestampUpdate: Date?,
    @JsonProperty(JSON_PROPERTY_IMAGES) val images: List<BackendLiveTickerImage>?,
    @JsonProperty(JSON_PROPERTY_PERIOD) val period: BackendPeriod?,
    @JsonProperty(JSON_PROPERTY_TEASER) val teaser: BackendTickerTeaser?,
    @JsonProperty(JSON_PROPERTY_ASSET_DATA) val assetData:List<BackendAsset>?
) {
  companion object {
    const val JSON_PROPERTY_UID = "uid"
    const val JSON_PROPERTY_TICKER_ENTRY_TYPE = "tickerEntryType"
    const val JSON_PROPERTY_EVENT = "event"
    const val JSON_PROPERTY_TYPE = "type"
    const val JSON_PROPERTY_TEXT = "text"
    const val JSON_PROPERTY_TIME = "time"
    const val JSON_PROPERTY_TITLE = "title"
    const val JSON_PROPERTY_TIMESTAMP_CREATE = "timestampCreate"
    const val JSON_PROPERTY_TIMESTAMP_UPDATE = "timestampUpdate"
    const val JSON_PROPERTY_IMAGES = "images"
    const val JSON_PROPERTY_PERIOD = "period"
    const val JSON_PROPERTY_ASSET_DATA = "assetData"
    /**
     * No base constructor parameter uses this key; BackendMatchCard binds it to its retracted
     * flag.
     */
    const val JSON_PROPERTY_RETRACTED = "retractedByVar"
    const val JSON_PROPERTY_TEASER = "teaser"
    const val TYPE_MATCH_COMMENT = "matchComment"
    const val TYPE_MATCH_VAR = "matchVarComment"
    const val TYPE_MATCH_KICK_OFF = "matchKickOff"
    const val TYPE_MATCH_CARD = "matchCard"
    const val TYPE_MATCH_SUBSTITUTION = "matchSubstitution"
    const val TYPE_MATCH_GOAL = "matchGoal"
    const val TYPE_MATCH_SHOOTOUT_HIT = "matchShootOutHit"
    const val TYPE_MATCH_SHOOTOUT_MISS = "matchShootOutMiss"
    const val TYPE_MATCH_QUOTE = "commonQuote"
    const val TYPE_COMMON_SPONSOR_BANNER = "commonSponsorBanner"
    const val TYPE_COMMON_SOCIAL = "commonSocial"
  }
}
