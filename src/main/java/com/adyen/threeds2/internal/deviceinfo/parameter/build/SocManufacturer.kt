/*
 * Reports the system-on-chip manufacturer from Build.SOC_MANUFACTURER, and returns
 * UNSUPPORTED_OR_DEPRECATED below API 31 (S), where that field does not exist. The companion
 * decodes IDENTIFIER once at class load with a stream decode driven by decodeKey, so initDecodeKey
 * must run first. Its counters are static and shared by every instance.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build

import android.os.Build
import android.view.View
import atd.codec.XorStreamState
import com.adyen.threeds2.ChallengeResult
import com.adyen.threeds2.InitializeResultKt
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

internal class SocManufacturer : DeviceParameter() {

    override fun getDeviceParameterResult(): DeviceParameterResult {
        val check = callCounter + 89
        flowCounter = check % 128
        val unsupported = if (check % 2 != 0) {
            Build.VERSION.SDK_INT < 89
        } else {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
        }
        if (unsupported) {
            val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
            flowCounter = (callCounter + 5) % 128
            return failure
        }
        // SOC_MANUFACTURER is read only after the version check, since the field was added in API
        // 31.
        val manufacturer: String = Build.SOC_MANUFACTURER
        val value = DeviceParameterResult.Success.StringValue(manufacturer)
        val next = flowCounter + 27
        callCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        // Counters driving the opaque control-flow checks.
        private var decodeCounter = 0
        private var decodeStep = 1
        private var decodeKey = 0L
        private var flowCounter = 0
        private var callCounter = 1

        @JvmField
        val IDENTIFIER: String

        init {
            initDecodeKey()
            // View.MeasureSpec.getSize(0) is 0, so the seed passed to decode is 0.
            IDENTIFIER = decode("\u7b79\u7b38\ub9a3\u78b4\u5b0a\u0d70\u1145\u4598", View.MeasureSpec.getSize(0)).intern()
            val check = flowCounter + 1
            callCounter = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string literal; the first four chars of the prepared buffer are a header.
        private fun decode(encoded: String, seed: Int): String {
            val check = decodeStep + 39
            decodeCounter = check % 128
            if (check % 2 != 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            val chars = encoded.toCharArray()
            val state = XorStreamState()
            // prepare builds the working buffer from the masked key, the encoded chars and the
            // seed. Only positions from 4 onward are rewritten. Each is XORed with the header char
            // at index % 4, then unmasked with its offset from the header and decodeKey. For
            // example, position 9 uses header char 1 and offset 5.
            val decoded = XorStreamState.prepare(decodeKey xor 0x1e22cd2f140bc253L, chars, seed)
            state.index = 4
            while (state.index < decoded.size) {
                val index = state.index
                val offset = index - 4
                state.offset = offset
                decoded[index] = ChallengeResult.Cancelled.unmaskChar(
                    decoded[index].code xor decoded[index % 4].code,
                    offset,
                    decodeKey
                )
                InitializeResultKt.advancePosition(state, state)
            }
            // The four header chars are skipped, so a buffer of n chars yields a string of n − 4
            // chars.
            val result = String(decoded, 4, decoded.size - 4)
            decodeCounter = (decodeStep + 1) % 128
            return result
        }

        private fun initDecodeKey() {
            // This key is used twice: masked for prepare, and as it is for unmaskChar. Both uses
            // need it set before IDENTIFIER is decoded.
            decodeKey = 5157349967750592177L
        }
    }
}
