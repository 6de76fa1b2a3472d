/*
 * Defers MultiSimSupported construction behind a () -> DeviceParameter, passing along the
 * Application captured at construction.
 */
package com.adyen.threeds2.internal.deviceinfo

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.MultiSimSupported

/** Creates the multi-SIM parameter for DataVersion 1.6 */
private class DeviceParametersDataVersion16RemoveDetachedView(private val application: Application) : () -> DeviceParameter {

    /**
     * Each invocation creates a separate MultiSimSupported, so callers never receive a shared
     * instance.
     */
    override fun invoke(): DeviceParameter = MultiSimSupported(application)
}
