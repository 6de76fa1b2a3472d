/*
 * Supplies Build.VERSION.SECURITY_PATCH, wrapped in DeviceParameterResult.Success.StringValue, as
 * the result of getSDKReferenceNumber. Companion counters carry state across calls, and their
 * parity decides whether an exception is thrown. The init block sets them, stores seed and makes a
 * platform call whose result is dropped. PidHolder caches the process id and refreshes it at a
 * fixed call interval.
 */
package atd.m

import android.os.Build
import android.os.Process
import android.widget.ExpandableListView

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Reports the device's Android security patch level as a device parameter.
 */
class SecurityPatchParameter : AuthenticationRequestParameters() {

    /**
     * 51 plus 65 is 116, and both 116 and 128 are even, so step has the same parity as
     * returnCounter, and the new returnCounter keeps it. Since returnCounter starts at 0, step
     * stays even and the value is returned. On the first call, callCounter is 51, step is 116 and
     * returnCounter becomes 116.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        callCounter = (returnCounter + 51) % 128
        val securityPatch: String = Build.VERSION.SECURITY_PATCH
        val value: DeviceParameterResult = DeviceParameterResult.Success.StringValue(securityPatch)
        val step = callCounter + 65
        returnCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        @Suppress("UnusedPrivateProperty")
        private var seed = 0L

        // Branch counters; the branches they guard are never taken.
        private var callCounter = 0
        private var initOffset = 0
        private var returnCounter = 0
        private var initCounter = 0

        /**
         * initOffset is 0, so step is 85, which is odd, and initCounter ends at 85 without
         * throwing.
         */
        init {
            initCounter = 1
            callCounter = 1
            initSeed()
            ExpandableListView.getPackedPositionGroup(0L)
            PidHolder(0.toByte())
            val step = initOffset + 85
            initCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initSeed() {
            seed = -1144080461249697563L
        }
    }

    class PidHolder private constructor() {

        @Suppress("UNUSED_PARAMETER")
        constructor(marker: Byte) : this()

        companion object {
            var pid: Int = 0
            var callCount = 0

            // The first call sees callCount at 0 and stores Process.myPid(). Later calls return
            // that stored value, except on each multiple of 9,218,940, when the pid is read again.
            fun currentPid(): Int {
                if (callCount++ % 9_218_940 == 0) {
                    pid = Process.myPid()
                }
                return pid
            }
        }
    }
}
