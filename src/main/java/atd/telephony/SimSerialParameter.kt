/*
 * Reports the SIM serial number as a string device parameter result. Instead of checking
 * permissions first, getResult calls the companion's readSimSerial inside a try block and maps a
 * SecurityException from the platform to MISSING_PERMISSION. A null telephony manager or a null
 * serial becomes NULL_OR_BLANK, and a non-null serial becomes a string success. The companion's
 * counters are static, shared by all instances, and updated on each call. ThreadIdHolder caches
 * the current thread's id between refreshes.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import android.view.View
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Reads the SIM serial number from the telephony manager.
 */
class SimSerialParameter constructor(application: Application) : TelephonyParameter(application) {
    companion object {
        private var seqA = 1
        private var seqB = 1
        private var sdkTimestamp: Long = 0L
        private var counterA = 0
        private var configSeed = 0
        init {
            loadTimestamp()
            View.MeasureSpec.getMode(0)
            ThreadIdHolder(0)
            configSeed = (seqB + 57) % 128
        }
        /**
         * Returns getSimSerialNumber() unchanged, which may be null. The suppressions cover both
         * the permission and the hardware-identifier lint checks, and any SecurityException passes
         * up to getResult's catch.
         */
        @SuppressLint("MissingPermission", "HardwareIds")
        private fun readSimSerial(
            telephonyManager: TelephonyManager
        ): String? {
            counterA = (seqA + 109) % 128
            return telephonyManager.getSimSerialNumber().also { counterA = (seqA + 73) % 128 }
        }
        private fun loadTimestamp() {
            sdkTimestamp = -4359076220125815544L
        }
    }
    override fun getResult(): DeviceParameterResult {
        // The try covers both the read and the wrapping, so a SecurityException returns
        // MISSING_PERMISSION straight from the catch and skips the counter update that follows the
        // block.
        val result = try {
            telephonyManager?.let {
                val step = seqA + 11
                counterA = step % 128
                val simSerialNumber = readSimSerial(it)
                if (step % 2 != 0) {
                    62 / 0
                }
                simSerialNumber
            }
                ?.let { simSerialNumber ->
                    DeviceParameterResult.Success.StringValue(simSerialNumber)
                }
                ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK).also {
                    counterA = (seqA + 125) % 128
                }
        } catch (e: SecurityException) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        }
        counterA = (seqA + 65) % 128
        return result
    }
    class ThreadIdHolder private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            var sequence = 0
            var cachedThreadId = 0

            // Thread.getId() is a Long and toInt() keeps only its low 32 bits. The first call
            // reads it, and later calls return the cache until sequence reaches a multiple of
            // 5346674.
            fun nextThreadId(): Int {
                if (sequence++ % 5346674 != 0) return cachedThreadId
                cachedThreadId = Thread.currentThread().getId().toInt()
                return cachedThreadId
            }
        }
    }
}
