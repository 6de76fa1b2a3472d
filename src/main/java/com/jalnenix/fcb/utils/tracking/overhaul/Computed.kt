/*
 * Derives two video tracking dimensions: the media-stream volume as a fraction of its maximum, and
 * a paywall type chosen from a set of content paywalls.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import android.content.Context
import android.media.AudioManager

import de.dradatec.miasanmia.tools.ContentPaywall

fun Context.videoVolume(): TrackingDimension.VideoVolume {
    val manager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    return TrackingDimension.VideoVolume(
        manager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
            manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
    )
}

fun Set<ContentPaywall>.videoPaywallType(): TrackingDimension.VideoPaywallType = TrackingDimension.VideoPaywallType(
    when {
        // TvPlus is checked first, so a set holding both TvPlus and TvLogin reports Paid, and an
        // empty set reports Free.
        contains(ContentPaywall.TvPlus) -> Tracking.PaywallType.Paid
        contains(ContentPaywall.TvLogin) -> Tracking.PaywallType.Login
        else -> Tracking.PaywallType.Free
    }
)
