package de.dradatec.miasanmia.magazine

import de.dradatec.miasanmia.magazine.custom.deviceIsTablet
import de.dradatec.miasanmia.magazine.custom.getDeviceLanguage

/**
 * Values for the kiosk requests: the language and device segments of the kiosk path.
 */
object APPCONFIG {

    val API_CALL_LANG: String
        get() = if (getDeviceLanguage() == "de") "de" else "en"

    fun whatDevice(): String = if (deviceIsTablet()) "tablet" else "phone"
}
