/*
 * Holds process-wide mutable player settings with defaults; InlineVideoHelper sets ui9x16 before
 * each inline player.
 */
package de.dradatec.miasanmia.kaltura

object KalturaInitConfig {
    var ui9x16: Boolean = false
    var autoPlay: Boolean = true
    var simpleControls: Boolean = false
    var isHuaweiFlavor: Boolean = false
    var isStagingFlavor: Boolean = false
    var isReleaseFlavor: Boolean = true
    var isCar: Boolean = false
}
