/*
 * A singleton () -> DeviceParameter that needs no Application to produce Serial parameters.
 */
package com.adyen.threeds2.internal.deviceinfo

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial

/** Creates the serial parameter for DataVersion 1.6 */
private object DeviceParametersDataVersion16RemoveMslAltitude : () -> DeviceParameter {

    /**
     * The object is shared, but each call returns a new Serial.
     */
    override fun invoke(): DeviceParameter = Serial()
}
