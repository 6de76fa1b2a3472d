/*
 * Reports the voice mail alpha tag from the telephony manager. It first requires either of the two
 * permissions checked by the base class's hasPrimaryPermission and hasSecondaryPermission; if both
 * are missing, it returns a MISSING_PERMISSION failure. Otherwise readVoiceMailAlphaTag reads the
 * tag and advances the shared static branch counters. A null manager or a null tag gives a
 * NULL_OR_BLANK failure. The companion initializer fills a four-character table and constructs a
 * FreeMemoryProbe once on class load.
 */
package deviceinfo.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Device parameter that gets the voice mail alpha tag.
 */
class VoiceMailAlphaTagParameter private constructor(
    application: Application,
    data: com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
) : TelephonyDeviceParameter(application, data) {

    /**
     * The public constructor derives the data argument from the application through getSDKAppID.
     */
    constructor(application: Application) : this(application, com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID(application))

    override fun collect(): DeviceParameterResult {
        val next = branchState + 65
        branchStateNext = next % 128
        val permitted: Boolean
        if (next % 2 != 0) {
            val granted = hasPrimaryPermission()
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 61 / 0
            permitted = granted
        } else {
            permitted = hasPrimaryPermission()
        }
        // Either permission is enough
        if (!permitted && !hasSecondaryPermission()) {
            // hasSecondaryPermission is evaluated only when the primary check returned false.
            return DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.MISSING_PERMISSION
            )
        }

        // The manager is looked up only after the permission check succeeds.
        val manager = telephonyManager()
        if (manager != null) {
            val voiceMailAlphaTag = readVoiceMailAlphaTag(manager)
            // Only null is rejected, so an empty tag is still returned as a success.
            if (voiceMailAlphaTag != null) {
                val value: DeviceParameterResult = DeviceParameterResult.Success.StringValue(voiceMailAlphaTag)
                val after = branchStateNext + 65
                branchState = after % 128
                if (after % 2 == 0) {
                    throw NullPointerException()
                }
                return value
            }
        }
        // Both a null manager and a null tag end here.
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        branchState = (branchStateNext + 57) % 128
        return failure
    }

    companion object {
        private var charTable: CharArray? = null
        private var initSeed: Int = 0
        // Branch counters, advanced on each call
        private var branchState: Int = 1
        private var branchStateNext: Int = 0
        private var initState: Int = 0

        init {
            initState = 1
            initCharTable()
            FreeMemoryProbe(0.toByte())
            // Leaves initState at (0 + 39) % 128 = 39.
            initState = (initSeed + 39) % 128
        }

        /**
         * The lint warning is suppressed because the helper does no permission check of its own;
         * its caller collect checks the permissions before calling it.
         */
        @SuppressLint("MissingPermission")
        private fun readVoiceMailAlphaTag(manager: TelephonyManager): String? {
            branchState = (branchStateNext + 1) % 128
            val voiceMailAlphaTag: String? = manager.voiceMailAlphaTag
            branchStateNext = (branchState + 113) % 128
            return voiceMailAlphaTag
        }

        /**
         * Fills charTable with four fixed characters.
         */
        internal fun initCharTable() {
            charTable = charArrayOf('\u24c2', '\u24c3', '\u24b2', '\u24ba')
        }
    }

    /**
     * Caches the free memory, refreshed once every 6283016 calls.
     */
    class FreeMemoryProbe private constructor() {

        constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()

        companion object {
            @JvmField
            var lastValue: Int = 0

            @JvmField
            var callCount: Int = 0

            @JvmStatic
            fun sample(): Int {
                val count = callCount
                val remainder = count % 6283016
                callCount = count + 1
                if (remainder != 0) {
                    return lastValue
                }
                lastValue = Runtime
                    .getRuntime()
                    .freeMemory()
                    .toInt()
                return lastValue
            }
        }
    }

}
