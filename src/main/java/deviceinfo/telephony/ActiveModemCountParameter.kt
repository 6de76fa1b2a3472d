/*
 * Reports how many modems the device's telephony service has active, as a device parameter result.
 * collect() asks the telephony manager for activeModemCount on Android R and later, or for
 * phoneCount on older releases. It keeps the count only when it is non-negative and below a bound,
 * and wraps it in an integer success; otherwise it returns a NULL_OR_BLANK failure. The companion
 * counters branchState and branchStateNext are static, so every instance and call shares them, and
 * collect advances them on each run. The companion initializer runs once on class load; it sets
 * the key fields and constructs a ThreadIdProbe.
 */
package deviceinfo.telephony

import android.app.Application
import android.os.Build
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Device parameter that gets the number of active modems (phone count before Android R).
 */
class ActiveModemCountParameter private constructor(
    application: Application,
    data: com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
) : TelephonyDeviceParameter(application, data) {

    /**
     * The public constructor derives the data argument from the application through getSDKAppID
     * before delegating to the private one.
     */
    constructor(application: Application) : this(application, com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID(application))

    override fun collect(): DeviceParameterResult {
        branchState = (branchStateNext + 57) % 128
        var number: Number?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val manager = telephonyManager()
            // A null manager leaves number null, and the method then returns the failure result.
            number = manager?.activeModemCount
        } else {
            val manager = telephonyManager()
            if (manager != null) {
                val next = branchState + 117
                branchStateNext = next % 128
                if (next % 2 != 0) {
                    manager.phoneCount
                    throw NullPointerException()
                }
                number = manager.phoneCount
            } else {
                number = null
            }
        }

        if (number != null) {
            branchStateNext = (branchState + 5) % 128
            val intValue = number.toInt()
            // Negative counts are rejected outright.
            if (intValue >= 0) {
                var state = branchState
                val next = state + 31
                branchStateNext = next % 128
                // The parity of next picks the upper bound: odd requires a count below 14, even a
                // count below 6. Example: with branchState 1, next is 32, which is even, so a
                // count of 2 passes and a count of 7 becomes null.
                if (if (next % 2 != 0) intValue < 14 else intValue < 6) {
                    state += 121
                    branchStateNext = state % 128
                } else {
                    number = null
                }
            } else {
                number = null
            }
            if (number != null) {
                val next = branchState + 89
                branchStateNext = next % 128
                val parity = next % 2
                // The count is converted to Int again here to build the success value.
                val count = DeviceParameterResult.Success.IntValue(number.toInt())
                if (parity != 0) {
                    throw NullPointerException()
                }
                val value: DeviceParameterResult = count
                branchState = (branchStateNext + 69) % 128
                return value
            }
        }
        // This is reached for a null manager, a null count or an out-of-range count.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var keyChar: Char = 0.toChar()
        // Branch counters, advanced on each call
        private var branchStateNext: Int = 0
        private var branchState: Int = 1
        private var keyLong: Long = 0
        private var initSeed: Int = 0
        private var keyInt: Int = 0
        private var initState: Int = 0

        /**
         * Runs once when the class loads. initState is set to 1 and later overwritten by (initSeed
         * + 67) % 128, which is 67 while initSeed is 0.
         */
        init {
            initState = 1
            initKeys()
            ViewConfiguration.getJumpTapTimeout()
            ExpandableListView.getPackedPositionType(0L)
            // Constructing the probe loads and initializes its class; the instance itself is
            // discarded.
            ThreadIdProbe(0.toByte())
            initState = (initSeed + 67) % 128
        }

        /**
         * Assigns fixed constants to the key fields; the companion initializer calls it.
         */
        internal fun initKeys() {
            keyLong = 1639195743809173847L
            keyInt = 454293847
            keyChar = '\u493c'
        }
    }

    /**
     * Caches the current thread id, refreshed once every 7618021 calls.
     */
    class ThreadIdProbe private constructor() {

        constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()

        companion object {
            @JvmField
            var lastValue: Int = 0

            @JvmField
            var callCount: Int = 0

            @JvmStatic
            fun sample(): Int {
                val count = callCount
                val remainder = count % 7618021
                callCount = count + 1
                if (remainder != 0) {
                    return lastValue
                }
                // The thread id is a Long and is truncated to Int.
                lastValue = Thread
                    .currentThread()
                    .id
                    .toInt()
                return lastValue
            }
        }
    }

}
