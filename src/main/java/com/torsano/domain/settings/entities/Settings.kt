/*
 * Holds one serializable snapshot of the settings, grouping share, ad, caption, search, theme,
 * paging and follow options; fields with defaults may be omitted when constructing, and the
 * companion offers a complete baseline.
 */
package com.torsano.domain.settings.entities

import com.torsano.data.settings.theme.SettingsTheme
import kotlinx.serialization.Serializable

@Serializable
data class Settings(
    val shareMethod: ShareMethod,
    val adSource: AdSource,
    val sharingInstructions: SharingInstructions,
    val adConfig: AdConfiguration,
    val enableSearch: Boolean = false,
    val enableCaptionsInClips: Boolean = false,
    val enableCaptionsInStories: Boolean = false,
    val theme: SettingsTheme?,
    val clipPagingConfig: ClipPagingConfig = ClipPagingConfig(),
    val followFrom: String,
    val nonSkippableAdsConfig: NonSkippableAdsConfig = NonSkippableAdsConfig(),
) {
    companion object {
        /**
         * Sets only the six fields without defaults; search, captions, clip paging and
         * non-skippable ad settings keep their constructor defaults.
         */
        val DEFAULT = Settings(
            shareMethod = ShareMethod.LINK,
            adSource = AdSource.NoAds,
            sharingInstructions = SharingInstructions(),
            adConfig = AdConfiguration(),
            theme = SettingsTheme(),
            followFrom = "integratingApp",
        )
    }
}
