// Stand-in for a device parameter of the Adyen 3DS2 SDK (the SDK is not served by any registry).
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global

import android.app.Application
import android.provider.Settings
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class UsbMassStorageEnabled(private val application: Application) : DeviceParameter() {
    override fun getDeviceParameterResult(): DeviceParameterResult {
        val value = Settings.Global.getString(application.contentResolver, "usb_mass_storage_enabled")
            ?: return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        return DeviceParameterResult.Success.StringValue(value)
    }
}
