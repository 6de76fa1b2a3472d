/*
 * Reports the MMS user agent profile URL from the telephony manager as a string success, or a
 * NULL_OR_BLANK failure when either the manager or the URL is null. collect advances the static
 * branch counters, which all instances share. The companion initializer runs once on class load:
 * it sets the key, calls several ViewConfiguration and Process getters whose results are
 * discarded, and constructs a TotalMemoryProbe.
 */
package deviceinfo.telephony

import android.app.Application
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Device parameter that gets the MMS UA profile URL.
 */
class MmsUserAgentProfileParameter(application: Application) : TelephonyDeviceParameter(application) {

    override fun collect(): DeviceParameterResult {
        val manager = telephonyManager()
        if (manager != null) {
            val next = branchState + 107
            branchStateNext = next % 128
            if (next % 2 != 0) {
                manager.mmsUAProfUrl
                throw NullPointerException()
            }
            val mmsUAProfUrl: String? = manager.mmsUAProfUrl
            // Only null is rejected here, so an empty URL is still returned as a success.
            if (mmsUAProfUrl != null) {
                branchState = (branchStateNext + 85) % 128
                return DeviceParameterResult.Success.StringValue(mmsUAProfUrl)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        // Branch counters, advanced on each call
        private var branchStateNext: Int = 0
        private var initSeed: Int = 1
        private var branchState: Int = 1
        private var staticKey: Int = 0
        private var initState: Int = 0

        /**
         * Runs once on class load and leaves initState at (1 + 17) % 128 = 18.
         */
        init {
            initStaticKey()
            ViewConfiguration.getPressedStateDuration()
            // The returned gid is discarded.
            android.os.Process.getGidForName("")
            ViewConfiguration.getMaximumDrawingCacheSize()
            TotalMemoryProbe(0.toByte())
            initState = (initSeed + 17) % 128
        }

        internal fun initStaticKey() {
            staticKey = 1035605616
        }
    }

    /**
     * Caches the total memory, refreshed once every 8456759 calls.
     */
    class TotalMemoryProbe private constructor() {

        constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0

            @JvmField
            var lastValue: Int = 0

            @JvmStatic
            fun sample(): Int {
                val count = callCount
                val remainder = count % 8456759
                callCount = count + 1
                if (remainder != 0) {
                    return lastValue
                }
                lastValue = Runtime
                    .getRuntime()
                    .totalMemory()
                    .toInt()
                return lastValue
            }
        }
    }
}
