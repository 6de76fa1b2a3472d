// Stand-in for the Adyen 3DS2 SDK's device parameter base (the SDK is not served by any registry).
package com.adyen.threeds2.internal.deviceinfo.parameter

abstract class DeviceParameter {
    abstract fun getDeviceParameterResult(): DeviceParameterResult
}

/** A device parameter read from android.os.Build and the like, without a context. */
abstract class AuthenticationRequestParameters : DeviceParameter() {
    abstract fun getSDKReferenceNumber(): DeviceParameterResult

    override fun getDeviceParameterResult(): DeviceParameterResult = getSDKReferenceNumber()
}
