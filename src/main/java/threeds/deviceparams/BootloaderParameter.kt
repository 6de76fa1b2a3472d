/*
 * Reads Build.BOOTLOADER and returns it as a string success result from getSDKReferenceNumber.
 * stateA and stateC are shared state that each call steps modulo 128: getSDKReferenceNumber sets
 * stateA, then readBootloader derives stateC from stateA and stateA from stateC. Counter holds a
 * free-memory snapshot that next() refreshes only when its call count is a multiple of 7302448.
 */
package threeds.deviceparams

import android.os.Build
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/** Reports [Build.BOOTLOADER]. */
class BootloaderParameter : AuthenticationRequestParameters() {
    companion object {
        private var stateA: Int = 1
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var seed: Long = 0L
        private var stateD: Int = 0

        init {
            initSeed()
            ViewConfiguration.getScrollBarSize()
            Counter(0)
            stateD = (stateB + 93) % 0x80
        }

        fun initSeed() { seed = 6026422921197112154L }

        private fun readBootloader(): DeviceParameterResult.Success.StringValue {
            stateC = (stateA + 25) % 0x80
            val bootloader: String = Build.BOOTLOADER
            val out = DeviceParameterResult.Success.StringValue(bootloader)
            stateA = (stateC + 75) % 0x80
            return out
        }
    }

    // Caches the free heap memory, refreshed once every 7302448 calls.
    class Counter private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var calls = 0

            @JvmField
            var cached = 0

            @JvmStatic
            fun next(): Int {
                if (calls % 7302448 == 0) {
                    cached = Runtime.getRuntime().freeMemory().toInt()
                }
                calls += 1
                return cached
            }
        }
    }

    /**
     * stateC starts at 0 and each call adds 110 to it modulo 128, so it stays even and check stays
     * odd, which sends every call to the final return. For example, 0+85=85, then readBootloader
     * sets stateC=110, and the next call gives 110+85=195.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val check = stateC + 85
        stateA = check % 0x80
        if (check % 2 == 0) {
            readBootloader()
            throw NullPointerException()
        }
        return readBootloader()
    }
}
