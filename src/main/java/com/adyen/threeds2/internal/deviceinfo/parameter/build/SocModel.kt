/*
 * Reports the system-on-chip model from Build.SOC_MODEL, which exists from API 31 (S); earlier
 * releases get UNSUPPORTED_OR_DEPRECATED. IDENTIFIER is decoded once at class load with the same
 * two-pass char decode as Serial. Here it is keyed by this class's own decodeKey, which
 * initDecodeKey sets first.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build

import android.os.Build
import android.widget.ExpandableListView
import atd.codec.CharStreamState
import com.adyen.threeds2.internal.api.challenge.model.ChallengeMessageRequest
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SimCarrierIdName

internal class SocModel : DeviceParameter() {
    override fun getDeviceParameterResult(): DeviceParameterResult {
        flowCounter = (callCounter + 93) % 128
        // The version check has to come before the SOC_MODEL read, because that field does not
        // exist before API 31.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        val model: String = Build.SOC_MODEL
        val value = DeviceParameterResult.Success.StringValue(model)
        val check = callCounter + 41
        flowCounter = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        // Counters driving the opaque control-flow checks.
        private var decodeCounter = 0
        private var decodeStep = 1
        private var decodeKey = 0L
        private var callCounter = 1
        private var flowCounter = 0

        @JvmField
        val IDENTIFIER: String

        init {
            initDecodeKey()
            // getPackedPositionChild(0L) returns -1, because 0L packs a group position rather than
            // a child, so the seed is 40972 + 1 = 40973.
            IDENTIFIER = decode("\u40b9\ue0c4\u00d7\ua0ea", 40972 - ExpandableListView.getPackedPositionChild(0L)).intern()
            val check = callCounter + 97
            flowCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string literal.
        private fun decode(encoded: String, seed: Int): String {
            // The first pass XORs each transformed char with decodeKey and a fixed mask into a
            // long. The second keeps the low 16 bits of each long as the output char. Output
            // length therefore equals input length: four encoded chars give a four-char
            // identifier.
            val chars = encoded.toCharArray()
            val state = CharStreamState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                decodeStep = (decodeCounter + 99) % 128
                values[index] = SimCarrierIdName.Companion.transformChar(chars[index], state, state) xor
                    (decodeKey xor 0x754218d93382158bL)
                ChallengeMessageRequest.advanceIndex(state, state)
            }
            val decoded = CharArray(length)
            state.index = 0
            decodeCounter = (decodeStep + 73) % 128
            while (state.index < chars.size) {
                val index = state.index
                decoded[index] = values[index].toInt().toChar()
                ChallengeMessageRequest.advanceIndex(state, state)
            }
            return String(decoded)
        }

        private fun initDecodeKey() {
            // This must run before decode, so the XOR uses this key rather than the initial 0.
            decodeKey = -9075308926370294413L
        }
    }
}
