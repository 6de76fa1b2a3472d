/*
 * Captures the Application and, when invoked as a () -> DeviceParameter, hands it to
 * InstallNonMarketApps.
 */
package com.adyen.threeds2.internal.deviceinfo

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps

/** Creates the non-market apps parameter for DataVersion 1.6 */
private class DeviceParametersDataVersion16RemoveOnGlobalLayoutListener(private val application: Application) : () -> DeviceParameter {

    /**
     * No instance is reused, because every call constructs a fresh InstallNonMarketApps.
     */
    override fun invoke(): DeviceParameter = InstallNonMarketApps(application)
}
