/*
 * Reads Build.USER and returns it as a string success result from getSDKReferenceNumber. Every
 * check derives from stateB, which stays 1 because nothing here writes it, so every call follows
 * the same path and only tmp changes. Setup fills table and creates a Counter, whose next() caches
 * the current thread's priority and refreshes it when the call count is a multiple of 6299671.
 */
package threeds.deviceparams

import android.os.Build
import android.text.TextUtils
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/** Reports [Build.USER]. */
class BuildUserParameter : AuthenticationRequestParameters() {
    companion object {
        private lateinit var table: IntArray
        private var tmp: Int = 0
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 1

        init {
            // table is lateinit, so it is filled first; reading it before this would throw
            // UninitializedPropertyAccessException.
            initTable()
            TextUtils.getOffsetAfter("", 0)
            Counter(0)
            val check = stateA + 109
            stateC = check % 0x80
            // stateA is 0, so check is 109, which is odd, and setup finishes with stateC=109.
            if (check % 2 == 0) throw NullPointerException()
        }

        private fun readBuildUser(): DeviceParameterResult.Success.StringValue {
            tmp = (stateB + 73) % 0x80

            val user: String = Build.USER
            val out = DeviceParameterResult.Success.StringValue(user)

            // With stateB at 1, check is 62, which is even, so out is returned and tmp ends at 62.
            val check = stateB + 61
            tmp = check % 0x80
            if (check % 2 != 0) throw NullPointerException()

            return out
        }

        fun initTable() {
            table = intArrayOf(
                1355955019, 1284865410, -595334092, 1624138512,
                1578616750, -862105577, 1364127855, -1674964930,
                -2032778351, -534156623, -503504362, -433054112,
                -421314360, 1097344538, 582965244, -63000360,
                497013233, 1087481424
            )
        }
    }

    // Caches the current thread priority, refreshed once every 6299671 calls.
    class Counter private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var calls = 0

            @JvmField
            var cached = 0

            @JvmStatic
            fun next(): Int {
                val mod = 6299671
                if (calls % mod == 0) cached = Thread.currentThread().priority
                calls++
                return cached
            }
        }
    }

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        tmp = (stateB + 73) % 0x80
        val result: DeviceParameterResult = readBuildUser()
        tmp = (stateB + 45) % 0x80
        return result
    }
}
