package com.jalnenix.fcb.screens.onboarding.compose.data

import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import kotlinx.serialization.Serializable

@Serializable
data class ByDevice<A>(
    val mobile: A,
    val tablet: A,
) {

    /**
     * Any category for which isTablet is false, not only phones, gets the mobile value.
     */
    operator fun get(deviceCategory: DeviceCategory): A =
        if (deviceCategory.isTablet) {
            tablet
        } else {
            mobile
        }

    /**
     * transform runs once per field, mobile first.
     */
    fun <B> map(transform: (A) -> B): ByDevice<B> =
        ByDevice(transform(mobile), transform(tablet))

}
