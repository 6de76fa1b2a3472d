package de.dradatec.miasanmia.magazine.custom

/**
 * Kind of magazine event passed to EMagazineConfig.logEvent.
 */
enum class TRACKING_AFFILIATES {
    DOWNLOAD
}
