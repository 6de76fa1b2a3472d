/*
 * Keeps the Application for deferred creation of a NetworkType parameter through the () ->
 * DeviceParameter invoke.
 */
package com.adyen.threeds2.internal.deviceinfo

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.NetworkType

/** Creates the network type parameter for DataVersion 1.6 */
private class DeviceParametersDataVersion16RemoveSpan(private val application: Application) : () -> DeviceParameter {

    /**
     * Builds a new NetworkType on each call.
     */
    override fun invoke(): DeviceParameter = NetworkType(application)
}
