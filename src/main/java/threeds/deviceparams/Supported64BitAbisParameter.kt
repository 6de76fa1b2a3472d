/*
 * Reads Build.SUPPORTED_64_BIT_ABIS and returns it as a list-of-strings success result, or a
 * NULL_OR_BLANK failure if the array is null. stateB stays 1 because nothing here writes it, so
 * the checks come out the same on each call. Clock caches SystemClock.uptimeMillis() cut to Int,
 * and next() refreshes it when its count is a multiple of 7095221.
 */
package threeds.deviceparams

import android.os.Build
import android.os.SystemClock
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/** Reports [Build.SUPPORTED_64_BIT_ABIS]. */
class Supported64BitAbisParameter : AuthenticationRequestParameters() {
    companion object {
        private lateinit var chars: CharArray
        private var stateC: Int = 0
        private var tmp: Int = 0
        private var stateB: Int = 1
        private var stateA: Int = 1

        init {
            initChars()
            Clock(0)
            stateA = (stateC + 41) % 0x80
        }

        fun initChars() { chars = charArrayOf('\u24C1', '\u2482', '\u2485', '\u247F') }
    }

    // Caches the uptime, refreshed once every 7095221 calls.
    class Clock private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var calls = 0

            @JvmField
            var cached = 0

            @JvmStatic
            fun next(): Int {
                val mod = 7095221
                if (calls % mod == 0) {
                    cached = SystemClock.uptimeMillis().toInt()
                }
                calls++
                return cached
            }
        }
    }

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val abis = Build.SUPPORTED_64_BIT_ABIS

        if (abis != null) {
            tmp = (stateB + 117) % 0x80
            // toList copies the array into a List in the same order; an empty array gives an empty
            // list, which is still a success.
            val list = abis.toList()
            return DeviceParameterResult.Success.StringsListValue(list)
        }

        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // With stateB at 1, check is 28, which is even, so the failure is returned and tmp is left
        // at 28.
        val check = stateB + 27
        tmp = check % 0x80
        if (check % 2 != 0) throw NullPointerException()

        return failure
    }
}
