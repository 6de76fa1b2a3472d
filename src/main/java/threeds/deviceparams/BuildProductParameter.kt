/*
 * Reads Build.PRODUCT and returns it as a string success result from getSDKReferenceNumber.
 * getSDKReferenceNumber turns stateC into stateA, and readProduct turns stateA back into stateC
 * twice, first for its branch check and then for the value the next call starts from. Counter
 * caches free heap memory cut to Int, and next() refreshes it when its count is a multiple of
 * 8477437.
 */
package threeds.deviceparams

import android.os.Build
import android.view.Gravity
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/** Reports [Build.PRODUCT]. */
class BuildProductParameter : AuthenticationRequestParameters() {
    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var seed: Long = 0L
        private var stateC: Int = 1
        private var stateD: Int = 1

        init {
            initSeed()
            Gravity.getAbsoluteGravity(0, 0)
            Counter(0)
            stateD = (stateB + 65) % 0x80
        }

        fun initSeed() { seed = 6247709826970504026L }

        private fun readProduct(): DeviceParameterResult.Success.StringValue {
            val check = stateA + 83
            stateC = check % 0x80
            val out: DeviceParameterResult.Success.StringValue
            if (check % 2 == 0) {
                val product: String = Build.PRODUCT
                out = DeviceParameterResult.Success.StringValue(product)
                61 / 0
            } else {
                val product: String = Build.PRODUCT
                out = DeviceParameterResult.Success.StringValue(product)
            }
            // This second write, not the one above, sets the value the next getSDKReferenceNumber
            // reads.
            stateC = (stateA + 21) % 0x80
            return out
        }
    }

    // Caches the free heap memory, refreshed once every 8477437 calls.
    class Counter private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var calls = 0

            @JvmField
            var cached = 0

            @JvmStatic
            fun next(): Int {
                if (calls % 8477437 == 0) {
                    cached = Runtime.getRuntime().freeMemory().toInt()
                }
                calls++
                return cached
            }
        }
    }

    /**
     * stateC enters odd (1 at first), so check is even and the plain return runs. For example,
     * 1+115=116 sets stateA=116, readProduct tests 199, which is odd, and leaves
     * stateC=(116+21)%128=9, which is odd again.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val check = stateC + 115
        stateA = check % 0x80
        if (check % 2 != 0) {
            val res: DeviceParameterResult = readProduct()
            10 / 0
            return res
        }
        return readProduct()
    }
}
