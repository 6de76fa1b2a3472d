/*
 * Reports the device serial number as a device parameter, reading it through Build.getSerial() and
 * turning each outcome into a DeviceParameterResult. getDeviceParameterResult calls readSerial and
 * compares the value with a decoded string; a match, a null or a SecurityException becomes a
 * MISSING_PERMISSION failure, and any other value becomes a string success. The companion's key
 * and counters are static and shared by every instance, and its init block must set the key before
 * decode runs, because IDENTIFIER is decoded with it when the class loads.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build

import android.annotation.SuppressLint
import android.media.AudioTrack
import android.os.Build
import android.view.ViewConfiguration
import androidx.annotation.RequiresApi
import atd.codec.CharStreamState
import com.adyen.threeds2.internal.api.challenge.model.ChallengeMessageRequest
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SimCarrierIdName

internal class Serial : DeviceParameter() {
    override fun getDeviceParameterResult(): DeviceParameterResult {
        val check = callCounter + 39
        flowCounter = check % 128
        // Build.getSerial is declared for API 26 (O) and later; releases below that get
        // UNSUPPORTED_OR_DEPRECATED from the else branch.
        if (check % 2 == 0 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return try {
                var serial = readSerial()
                // A serial equal to the decoded string is dropped, so it reaches the failure path
                // below. The seed is 54181 minus the long-press timeout shifted right by 16, which
                // stays 54181 for any timeout under 65536 ms.
                if (serial == decode("\ue7e6\u3458\u40b2\u9d12\ua968\uc5dd\u1223", 54181 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()) {
                    serial = null
                }
                // A null serial, including the case just cleared above, is reported as
                // MISSING_PERMISSION rather than NULL_OR_BLANK.
                if (serial == null) {
                    val result = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
                    callCounter = (flowCounter + 63) % 128
                    result
                } else {
                    val next = callCounter + 15
                    flowCounter = next % 128
                    if (next % 2 == 0) {
                        DeviceParameterResult.Success.StringValue(serial)
                        throw NullPointerException()
                    }
                    DeviceParameterResult.Success.StringValue(serial)
                }
            } catch (_: SecurityException) {
                // Build.getSerial throws SecurityException when the caller lacks the required
                // permission, so that case gets the same failure as a null serial.
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
            }
        } else {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
    }

    companion object {
        // Counters driving the opaque control-flow checks.
        private var decodeCounter = 0
        private var decodeStep = 1
        private var callCounter = 0
        private var decodeKey = 0L
        private var flowCounter = 1

        @JvmField
        val IDENTIFIER: String

        init {
            initDecodeKey()
            // AudioTrack.getMinVolume() returns 0.0f, so compareTo gives 0 and the seed is 41411.
            IDENTIFIER = decode("\ue7d2\u4660\ua420\u02e9", 41411 - AudioTrack.getMinVolume().compareTo(0.0f)).intern()
            val check = callCounter + 13
            flowCounter = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        @SuppressLint("MissingPermission") // A missing permission is reported as a failure result.
        @RequiresApi(Build.VERSION_CODES.O)
        private fun readSerial(): String? {
            val check = callCounter + 35
            flowCounter = check % 128
            if (check % 2 == 0) {
                Build.getSerial()
                throw NullPointerException()
            }
            return Build.getSerial()
        }

        // Decodes an obfuscated string literal.
        private fun decode(encoded: String, seed: Int): String {
            val check = decodeStep + 123
            decodeCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            // Decoding makes two passes over one CharStreamState. The first turns each char into a
            // long with transformChar, XORed with decodeKey and a fixed mask. The second narrows
            // each long to a char. Each loop ends once advanceIndex has moved state.index past the
            // last char.
            val chars = encoded.toCharArray()
            val state = CharStreamState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                decodeStep = (decodeCounter + 91) % 128
                values[index] = SimCarrierIdName.Companion.transformChar(chars[index], state, state) xor
                    (decodeKey xor 0x754218d93382158bL)
                ChallengeMessageRequest.advanceIndex(state, state)
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // toInt().toChar() keeps only the low 16 bits, so for example 0x10041 becomes 'A'.
                decoded[index] = values[index].toInt().toChar()
                ChallengeMessageRequest.advanceIndex(state, state)
            }
            val result = String(decoded)
            val end = decodeStep + 49
            decodeCounter = end % 128
            if (end % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        private fun initDecodeKey() {
            // This must run before IDENTIFIER is decoded in init, or decode would XOR with the
            // initial 0.
            decodeKey = 7849987648177959448L
        }
    }
}
