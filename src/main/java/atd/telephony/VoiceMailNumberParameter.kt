/*
 * Reports the voice mail number as a string device parameter result. getResult requires the
 * phone-state permission or carrier privileges and returns MISSING_PERMISSION when both are
 * absent; it then reads the number through the companion's readVoiceMailNumber. A non-null number
 * returns at once as a string success, while a null manager or a null number falls through to
 * NULL_OR_BLANK. The companion's counters are static, shared by all instances, and rewritten by
 * both getResult and readVoiceMailNumber. PriorityHolder caches the current thread's priority
 * between refreshes.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Color
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker

/**
 * Reads the voice mail number from the telephony manager.
 */
class VoiceMailNumberParameter private constructor(
    application: Application,
    permissionChecker: PermissionChecker,
) : TelephonyParameter(application, permissionChecker) {

    /**
     * Builds a DefaultPermissionChecker from the same application, so callers pass only an
     * Application.
     */
    constructor(application: Application) : this(application, DefaultPermissionChecker(application))

    companion object {
        private  var sdkTimestamp: Long = 0L
        private var seedA = 1
        private var seedB = 1
        private var counter = 0
        private var configSeed = 0
        init {
            loadTimestamp();
            Color.red(0);
            PriorityHolder(0);
            val seed = seedA + 17
            configSeed = seed % 128
            if (seed % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun loadTimestamp() {
            sdkTimestamp = 1668575260516853020L
        }

        // Returns getVoiceMailNumber() unchanged, which may be null; the MissingPermission
        // suppression relies on the permission check in getResult.
        @SuppressLint("MissingPermission")
        private  fun readVoiceMailNumber(
            telephonyManager: TelephonyManager
        ): String? {
            seedB = (counter + 7) % 128
            return telephonyManager.getVoiceMailNumber().also { seedB = (counter + 97) % 128 }
        }
    }

    override fun getResult(): DeviceParameterResult {
        // Either grant is enough; the telephony manager is not read at all when both are missing.
        if (!hasPhoneStatePermission() && !hasCarrierPrivileges()) {

            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        }
        telephonyManager?.let { telephonyManager ->
            val step = seedB + 1
            counter = step % 128
            if (step % 2 != 0) {
                readVoiceMailNumber(telephonyManager)
                throw NullPointerException()
            }
            // The return inside let leaves getResult itself, so the failure built below is created
            // only when the manager or the number is null.
            readVoiceMailNumber(telephonyManager)?.let { voiceMailNumber ->
                return DeviceParameterResult.Success.StringValue(voiceMailNumber)
            }
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        val step = counter + 89
        seedB = step % 128
        if (step % 2 == 0) {
            82 / 0
        }
        return failure
    }

    class PriorityHolder private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            var sequence = 0
            var cachedPriority = 0

            // Thread priorities lie in 1..10. The first call reads the current thread's priority,
            // and later calls return the cache until sequence reaches a multiple of 9515073.
            fun nextPriority(): Int {
                if (sequence++ % 9515073 != 0) return cachedPriority
                cachedPriority = Thread.currentThread().priority
                return cachedPriority
            }
        }
    }

}
