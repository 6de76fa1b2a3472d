package de.dradatec.miasanmia.ui.contentblocks.socialembed

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform

/**
 * Actions for the social media embed component.
 *
 * @param consent Callback invoked with the platform the user consents to.
 * @see SocialEmbed
 */
@Immutable
data class SocialEmbedActions(
    val consent: (UcSocialMediaPlatform) -> Unit,
) {
    /**
     * Any consent interaction is ignored by these actions.
     */
    companion object {
        /** Empty actions that do nothing. */
        val empty = SocialEmbedActions(
            consent = {}
        )
    }
}
