/*
 * Reports whether the device supports multiple SIMs as an integer device parameter result, using
 * TelephonyParameter's permission checks and telephony manager. getResult first rejects old
 * platforms as unsupported, then requires the phone-state permission or carrier privileges, then
 * asks the companion's multiSimSupport for the value. Only values in 0..2 become an integer
 * success, and anything else, or a null manager, ends as NULL_OR_BLANK. The companion's counters
 * are static, shared by all instances, and updated on each call. RandomHolder hands out a cached
 * random integer that is regenerated only at set call counts.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.media.AudioTrack
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker
import java.util.Random

/**
 * Reads the multi SIM support state from the telephony manager.
 */
class MultiSimParameter private constructor(
    application: Application,
    permissionChecker: PermissionChecker,
) : TelephonyParameter(application, permissionChecker) {

    /**
     * Supplies a DefaultPermissionChecker built from the same application, so callers pass only an
     * Application.
     */
    constructor(application: Application) : this(application, DefaultPermissionChecker(application))

    companion object {
        private var counterA = 0
        private var seedA = 1
        private var seedB = 1
        private var idTable: IntArray = intArrayOf()
        private var seedC = 0
        init {
            loadTable()
            AudioTrack.getMinVolume()
            RandomHolder(0)
            val seed = seedA + 123
            seedC = seed % 128
            if (seed % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Called first from the companion's init, so idTable is filled before any other companion
        // code runs.
        private fun loadTable() {
            idTable = intArrayOf(
                -552028128,
                -1081846618,
                -524874728,
                -531519669,
                -1008702278,
                -432027717,
                -198099486,
                -58684581,
                510250503,
                -133291872,
                391667065,
                -904724301,
                -839016993,
                -233151668,
                -2136421,
                1711768540,
                1907359423,
                443611881
            )
        }

        // isMultiSimSupported exists only from API 29 (Q), hence the RequiresApi annotation;
        // getResult checks SDK_INT before it calls this, and the MissingPermission suppression
        // relies on its permission check.
        @SuppressLint("MissingPermission")
        @RequiresApi(Build.VERSION_CODES.Q)
        private fun multiSimSupport(
            telephonyManager: TelephonyManager
        ): Int {
            val step = seedB + 27
            counterA = step % 128
            if (step % 2 != 0) {
                telephonyManager.isMultiSimSupported()
                throw NullPointerException()
            }
            return telephonyManager.isMultiSimSupported()
        }
    }

    override fun getResult(): DeviceParameterResult {
        val step = seedB + 97
        counterA = step % 128
        // Platforms below Q are reported as UNSUPPORTED_OR_DEPRECATED, because the multi-SIM query
        // needs API 29.
        if (if (step % 2 != 0) Build.VERSION.SDK_INT < 88 else Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        // The multi-SIM query is attempted only if the app holds either the phone-state permission
        // or carrier privileges.
        if (!hasPhoneStatePermission() && !hasCarrierPrivileges()) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        }
        telephonyManager?.let { telephonyManager ->
            val readStep = seedB + 109
            counterA = readStep % 128
            if (readStep % 2 != 0) {
                multiSimSupport(telephonyManager)
                throw NullPointerException()
            }
            val support = multiSimSupport(telephonyManager)
            if (support < 0) {
                seedB = (counterA + 7) % 128
            }
            // The platform documents 0, 1 and 2 as the possible return values. For example, a
            // value of 1 returns IntValue(1) from getResult at once, while -1 also moves seedB,
            // skips the let and falls through to NULL_OR_BLANK.
            support.takeIf { it in 0..2 }
                ?.let { return DeviceParameterResult.Success.IntValue(it) }
        }
        // Reached when telephonyManager is null or the support value lies outside 0..2.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    class RandomHolder private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            var sequence = 0
            var cachedRandom = 0

            // The first call (sequence 0) draws a value from 0 until 1437725027. Later calls
            // return cachedRandom until the pre-increment sequence is again a multiple of 7069691.
            fun nextRandom(): Int {
                if (sequence++ % 7069691 != 0) return cachedRandom
                cachedRandom = Random().nextInt(1437725027)
                return cachedRandom
            }
        }
    }
}
