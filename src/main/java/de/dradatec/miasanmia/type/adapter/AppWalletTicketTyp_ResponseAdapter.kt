/*
 * Reads and writes AppWalletTicketTyp values as JSON. fromJson consumes exactly one string token
 * and resolves it with AppWalletTicketTyp.safeValueOf. toJson writes the enum's rawValue back out
 * as one value.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.AppWalletTicketTyp

@StabilityInferred(parameters = 1)
object AppWalletTicketTyp_ResponseAdapter : Adapter<AppWalletTicketTyp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppWalletTicketTyp {
    // A null string from the reader fails here with a NullPointerException rather than reaching
    // safeValueOf.
    val __enum = reader.nextString()!!
    return AppWalletTicketTyp.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppWalletTicketTyp,
  ) {
    writer.value(value.rawValue)
  }
}
