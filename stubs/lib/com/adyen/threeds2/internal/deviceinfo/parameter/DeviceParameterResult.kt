// Stand-in for the Adyen 3DS2 SDK's device parameter result (the SDK is not served by any registry).
package com.adyen.threeds2.internal.deviceinfo.parameter

sealed class DeviceParameterResult {

    sealed class Success : DeviceParameterResult() {
        data class StringValue(val value: String) : Success()
        data class IntValue(val value: Int) : Success()
        data class StringsListValue(val value: List<String>) : Success()
    }

    data class Failure(val reason: Reason) : DeviceParameterResult() {
        enum class Reason { MISSING_PERMISSION, NULL_OR_BLANK, UNSUPPORTED_OR_DEPRECATED }
    }
}
