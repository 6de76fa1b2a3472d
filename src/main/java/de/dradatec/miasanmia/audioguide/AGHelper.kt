/*
 * Starts the Kaltura video player activity for an audio-guide entry. The query overload flattens a
 * possibly null entry into id, title and subtitle. launchVideoPlayer then sets shared
 * KalturaInitConfig flags, packs metadata, partner id and a tracking implementation into intent
 * extras, and starts the activity.
 */
package de.dradatec.miasanmia.audioguide

import android.content.Context
import android.content.Intent
import android.os.Build
import de.dradatec.miasanmia.audioguide.tracking.TrackingInterfaceImpl
import de.dradatec.miasanmia.kaltura.KalturaInitConfig
import de.dradatec.miasanmia.kaltura.VideoPlayerActivity
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.isSamsungDevice

object AGHelper {
    fun launchVideoPlayerWithQueryData(context: Context, videoData: AudioGuideQuery.Entry?) {
        // A null entry or null fields become empty strings, so the player is still launched, with
        // an empty Kaltura id.
        launchVideoPlayer(context, videoData?.video?.kalturaId ?: "", videoData?.title ?: "", videoData?.subtitle ?: "")
    }

    fun launchVideoPlayer(context: Context, kalturaID: String, title: String, subTitle: String) {
        // These are shared static flags set before each launch, not per-intent extras.
        KalturaInitConfig.isHuaweiFlavor = false
        KalturaInitConfig.simpleControls = true

        val metadata = VideoMetadata(title, subTitle, "", emptySet(), ContentDelivery.OnDemand, kalturaID, "")
        Intent(context, VideoPlayerActivity::class.java).also {
            it.putExtra("SERVER_URL_ARG", "https://cdnapisec.kaltura.com")
            // The partner id extra is null when no arena app config is loaded.
            it.putExtra("PARTNER_ID_ARG", MiasanmiaPaymentSingleton.appConfigArenaApp?.kaltura?.partnerId)
            it.putExtra("VIDEO_METADATA_ARG", metadata)
            it.putExtra("VIDEO_TRACKING_INTERFACE_ARG", TrackingInterfaceImpl())
            it.putExtra("VIDEO_CASTACTIVE", false)

            // The extra is added only on Samsung devices running API 27 (O_MR1) or lower.
            if (isSamsungDevice () && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                it.putExtra("VIDEO_SAMSUNG8PIPEXLUDE", true)
            }
        }.also {
            context.startActivity(it)
        }
    }
}
