/*
 * Parcelable link that pairs a social media platform and a title with a complete URL, so it can be
 * passed in a Bundle.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import android.os.Parcelable
import de.dradatec.miasanmia.tools.SocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialMediaLink(
    val platform: SocialMediaPlatform,
    val title: String,
    val url: UrlString.Complete
) : Parcelable
