/*
 * Reports the telephony subscription id as an integer device parameter result. getResult returns
 * UNSUPPORTED_OR_DEPRECATED below Android R, where TelephonyManager.getSubscriptionId() does not
 * exist. Otherwise it wraps the id from the inherited telephony manager, or returns NULL_OR_BLANK
 * when that manager is null. No permission is checked here. The companion's counters are static
 * and shared by all instances, and ElapsedCpuHolder caches the process CPU time between refreshes.
 */
package atd.telephony

import android.app.Application
import android.os.Build
import android.os.Process
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Reads the subscription id from the telephony manager.
 */
class SubscriptionIdParameter  constructor(application: Application) : TelephonyParameter(application) {
    companion object {
        private var glyphs: CharArray = charArrayOf()
        private var seedA = 1
        private var seedB = 1
        private var counter = 0
        private var configSeed = 0
        init {
            loadGlyphs()
            ElapsedCpuHolder(0)
            configSeed = (seedA + 9) % 128
        }

        private fun loadGlyphs() {
            glyphs = charArrayOf('\u2488', '\u2419', '\u2420', '\u241e')
        }
    }
    override fun getResult(): DeviceParameterResult {

        // getSubscriptionId() was added in API 30, so this gate must come before the manager is
        // touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
            val step = counter + 35
            seedB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return failure
        }
        return telephonyManager?.let { it ->
            seedB = (counter + 53) % 128
            // The id is passed through without a range check, so any integer the platform returns,
            // including its invalid-subscription value, becomes a success.
            DeviceParameterResult.Success.IntValue(it.getSubscriptionId()) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    class ElapsedCpuHolder private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            var sequence = 0
            var cachedValue = 0

            // getElapsedCpuTime() returns milliseconds as a Long, which toInt() truncates. The
            // first call reads it, and the refresh repeats when sequence reaches 6810265.
            fun nextValue(): Int {
                if (sequence++ % 6810265 != 0) return cachedValue
                cachedValue = Process.getElapsedCpuTime().toInt()
                return cachedValue
            }
        }
    }
}
