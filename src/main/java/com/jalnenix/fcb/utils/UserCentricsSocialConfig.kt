/*
 * Builds a SocialEmbedConfig from a UsercentricsHelper's consent state and grants consent per
 * platform. It maps UcSocialMediaPlatform values to UCAppService entries and to the names
 * SocialEmbedBuilder expects. Consent and session data are captured at build time, while the
 * embedData lambda reuses one builder on every call.
 */
@file:JvmName("MainUserCentricsCallbackKt")

package com.jalnenix.fcb.utils

import com.jalnenix.compose.matchdetail.liveticker.feed.SocialEmbedBuilder
import com.jalnenix.fcb.screens.settings.uc.UsercentricsHelper
import de.dradatec.miasanmia.model.UCAppService
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import kotlinx.collections.immutable.toPersistentSet

fun UsercentricsHelper.toSocialEmbedConfig(): SocialEmbedConfig {
    val builder = SocialEmbedBuilder()
    return SocialEmbedConfig(
        baseUrl = UrlString.Complete(environment.baseUrl),
        consentedPlatforms = UcSocialMediaPlatform.entries
            .filter { this.isServiceEnabled(it.toUCAppService()) }
            .toPersistentSet(),
        sessionData = getSessionData(),
        embedData = { platform, url, width ->
            val internalPlatform = when (platform) {
                UcSocialMediaPlatform.Instagram -> "Instagram"
                // X maps to the name Twitter, while the other entries keep their own name.
                UcSocialMediaPlatform.X -> "Twitter"
                UcSocialMediaPlatform.Facebook -> "Facebook"
                UcSocialMediaPlatform.YouTube -> "YouTube"
                UcSocialMediaPlatform.Giphy -> "Giphy"
            }
            builder.getEmbedData(internalPlatform, url, width)
        }
    )
}

fun UsercentricsHelper.consent(platform: UcSocialMediaPlatform) {
    // Always passes true, so this only grants consent.
    this.toggleService(true, platform.toUCAppService())
}

@Suppress("CyclomaticComplexMethod")
private fun UcSocialMediaPlatform.toUCAppService(): UCAppService =
    when (this) {
        UcSocialMediaPlatform.Instagram -> UCAppService.INSTAGRAM
        UcSocialMediaPlatform.X -> UCAppService.X
        UcSocialMediaPlatform.Facebook -> UCAppService.FACEBOOK
        UcSocialMediaPlatform.YouTube -> UCAppService.YOUTUBE
        UcSocialMediaPlatform.Giphy -> UCAppService.GIPHY
    }
