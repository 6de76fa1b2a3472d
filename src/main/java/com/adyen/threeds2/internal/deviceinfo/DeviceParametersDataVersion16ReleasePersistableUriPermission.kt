/*
 * Stores the Application so that invoking this function type later produces a HasIccCard parameter
 * built from it.
 */
package com.adyen.threeds2.internal.deviceinfo

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.HasIccCard

/** Creates the ICC card parameter for DataVersion 1.6 */
private class DeviceParametersDataVersion16ReleasePersistableUriPermission(private val application: Application) : () -> DeviceParameter {

    /**
     * A new HasIccCard results from every call.
     */
    override fun invoke(): DeviceParameter = HasIccCard(application)
}
