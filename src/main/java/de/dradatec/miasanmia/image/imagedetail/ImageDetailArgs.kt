/*
 * Describes what the image detail screen opens with, as a Parcelable sealed interface. The value
 * is either an explicit list of images or a reference to a gallery by channel and id. Only the
 * Images variant carries image content; the Gallery variant holds just the two ids.
 */
package de.dradatec.miasanmia.image.imagedetail

import android.os.Parcelable

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.nonEmptyOf

import java.time.OffsetDateTime

import kotlin.jvm.JvmStatic

import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface ImageDetailArgs : Parcelable {

    /**
     * Only images is required; the initial image, title, author and publication date may all be
     * null.
     */
    data class Images(
        val images: NonEmpty<ImageSource>,
        val initial: ImageSource?,
        val title: String?,
        val author: String?,
        val publicationDate: OffsetDateTime?,
    ) : ImageDetailArgs {
        companion object {
            /**
             * Wraps one image as a single-element list and also makes it the initial image, with
             * no title, author or date.
             */
            fun of(image: ImageSource) =
                Images(
                    nonEmptyOf(image),
                    image,
                    null,
                    null,
                    null,
                )
        }
    }

    data class Gallery(
        val channelId: ChannelId,
        val galleryId: GalleryId,
    ) : ImageDetailArgs {

        companion object {
            /**
             * The channel id is derived from FcbLocalization.language each time this is called, so
             * it follows whatever language is set then.
             */
            fun of(galleryId: GalleryId) = Gallery(getFcbChannelId(FcbLocalization.language), galleryId)

            /**
             * Create a [Gallery] from a raw gallery id string.
             */
            @JvmStatic
            fun of(galleryId: String) = Gallery(getFcbChannelId(FcbLocalization.language), GalleryId(galleryId))
        }
    }

}
