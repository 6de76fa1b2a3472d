/*
 * Supplies the Cast framework's options. getCastOptions reads the receiver app id from a string
 * resource and builds the media options. Notification taps and the expanded controller both open
 * ExpandedControlsActivity. Artwork comes from the private image picker, and no extra session
 * providers are offered.
 */
package de.dradatec.miasanmia.kaltura.chromecast

import android.content.Context
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.images.WebImage
import de.dradatec.miasanmia.R

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        val buttonActions = listOf(
            "com.google.android.gms.cast.framework.action.SKIP_NEXT",
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.STOP_CASTING",
        )
        // Positions in buttonActions shown in the compact notification: 1 and 2 select
        // TOGGLE_PLAYBACK and STOP_CASTING, so each index must stay below the list size.
        val compatButtonActionsIndices = intArrayOf(1, 2)
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            .setActions(buttonActions, compatButtonActionsIndices)
            .build()
        val mediaOptions = CastMediaOptions.Builder()
            .setImagePicker(ImagePickerImpl())
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()

        return CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.cast_app_id))
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Returning null means Cast is the only session type.
     */
    override fun getAdditionalSessionProviders(appContext: Context): MutableList<SessionProvider>? = null

    private class ImagePickerImpl : ImagePicker() {
        /**
         * Returns null for null metadata or metadata without images. A single image serves every
         * hint. With two or more images, hint type 0 gets the first, for example, and type 1 the
         * second.
         */
        override fun onPickImage(mediaMetadata: MediaMetadata?, hints: ImageHints): WebImage? {
            if (mediaMetadata != null && !mediaMetadata.hasImages()) {
                return null
            }
            val images = mediaMetadata?.images
            // With exactly one image no index past zero exists, so the hint is ignored.
            if (images != null && images.size == 1) {
                return images.getOrNull(0)
            }
            // Image type 0 takes the first image, every other type the second one
            return if (hints.type == 0) {
                images?.getOrNull(0)
            } else {
                images?.getOrNull(1)
            }
        }
    }
}
