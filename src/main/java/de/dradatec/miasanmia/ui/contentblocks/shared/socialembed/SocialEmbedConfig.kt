/*
 * Bundles what a social embed needs: a base URL, the platforms with consent, raw session data, and
 * a function that builds embed data from a platform, a string and a float. The empty instance
 * holds blank values, and its embedData returns an empty string for any input.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared.socialembed

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString.Complete
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

@Immutable
public data class SocialEmbedConfig(
    public val baseUrl: Complete,
    public val consentedPlatforms: ImmutableSet<UcSocialMediaPlatform>,
    public val sessionData: String,
    public val embedData: (UcSocialMediaPlatform, String, Float) -> String,
) {
    public companion object {
        public val empty: SocialEmbedConfig = SocialEmbedConfig(
            baseUrl = Complete.empty,
            consentedPlatforms = persistentSetOf(),
            sessionData = "",
            embedData = { _, _, _ -> "" },
        )
    }

    /**
     * Built from sessionData in the class body, so each construction, including data class copy,
     * creates a fresh wrapper.
     */
    public val ucSessionData: UcSessionData = UcSessionData(sessionData)
}
