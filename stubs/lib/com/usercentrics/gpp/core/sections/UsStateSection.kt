// Stands in for a class of the consent SDK's GPP codec that the copy in src/main/java/com/usercentrics/gpp
// uses and lacks (not served by any registry): a US state section of a GPP string, its core segment
// of fixed-width fields and its optional GPC segment, both in web-safe base64.
package com.usercentrics.gpp.core.sections

import com.usercentrics.gpp.core.errors.GppDecodingError
import com.usercentrics.gpp.core.errors.GppFieldError
import com.usercentrics.gpp.core.model.FieldDefinition
import com.usercentrics.gpp.core.model.FieldType

abstract class UsStateSection {
    abstract val sectionId: Int
    abstract val sectionName: String
    abstract val coreFieldDefinitions: List<FieldDefinition>

    private val values = linkedMapOf<String, Any?>()

    var gpc: Boolean? = null
        private set

    fun initializeDefaults() {
        values.clear()
        coreFieldDefinitions.forEach { values[it.name] = it.defaultValue }
    }

    @Throws(GppFieldError::class)
    fun getFieldValue(name: String): Any? {
        if (!values.containsKey(name)) throw GppFieldError("Invalid field: '$name'")
        return values[name]
    }

    @Throws(GppFieldError::class)
    fun setFieldValue(name: String, value: Any?) {
        if (!values.containsKey(name)) throw GppFieldError("Invalid field: '$name'")
        values[name] = value
    }

    @Throws(GppDecodingError::class)
    fun decodeWithGpc(encodedString: String) {
        val segments = encodedString.split('.')
        val core = decodeBits(segments[0])
        var offset = 0
        coreFieldDefinitions.forEach { field ->
            values[field.name] = when (field.type) {
                FieldType.INT -> readInt(core, offset, field.bitLength).also { offset += field.bitLength }
                FieldType.INT_ARRAY -> List(field.size) {
                    readInt(core, offset, field.bitLength).also { offset += field.bitLength }
                }
            }
        }
        // The GPC sub-section: 2 bits of sub-section type (1), then the GPC flag.
        gpc = segments.getOrNull(1)?.let { decodeBits(it) }?.let { bits ->
            if (readInt(bits, 0, 2) != 1) throw GppDecodingError("Unknown subsection in '$encodedString'")
            readInt(bits, 2, 1) == 1
        }
    }

    fun encode(): String {
        val bits = StringBuilder()
        coreFieldDefinitions.forEach { field ->
            when (val value = values[field.name]) {
                is List<*> -> value.forEach { bits.appendInt((it as Number).toInt(), field.bitLength) }
                else -> bits.appendInt((value as? Number)?.toInt() ?: 0, field.bitLength)
            }
        }
        val core = encodeBits(bits.toString())
        return gpc?.let { core + "." + encodeBits(StringBuilder().appendInt(1, 2).appendInt(if (it) 1 else 0, 1).toString()) } ?: core
    }

    private fun StringBuilder.appendInt(value: Int, bitLength: Int): StringBuilder =
        append(Integer.toBinaryString(value).padStart(bitLength, '0').takeLast(bitLength))

    private fun readInt(bits: String, offset: Int, length: Int): Int {
        if (offset + length > bits.length) throw GppDecodingError("Undecodable $sectionName section: too short")
        return bits.substring(offset, offset + length).toInt(2)
    }

    private fun decodeBits(encoded: String): String = buildString {
        encoded.forEach { c ->
            val index = ALPHABET.indexOf(c)
            if (index < 0) throw GppDecodingError("Undecodable base64 character '$c' in $sectionName section")
            append(Integer.toBinaryString(index).padStart(6, '0'))
        }
    }

    private fun encodeBits(bits: String): String {
        val padded = bits.padEnd((bits.length + 5) / 6 * 6, '0')
        return padded.chunked(6).joinToString("") { ALPHABET[it.toInt(2)].toString() }
    }

    private companion object {
        const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"
    }
}
