/*
 * Describes one social platform link with an optional type, title and URL, and Parcelize generates
 * its Parcelable code.
 */
package com.jalnenix.fcb.model.backend.player

import android.os.Parcelable
import com.jalnenix.fcb.model.SocialType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BackendPlayerSocialMediaPlatform(
	val type: SocialType?,
	val title: String?,
	val url: String?
) : Parcelable
