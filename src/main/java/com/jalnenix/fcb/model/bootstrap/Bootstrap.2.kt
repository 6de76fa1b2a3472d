package com.jalnenix.fcb.model.bootstrap

import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig

/**
 * Computed on every access, so each read builds a new config with its own
 * TrackingInterfaceImplVideo instance.
 */
val BootstrapKaltura.videoPlayerConfig
    get() = VideoPlayerConfig(
        domain,
        partnerId.toInt(),
        null,
        TrackingInterfaceImplVideo(),
    )
