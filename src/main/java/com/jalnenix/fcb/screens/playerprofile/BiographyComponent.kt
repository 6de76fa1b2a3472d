/*
 * Describes the kinds of content a player biography can hold: HTML text, social media links, a
 * video, an autograph URL, or fact pairs.
 */
package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.screens.squad.screen.adapter.model.HtmlString
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SocialMediaLink
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState

/**
 * Sealed, so a `when` over its variants can be exhaustive.
 */
sealed interface BiographyComponent {
    data class PersonalText(val text: HtmlString) : BiographyComponent
    data class SocialMedia(val links: NonEmpty<SocialMediaLink>) : BiographyComponent
    data class Video(val state: VideoState) : BiographyComponent
    data class Autograph(val url: String) : BiographyComponent
    data class Facts(val facts: NonEmpty<Pair<String, String>>) : BiographyComponent
}
