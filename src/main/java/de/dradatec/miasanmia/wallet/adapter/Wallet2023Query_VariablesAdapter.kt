/*
 * Writes the variables of Wallet2023Query as JSON: channelId as a non-null string, and ticketTypes
 * as a list through the ticket type enum adapter. The app variable is written only when it is
 * Optional.Present. Reading is not supported, and fromJson always throws.
 */
package de.dradatec.miasanmia.wallet.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import de.dradatec.miasanmia.type.adapter.AppWalletTicketTyp_ResponseAdapter
import de.dradatec.miasanmia.wallet.Wallet2023Query

internal object Wallet2023Query_VariablesAdapter : Adapter<Wallet2023Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wallet2023Query {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Wallet2023Query,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("ticketTypes")
    AppWalletTicketTyp_ResponseAdapter.list().toJson(writer, customScalarAdapters,
        value.ticketTypes)
    // An absent value skips both the name and the value, so the key is left out, while a present
    // null is written as null.
    if (value.app is Optional.Present<String?>) {
      writer.name("app")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.app)
    }
  }
}
