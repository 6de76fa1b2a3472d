/*
 * Exposes NetworkOperator creation as a private () -> DeviceParameter bound to the Application
 * given at construction.
 */
package com.adyen.threeds2.internal.deviceinfo

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.NetworkOperator

/** Creates the network operator parameter for DataVersion 1.6 */
private class DeviceParametersDataVersion16RequestAudioFocus(private val application: Application) : () -> DeviceParameter {

    /**
     * Invoking it twice yields two distinct NetworkOperator objects, since nothing is cached.
     */
    override fun invoke(): DeviceParameter = NetworkOperator(application)
}
