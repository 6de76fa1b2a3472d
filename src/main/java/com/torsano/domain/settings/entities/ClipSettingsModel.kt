package com.torsano.domain.settings.entities

/** The settings the clip player reads: paging and the ads of the clip feeds. */
class ClipSettingsModel(private val snapshot: Snapshot = Snapshot()) {
    /** The settings in force now. */
    fun current(): Snapshot = snapshot

    /** [pagingConfig] is null when the feeds are not paged. */
    data class Snapshot(
        val pagingConfig: ClipPagingConfig? = null,
        val ads: Ads = Ads(),
    )

    data class Ads(val adsConfiguration: ClipAdsConfiguration = ClipAdsConfiguration.None)
}
