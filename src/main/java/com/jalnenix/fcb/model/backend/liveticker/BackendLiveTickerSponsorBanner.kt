/*
 * Live ticker entry for a sponsor banner, built for tickerEntryType commonSponsorBanner. It
 * declares every base property so the shared JSON shape binds. However, it forwards text, time,
 * title, period and teaser to the base as null, so those values are always dropped. Unlike the
 * card and comment entries, images pass through unchanged and may stay null.
 */
package com.jalnenix.fcb.model.backend.liveticker

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * The only added data is the nested sponsorBanner object, which is null when the key is absent.
 */
class BackendLiveTickerSponsorBanner(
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
  @JsonProperty(JSON_PROPERTY_SPONSOR_BANNER) val sponsorBanner: BackendLiveTickerSponsorBannerInternal?
) : BackendLiveTickerEntry(
  uid = uid,
  tickerEntryType = tickerEntryType,
  event = event,
  eventType = eventType,
  text = null,
  time = null,
  title = null,
  timestampCreate = timestampCreate,
  timestampUpdate = timestampUpdate,
  images = images,
  period = null,
  teaser = null,
  assetData = assetData
)

/**
 * This key is file-private, so other files cannot reuse it.
 */
private const val JSON_PROPERTY_SPONSOR_BANNER = "sponsorBanner"
