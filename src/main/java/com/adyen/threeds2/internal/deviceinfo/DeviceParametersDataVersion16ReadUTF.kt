/*
 * Wraps UsbMassStorageEnabled construction as a private () -> DeviceParameter, keeping the
 * Application it needs until the function is invoked.
 */
package com.adyen.threeds2.internal.deviceinfo

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled

/** Creates the USB mass storage parameter for DataVersion 1.6 */
private class DeviceParametersDataVersion16ReadUTF(private val application: Application) : () -> DeviceParameter {

    /**
     * Every call builds a new instance, and none is cached.
     */
    override fun invoke(): DeviceParameter = UsbMassStorageEnabled(application)
}
