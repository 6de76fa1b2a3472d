/*
 * Reads Build.ID and returns it as a string success result from getSDKReferenceNumber.
 * getSDKReferenceNumber and readId step stateA and stateC off each other modulo 128, and each
 * check decides a branch, with readId called between the two updates. Counter caches the process's
 * elapsed CPU time in milliseconds, cut to Int, and next() refreshes it when its count is a
 * multiple of 7999937.
 */
package threeds.deviceparams

import android.os.Build
import android.telephony.cdma.CdmaCellLocation
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/** Reports [Build.ID]. */
class BuildIdParameter : AuthenticationRequestParameters() {
    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var seed: Long = 0L
        private var stateC: Int = 1
        private var stateD: Int = 1

        init {
            initSeed()
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            Counter(0)
            stateD = (stateB + 43) % 0x80
        }

        fun initSeed() { seed = -1388871980069345881L }

        private fun readId(): DeviceParameterResult.Success.StringValue {
            val check = stateC + 37
            stateA = check % 0x80
            if (check % 2 != 0) {
                val id: String = Build.ID
                DeviceParameterResult.Success.StringValue(id)
                throw NullPointerException()
            }
            val id: String = Build.ID
            return DeviceParameterResult.Success.StringValue(id)
        }
    }

    // Caches the process CPU time, refreshed once every 7999937 calls.
    class Counter private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var calls = 0

            @JvmField
            var cached = 0

            @JvmStatic
            fun next(): Int {
                if (calls % 7999937 == 0) {
                    cached = android.os.Process.getElapsedCpuTime().toInt()
                }
                calls++
                return cached
            }
        }
    }

    /**
     * stateA enters even (0 at first), so stateC is odd, readId sees an even check and returns,
     * and the second check is even too. For example, 0 gives stateC=51, readId's check is 88, then
     * 51+75=126 sets stateA=126, which is even again.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        stateC = (stateA + 51) % 0x80
        val res: DeviceParameterResult = readId()
        val check = stateC + 75
        stateA = check % 0x80
        if (check % 2 != 0) {
            91 / 0
        }
        return res
    }
}
