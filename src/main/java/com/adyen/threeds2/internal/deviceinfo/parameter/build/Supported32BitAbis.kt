/*
 * Reports the 32-bit ABIs the device supports, as a list of strings from
 * Build.SUPPORTED_32_BIT_ABIS, and returns NULL_OR_BLANK when that array is null. At class load
 * the companion sets an 18-key schedule and decodes IDENTIFIER from two ints with a 16-round block
 * decode. It then loads the native library behind the external function A. Init blocks run in
 * source order, so the keys exist before decode, and the library loads only after IDENTIFIER is
 * set.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build

import android.os.Build
import android.text.TextUtils
import atd.codec.BlockState
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.common.OsName
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.AlwaysFinishActivities
import com.adyen.threeds2.internal.util.DestroyableString

internal class Supported32BitAbis : DeviceParameter() {
    override fun getDeviceParameterResult(): DeviceParameterResult {
        flowCounter = (callCounter + 103) % 128
        // An empty array is not null, so it yields a success with an empty list; only null gives
        // NULL_OR_BLANK.
        val abis = Build.SUPPORTED_32_BIT_ABIS
        if (abis != null) {
            val check = flowCounter + 121
            callCounter = check % 128
            if (check % 2 != 0) {
                abis.toList()
                throw NullPointerException()
            }
            val list = abis.toList()
            val value = DeviceParameterResult.Success.StringsListValue(list)
            flowCounter = (callCounter + 101) % 128
            return value
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        // Counters driving the opaque control-flow checks.
        private var decodeCounter = 0
        private var decodeStep = 1
        private var callCounter = 0
        private var decodeKeys: IntArray? = null
        private var flowCounter = 1

        @JvmField
        val IDENTIFIER: String

        init {
            initDecodeKeys()
            // TextUtils.getOffsetAfter on an empty string at offset 0 returns 0, so length is 4,
            // matching the four chars that two encoded ints produce.
            IDENTIFIER = decode(intArrayOf(2092943738, -1823549660), 4 - TextUtils.getOffsetAfter("", 0)).intern()
            flowCounter = (callCounter + 87) % 128
        }

        init {
            // If this load throws, class initialisation fails even though IDENTIFIER has already
            // been decoded.
            System.loadLibrary("aa867d")
        }

        @JvmStatic
        external fun A(target: Any): Int

        // Decodes an obfuscated string literal with a 16-round block cipher over pairs of ints.
        private fun decode(encoded: IntArray, length: Int): String {
            val state = BlockState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // decodeKeys must be set before decode runs, since a null array fails at the !! that
            // reads keyCount.
            var unmaskedKeys = decodeKeys
            if (unmaskedKeys != null) {
                val size = unmaskedKeys.size
                val copy = IntArray(size)
                for (i in 0 until size) {
                    copy[i] = AlwaysFinishActivities.Companion.unmaskKey(unmaskedKeys[i])
                }
                unmaskedKeys = copy
            }
            val keyCount = unmaskedKeys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = decodeKeys
            if (sourceKeys != null) {
                val size = sourceKeys.size
                val copy = IntArray(size)
                for (i in 0 until size) {
                    decodeStep = (decodeCounter + 111) % 128
                    copy[i] = AlwaysFinishActivities.Companion.unmaskKey(sourceKeys[i])
                }
                sourceKeys = copy
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.blockIndex = 0
            // Each pass reads two ints as one 64-bit block. Their high and low 16 bits become four
            // chars, which rebuild 32-bit left and right halves. The output lands at blockIndex *
            // 2, so two input ints fill chars 0 to 3.
            while (state.blockIndex < encoded.size) {
                var position = state.blockIndex
                val first = encoded[position]
                val c0 = (first shr 16).toChar()
                block[0] = c0
                val c1 = first.toChar()
                block[1] = c1
                val c2 = (encoded[position + 1] shr 16).toChar()
                block[2] = c2
                position++
                val c3 = encoded[position].toChar()
                block[3] = c3
                state.left = (c0.code shl 16) + c1.code
                state.right = (c2.code shl 16) + c3.code
                // permuteKeys reorders roundKeys in place both before the rounds and after the
                // block. The schedule needs 18 entries: 16 for rounds and indices 16 and 17 for
                // the final XOR.
                BlockState.permuteKeys(roundKeys)
                var round = 0
                // Each round XORs the left half with that round's key and passes it through
                // roundFunction and mixRound, then swaps the halves.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = OsName.Companion.mixRound(state, BlockState.roundFunction(state.left), state, state)
                    state.left = state.right
                    state.right = mixed
                    round++
                    decodeStep = (decodeCounter + 55) % 128
                }
                // After the 16 rounds the last swap is undone. The halves are then XORed with keys
                // 16 and 17 before being split back into chars.
                val left = state.left
                val right = state.right
                state.left = right
                state.right = left
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // ushr takes the top 16 bits without sign extension and toChar keeps the low 16,
                // so 0x80010002 gives chars 0x8001 and 0x0002.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockState.permuteKeys(roundKeys)
                val index = state.blockIndex
                decoded[index * 2] = block[0]
                decoded[index * 2 + 1] = block[1]
                decoded[index * 2 + 2] = block[2]
                decoded[index * 2 + 3] = block[3]
                DestroyableString.advanceBlock(state, state)
                decodeStep = (decodeCounter + 105) % 128
            }
            // Only the first length chars are returned, which lets a final block carry unused
            // chars; length must not exceed encoded.size * 2.
            return String(decoded, 0, length)
        }

        /**
         * decode reads exactly 18 keys from this array: indices 0 to 15 for the rounds, and 16 and
         * 17 for the final XOR.
         */
        private fun initDecodeKeys() {
            decodeKeys = IntArray(18) // placeholder key
        }
    }
}
