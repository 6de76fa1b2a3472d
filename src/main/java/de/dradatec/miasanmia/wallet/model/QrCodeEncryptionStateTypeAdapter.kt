/*
 * Converts QrCodeEncryptionState values to and from a flat JSON object for Gson. The "type" field
 * selects the variant. Decrypted writes only raw, while Encrypted also writes the nonce and the
 * timestamp's toString form. Reading collects the fields in any order and skips unknown ones, then
 * builds the variant that type names. A missing field, an unrecognised type or an unparsable
 * timestamp yields null instead of an exception.
 */
package de.dradatec.miasanmia.wallet.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime

/**
 * write and read share these keys and tags, so renaming one stops earlier JSON from reading back.
 */
private const val TYPE = "type"
private const val RAW = "raw"
private const val NONCE = "nonce"
private const val TIMESTAMP = "timestamp"
private const val ENCRYPTED = "Encrypted"
private const val DECRYPTED = "Decrypted"

class QrCodeEncryptionStateTypeAdapter : TypeAdapter<QrCodeEncryptionState?>() {
    override fun write(out: JsonWriter, value: QrCodeEncryptionState?) {
        // A null state becomes a JSON null literal instead of an empty object.
        if (null == value) {
            out.nullValue()
            return
        }
        out.beginObject()
        when (value) {
            is QrCodeEncryptionState.Decrypted -> {
                out.name(TYPE).value(DECRYPTED)
                out.name(RAW).value(value.data.raw)
            }

            is QrCodeEncryptionState.Encrypted -> {
                out.name(TYPE).value(ENCRYPTED)
                out.name(RAW).value(value.data.raw)
                out.name(NONCE).value(value.nonce.raw)
                // The value is stored as toString text, and read parses it with
                // parseAsOffsetDateTime, so both formats must agree.
                out.name(TIMESTAMP).value(value.timestamp.toString())
            }
        }
        out.endObject()
    }

    override fun read(reader: JsonReader): QrCodeEncryptionState? {
        reader.beginObject()
        var type: String? = null
        var raw: String? = null
        var nonce: String? = null
        var timestamp: String? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                TYPE -> type = reader.nextString()
                RAW -> raw = reader.nextString()
                NONCE -> nonce = reader.nextString()
                TIMESTAMP -> timestamp = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Example: {"type":"Encrypted","raw":"a","nonce":"b"} has no timestamp and returns null.
        return when (type) {
            DECRYPTED -> {
                if (null != raw) {
                    QrCodeEncryptionState.Decrypted(Decrypted(raw))
                } else {
                    null
                }
            }

            ENCRYPTED -> {
                if (null != raw && null != nonce && null != timestamp) {
                    // If parsing returns null, let is skipped and the whole result is null.
                    timestamp.parseAsOffsetDateTime()?.let { parsedTimestamp ->
                        QrCodeEncryptionState.Encrypted(
                            data = Encrypted(raw),
                            nonce = Nonce(nonce),
                            timestamp = parsedTimestamp
                        )
                    }
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }
    }
}
