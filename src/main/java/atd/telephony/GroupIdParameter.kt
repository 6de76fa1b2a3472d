/*
 * Reports the device's group identifier level 1 as a string device parameter result, using the
 * permission checks and telephony manager inherited from TelephonyParameter. getResult requires
 * either the phone-state permission or carrier privileges, then reads the value through the
 * companion's readGroupId and wraps it as a string success. A missing manager or a null value
 * becomes NULL_OR_BLANK instead. The companion's counters are static, so all instances share them,
 * and getResult and readGroupId both rewrite them on each call. ProcessIdHolder caches the calling
 * thread's id and refreshes it only at set call counts.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.os.Process
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker

/**
 * Reads the group id level 1 from the telephony manager.
 */
class GroupIdParameter private constructor(
    application: Application,
    permissionChecker: PermissionChecker,
) : TelephonyParameter(application, permissionChecker) {

    /**
     * The public constructor builds a DefaultPermissionChecker from the same application, so
     * callers need to pass only an Application.
     */
    constructor(application: Application) : this(application, DefaultPermissionChecker(application))

    companion object {
        private var seqA = 0
        private var seqB = 1
        private var seqC = 0
        private var seqD = 1
        private var flagA = false
        private var flagB = false
        private var glyphs: CharArray = charArrayOf()
        private var constantValue = 0
        init {
            seqD = 1
            seqB = 1
            loadGlyphs()
            TextUtils.indexOf("", "", 0, 0)
            ProcessIdHolder(0)
            seqD = (seqC + 49) % 128
        }
        // Returns getGroupIdLevel1() unchanged, which may be null; the MissingPermission
        // suppression relies on getResult having checked permission before calling this.
        @SuppressLint("MissingPermission")
        private fun readGroupId(
            telephonyManager: TelephonyManager
        ): String? {
            seqA = (seqB + 91) % 128
            return telephonyManager.getGroupIdLevel1().also { seqB = (seqA + 105) % 128 }
        }
        private fun loadGlyphs() {
            glyphs = charArrayOf('\u4846', '\u4851', '\u4855')
            constantValue = 21383297
            flagA = true
            flagB = true
        }
    }

    override fun getResult(): DeviceParameterResult {
        val step = seqB + 63
        seqA = step % 128
        if (step % 2 != 0) {
            hasPhoneStatePermission()
            throw NullPointerException()
        }
        // Either the phone-state permission or carrier privileges is enough, and
        // MISSING_PERMISSION is returned only when both are absent; after that, a null manager or
        // a null group id both reach the elvis and become NULL_OR_BLANK.
        return if (!hasPhoneStatePermission() && !hasCarrierPrivileges()) {
            seqA = (seqB + 125) % 128
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        } else telephonyManager?.let { it ->
            readGroupId(it)?.let { DeviceParameterResult.Success.StringValue(it) }
        }
            ?: return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    class ProcessIdHolder private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            var sequence = 0
            var cachedTid = 0

            // sequence is post-incremented, so the first call (sequence 0) reads Process.myTid().
            // Calls with sequence 1 through 6546340 return cachedTid, and the read happens again
            // when sequence reaches 6546341.
            fun nextTid(): Int {
                if (sequence++ % 6546341 != 0) return cachedTid
                cachedTid = Process.myTid()
                return cachedTid
            }
        }
    }
}
