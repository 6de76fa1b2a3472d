/*
 * Holds a mobile and a tablet variant of a value, picked by device category.
 */
package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import kotlinx.serialization.Serializable

@Serializable
data class ByDevice<A>(
    val mobile: A,
    val tablet: A,
) {
    /**
     * Any category that is not a tablet gets the mobile value.
     */
    fun get(deviceCategory: DeviceCategory): A = if (deviceCategory.isTablet) tablet else mobile
}
