/*
 * Mutable, parcelable holder for one audio guide entry's image, audio, text and video fields, so
 * it can be passed between Android components.
 */
package de.dradatec.miasanmia.audioguide.model

import android.os.Parcelable
import de.dradatec.miasanmia.tools.ImageSource
import kotlinx.parcelize.Parcelize

/**
 * Text fields default to empty strings but still accept null.
 */
@Parcelize
data class AudioGuideItem(
        var previewUrl: ImageSource? = null,
        var audioUrl: String? = "",
        var title: String? = "",
        var subtitle: String? = "",
        var vKalturaID: String? ="",
        var vServerUrl: String?="",
        var vPartnerId: String?="",
) : Parcelable
