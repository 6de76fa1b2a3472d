package de.dradatec.miasanmia

import de.dradatec.miasanmia.kaltura.VideoUIHelper

/**
 * Singleton containing the configuration of the campus backend
 */
object CampusConfig {
    var language = "de"
    /**
     * Defaults to zero; the host app must assign it.
     */
    var kalturaId: Int = 0
    var kalturaDomain: String? = null
    var staging: Boolean = false


    var trackingInterface: VideoUIHelper.TrackingInterface? = null
}
