/*
 * Writes a UserInformationUpdate as a GraphQL input object in which jersey is the only field; like
 * the other input adapters it cannot read.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import de.dradatec.miasanmia.type.UserInformationUpdate

object UserInformationUpdate_InputAdapter : Adapter<UserInformationUpdate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserInformationUpdate {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserInformationUpdate,
  ) {
    // An absent jersey omits the key; Optional.Present(null) writes an explicit null.
    if (value.jersey is Optional.Present) {
      writer.name("jersey")
      // present() unwraps the Optional, nullable() writes null or passes the value on, and obj()
      // writes it as a nested object through JerseyUpdate_InputAdapter.
      JerseyUpdate_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.jersey)
    }
  }
}
