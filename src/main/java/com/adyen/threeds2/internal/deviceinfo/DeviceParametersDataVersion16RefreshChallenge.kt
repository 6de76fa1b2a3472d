/*
 * Holds an Application and, as a () -> DeviceParameter, defers building a Locale parameter until
 * it is invoked.
 */
package com.adyen.threeds2.internal.deviceinfo

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale

/** Creates the locale parameter for DataVersion 1.6 */
private class DeviceParametersDataVersion16RefreshChallenge(private val application: Application) : () -> DeviceParameter {

    /**
     * Returns a new Locale on each call.
     */
    override fun invoke(): DeviceParameter = Locale(application)
}
