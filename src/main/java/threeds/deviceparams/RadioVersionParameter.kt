/*
 * Reads the baseband radio version through Build.getRadioVersion() and returns it as a string
 * success result, or a NULL_OR_BLANK failure when that call yields null. Setup fills chars, sets
 * magic, flagA and flagB, then creates a Counter. getSDKReferenceNumber only reads cancelledCount,
 * which stays 1. Counter caches free heap memory cut to Int, and next() refreshes it when its
 * count is a multiple of 9977133.
 */
package threeds.deviceparams

import android.os.Build
import android.view.View
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/** Reports the baseband radio version. */
class RadioVersionParameter : AuthenticationRequestParameters() {
    companion object {
        private var flagA: Boolean = false
        private var flagB: Boolean = false
        private var stateD: Int = 0
        private var cancelledCount: Int = 1
        private var tmp: Int = 0
        private lateinit var chars: CharArray
        private var magic: Int = 0
        private var stateA: Int = 1

        init {
            initChars()
            View.resolveSize(0, 0)
            Counter(0)
            val check = stateD + 51
            stateA = check % 0x80
            // stateD is 0, so check is 51, which is odd, and setup ends with stateA=51.
            if (check % 2 == 0) {
                77 / 0
            }
        }

        fun initChars() {
            chars = charArrayOf('\u4800', '\u4813', '\u4814', '\u4811')
            magic = 21383235
            flagA = true
            flagB = true
        }
    }

    // Caches the free heap memory, refreshed once every 9977133 calls.
    class Counter private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var calls = 0

            @JvmField
            var cached = 0

            @JvmStatic
            fun next(): Int {
                val mod = 9977133
                if (calls % mod == 0) {
                    cached = Runtime.getRuntime().freeMemory().toInt()
                }
                calls++
                return cached
            }
        }
    }

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // cancelledCount is 1, so check is 4, which is even, and every call takes the else branch
        // to read the version.
        val check = cancelledCount + 3
        tmp = check % 0x80
        val radioVersion: String?
        if (check % 2 != 0) {
            radioVersion = Build.getRadioVersion()
            6 / 0
        } else {
            radioVersion = Build.getRadioVersion()
        }

        // Only null leads to the failure; any non-null string, blank ones included, becomes a
        // success and leaves tmp at 94.
        if (radioVersion != null) {
            val result: DeviceParameterResult = DeviceParameterResult.Success.StringValue(radioVersion)
            tmp = (cancelledCount + 93) % 0x80
            return result
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }
}
