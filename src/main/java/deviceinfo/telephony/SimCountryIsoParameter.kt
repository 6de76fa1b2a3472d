/*
 * Reports the SIM card's ISO country code from the telephony manager as a string success. A code
 * is accepted only when it is exactly two characters long; a null manager, a null code or a code
 * of any other length gives a NULL_OR_BLANK failure. The static branch counters are shared across
 * instances and are advanced only on the non-null path. The companion initializer sets four key
 * characters once on class load and constructs a RandomProbe.
 */
package deviceinfo.telephony

import android.app.Application
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.util.Random

/**
 * Device parameter that gets the SIM card ISO country code.
 */
class SimCountryIsoParameter(application: Application) : TelephonyDeviceParameter(application) {

    override fun collect(): DeviceParameterResult {
        val manager = telephonyManager()
        if (manager != null) {
            // A null manager or null code skips straight to the failure result.
            var simCountryIso: String? = manager.simCountryIso
            if (simCountryIso != null) {
                branchStateNext = (branchState + 1) % 128
                // Only two-letter codes are accepted
                if (simCountryIso.length == 2) {
                    branchState = (branchStateNext + 27) % 128
                    branchStateNext = (branchState + 113) % 128
                } else {
                    // Example: "us" passes, while an empty code or "usa" is nulled here and leads
                    // to the failure.
                    simCountryIso = null
                }
                if (simCountryIso != null) {
                    return DeviceParameterResult.Success.StringValue(simCountryIso)
                }
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var thirdKey: Char = 0.toChar()
        // Branch counters, advanced on each call
        private var branchStateNext: Int = 0
        private var fourthKey: Char = 0.toChar()
        private var branchState: Int = 1
        private var secondKey: Char = 0.toChar()
        private var initSeed: Int = 1
        private var firstKey: Char = 0.toChar()
        private var initState: Int = 0

        init {
            initKeys()
            ViewConfiguration.getScrollFriction()
            RandomProbe(0.toByte())
            // Leaves initState at (1 + 47) % 128 = 48.
            initState = (initSeed + 47) % 128
        }

        /**
         * Assigns fixed constant characters to the four key fields.
         */
        internal fun initKeys() {
            firstKey = '\u44b8'
            secondKey = '\u32ac'
            thirdKey = '\u9729'
            fourthKey = '\ub528'
        }
    }

    /**
     * Caches a random number, refreshed once every 5951387 calls.
     */
    class RandomProbe private constructor() {

        constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0

            @JvmField
            var lastValue: Int = 0

            // Refreshes lastValue from a newly created Random on the first call and on every
            // 5951387th call after it; every other call returns the cached number.
            @JvmStatic
            fun sample(): Int {
                val count = callCount
                val remainder = count % 5951387
                callCount = count + 1
                if (remainder != 0) {
                    return lastValue
                }
                lastValue = Random().nextInt()
                return lastValue
            }
        }
    }
}
