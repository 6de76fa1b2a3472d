// Stand-in for a device parameter of the Adyen 3DS2 SDK (the SDK is not served by any registry).
package com.adyen.threeds2.internal.deviceinfo.parameter.common

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class Locale(private val application: Application) : DeviceParameter() {
    override fun getDeviceParameterResult(): DeviceParameterResult {
        val locale = application.resources.configuration.locales[0]
        return DeviceParameterResult.Success.StringValue(locale.toLanguageTag())
    }
}
