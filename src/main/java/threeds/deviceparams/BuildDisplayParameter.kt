/*
 * Reads Build.DISPLAY and returns it as a string success result from getSDKReferenceNumber. After
 * setup only stateC is written, and every value comes from stateA, which nothing here changes, so
 * each call takes the same branch. Counter caches a java.util.Random value, refreshed when next()
 * finds its pre-increment count a multiple of 9761006.
 */
package threeds.deviceparams

import android.os.Build
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.util.Random

/** Reports [Build.DISPLAY]. */
class BuildDisplayParameter : AuthenticationRequestParameters() {
    companion object {
        private var stateA: Int = 1
        private var stateB: Int = 1
        private lateinit var chars: CharArray
        private var stateC: Int = 0
        private var stateD: Int = 0

        init {
            initChars()
            Counter(0)
            stateD = (stateB + 37) % 0x80
        }

        fun initChars() { chars = charArrayOf('\u24E4', '\u24CA', '\u24CD', '\u24C7') }

        private fun readDisplay(): DeviceParameterResult.Success.StringValue {
            stateC = (stateA + 57) % 0x80
            val display: String = Build.DISPLAY
            val out = DeviceParameterResult.Success.StringValue(display)
            stateC = (stateA + 79) % 0x80
            return out
        }
    }

    // Caches a random number, refreshed once every 9761006 calls.
    class Counter private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var calls = 0

            @JvmField
            var cached = 0

            @JvmStatic
            fun next(): Int {
                // The postfix increment tests the old count, so the first call, when calls was 0,
                // draws a number.
                if (calls++ % 9761006 == 0) {
                    cached = Random().nextInt()
                }
                return cached
            }
        }
    }

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // stateA stays 1, so tmp is 4, which is even, and each call skips the first branch;
        // readDisplay then leaves stateC at 80 and the last step sets it to 60.
        val tmp = stateA + 3
        stateC = tmp % 0x80
        if (tmp % 2 != 0) {
            readDisplay()
            throw NullPointerException()
        }

        val result: DeviceParameterResult = readDisplay()

        stateC = (stateA + 59) % 0x80
        return result
    }
}
