// Stand-in for a device parameter of the Adyen 3DS2 SDK (the SDK is not served by any registry).
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure

import android.app.Application
import android.provider.Settings
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class InstallNonMarketApps(private val application: Application) : DeviceParameter() {
    override fun getDeviceParameterResult(): DeviceParameterResult {
        @Suppress("DEPRECATION")
        val value = Settings.Secure.getString(application.contentResolver, Settings.Secure.INSTALL_NON_MARKET_APPS)
            ?: return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        return DeviceParameterResult.Success.StringValue(value)
    }
}
