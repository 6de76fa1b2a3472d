// Stand-in for a device parameter of the Adyen 3DS2 SDK (the SDK is not served by any registry).
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import atd.telephony.TelephonyParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class HasIccCard(application: Application) : TelephonyParameter(application) {
    override fun getResult(): DeviceParameterResult =
        telephonyManager?.let { DeviceParameterResult.Success.StringValue(it.hasIccCard().toString()) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
}

class MultiSimSupported(application: Application) : TelephonyParameter(application) {
    override fun getResult(): DeviceParameterResult {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        if (!hasPhoneStatePermission() && !hasCarrierPrivileges()) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        }
        @SuppressLint("MissingPermission")
        val support = telephonyManager?.isMultiSimSupported
        return support?.let { DeviceParameterResult.Success.IntValue(it) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }
}

class NetworkOperator(application: Application) : TelephonyParameter(application) {
    override fun getResult(): DeviceParameterResult =
        telephonyManager?.networkOperator?.takeIf { it.isNotBlank() }
            ?.let { DeviceParameterResult.Success.StringValue(it) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
}

class NetworkType(application: Application) : TelephonyParameter(application) {
    @SuppressLint("MissingPermission")
    override fun getResult(): DeviceParameterResult {
        if (!hasPhoneStatePermission()) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        }
        return telephonyManager?.let { DeviceParameterResult.Success.IntValue(it.dataNetworkType) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }
}
