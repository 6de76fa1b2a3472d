/*
 * Declares top-level lists of video and audio codecs from OfflineManager.TrackCodec, each in a
 * fixed order.
 */
package com.kaltura.tvplayer.offline.exo

import com.kaltura.tvplayer.OfflineManager

val videoCodecs = listOf(
    OfflineManager.TrackCodec.HEVC,
    OfflineManager.TrackCodec.AVC1
)

val audioCodecs = listOf(
    OfflineManager.TrackCodec.EAC3,
    OfflineManager.TrackCodec.AC3,
    OfflineManager.TrackCodec.MP4A
)
