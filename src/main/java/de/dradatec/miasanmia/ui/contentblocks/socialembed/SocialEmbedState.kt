/*
 * Immutable data for one social-media embed block: an identity, a complete URL and its platform.
 */
package de.dradatec.miasanmia.ui.contentblocks.socialembed

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString
import java.util.UUID

@Immutable
data class SocialEmbedState(
    val id: UUID,
    val url: UrlString.Complete,
    val platform: UcSocialMediaPlatform
) {
    companion object {
        /**
         * Built once with the companion object, so its random id stays the same while the class is
         * loaded.
         */
        val dummy = SocialEmbedState(
            id = UUID.randomUUID(),
            url = UrlString.Complete(""),
            platform = UcSocialMediaPlatform.Facebook
        )
    }
}
