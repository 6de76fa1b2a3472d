/*
 * Supplies Build.VERSION.CODENAME, wrapped in DeviceParameterResult.Success.StringValue, as the
 * result of getSDKReferenceNumber. The companion holds shared modular counters that the method and
 * the codename getter update on each call, and their parity picks a branch. The companion's init
 * block fills the key fields, makes several platform calls whose results are dropped, and checks
 * its own counter. CounterHolder caches the runtime's free memory and refreshes it at a fixed call
 * interval.
 */
package atd.m

import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Reports the device's Android release codename as a device parameter.
 */
class CodenameParameter : AuthenticationRequestParameters() {

    /**
     * With callOffset left at 0, step is 59, which is odd, so the else branch builds the result,
     * and callCounter ends at 3.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val step = callOffset + 59
        callCounter = step % 128
        val value: DeviceParameterResult
        if (step % 2 == 0) {
            value = DeviceParameterResult.Success.StringValue(codename)
            throw ArithmeticException("/ by zero")
        } else {
            value = DeviceParameterResult.Success.StringValue(codename)
        }
        callCounter = (callOffset + 3) % 128
        return value
    }

    companion object {
        @Suppress("UnusedPrivateProperty")
        private var keyA: Int = 0

        @Suppress("UnusedPrivateProperty")
        private var keyB: Int = 0

        @Suppress("UnusedPrivateProperty")
        private var keyC: Int = 0
        @Suppress("UnusedPrivateProperty")
        private var keyBytes: ByteArray? = null

        // Branch counters; the branches they guard are never taken.
        private var initCounter = 1
        private var callCounter = 1
        private var callOffset = 0
        private var initResult = 0

        /**
         * initCounter is 1, so step is 70, which is even, and the block completes with initResult
         * set to 70.
         */
        init {
            initKeys()
            // The return values of these platform calls are discarded; only the calls themselves
            // happen.
            ViewConfiguration.getKeyRepeatTimeout()
            ViewConfiguration.getScrollDefaultDelay()
            TextUtils.lastIndexOf("", '0', 0)
            Process.myTid()
            Process.getGidForName("")
            // Constructing a CounterHolder here loads that nested class and initializes its
            // companion counters.
            CounterHolder(0.toByte())
            val step = initCounter + 69
            initResult = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Reads Build.VERSION.CODENAME again on every access with nothing cached, and updates
         * callCounter from callOffset around the read.
         */
        private val codename: String
            get() {
                callCounter = (callOffset + 95) % 128
                val name: String = Build.VERSION.CODENAME
                callCounter = (callOffset + 17) % 128
                return name
            }

        private fun initKeys() {
            keyA = 737742610
            keyB = -1938282065
            keyC = 276169401
            keyBytes = byteArrayOf(0x00, 0x00, 0x00, 0x00)
        }
    }

    class CounterHolder private constructor() {

        @Suppress("UNUSED_PARAMETER")
        constructor(marker: Byte) : this()

        companion object {
            var cached: Int = 0
            var counter: Int = 0

            // Because counter is post-incremented, the first call sees 0 and fills cached. After
            // that, cached is refreshed only when counter reaches a multiple of 9,676,171, and
            // every other call returns the stored value. toInt() keeps only the low 32 bits of the
            // free-memory Long.
            fun nextValue(): Int {
                if (counter++ % 9_676_171 == 0) {
                    cached = Runtime.getRuntime().freeMemory().toInt()
                }
                return cached
            }
        }
    }
}
