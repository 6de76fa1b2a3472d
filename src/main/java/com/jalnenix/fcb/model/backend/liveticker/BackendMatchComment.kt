/*
 * Plain commentary entry built for tickerEntryType matchComment. It adds no fields and passes
 * every property to the base unchanged, teaser included. The one exception is the images list.
 */
package com.jalnenix.fcb.model.backend.liveticker

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * images.orEmpty() means JSON with "images": null, or no images key, still yields an empty list on
 * the entry.
 */
class BackendMatchComment(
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
  @JsonProperty(JSON_PROPERTY_ASSET_DATA) assetData:List<BackendAsset>?
) : BackendLiveTickerEntry(uid, tickerEntryType, event, eventType, text, time, title, timestampCreate, timestampUpdate, images.orEmpty(), period, teaser, assetData)
