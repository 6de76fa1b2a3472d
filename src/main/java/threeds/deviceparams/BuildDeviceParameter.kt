/*
 * Reads Build.DEVICE and returns it as a string success result from getSDKReferenceNumber. The
 * companion's tmp and callCount pass values back and forth modulo 128: getSDKReferenceNumber
 * derives callCount from tmp, and readDevice derives tmp from callCount, so the branch taken
 * depends on state left by earlier calls. Seed caches a java.util.Random value that next()
 * replaces when its call count is a multiple of 6306499.
 */
package threeds.deviceparams

import android.os.Build
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.util.Random

/** Reports [Build.DEVICE]. */
class BuildDeviceParameter : AuthenticationRequestParameters() {
    companion object {
        private var callCount: Int = 1
        private var tmp: Int = 0
        private var stateA: Int = 0
        private lateinit var chars: CharArray
        private var stateC: Int = 1

        init {
            initChars()
            Seed(0)
            val check = stateA + 69
            stateC = check % 0x80
            // stateA is 0 here, so check is 69, which is odd, and class setup completes with
            // stateC at 69.
            if (check % 2 == 0) throw NullPointerException()
        }

        fun initChars() { chars = charArrayOf('\u24E5', '\u24C4', '\u24C7', '\u24CD') }

        private fun readDevice(): DeviceParameterResult.Success.StringValue {
            val check = callCount + 45
            tmp = check % 0x80
            if (check % 2 != 0) {
                val device: String = Build.DEVICE
                DeviceParameterResult.Success.StringValue(device)
                throw NullPointerException()
            }
            val device: String = Build.DEVICE
            return DeviceParameterResult.Success.StringValue(device)
        }
    }

    // Caches a random number, refreshed once every 6306499 calls.
    class Seed private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var calls = 0

            @JvmField
            var cached = 0

            @JvmStatic
            fun next(): Int {
                val mod = 6306499
                if (calls % mod == 0) {
                    cached = Random().nextInt()
                }
                calls++
                return cached
            }
        }
    }

    /**
     * tmp starts at 0 and gains 26 modulo 128 per call, so it stays even. For example,
     * check=0+109=109 is odd, callCount=109, and readDevice sees 154, which is even, so it returns
     * Build.DEVICE and leaves tmp=26.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val check = tmp + 109
        callCount = check % 0x80
        if (check % 2 == 0) {
            val out: DeviceParameterResult = readDevice()
            1 / 0
            return out
        } else {
            return readDevice()
        }
    }
}
