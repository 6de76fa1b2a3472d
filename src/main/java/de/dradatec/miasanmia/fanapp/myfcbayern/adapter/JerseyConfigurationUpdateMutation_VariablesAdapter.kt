/*
 * Writes the variables of the jersey configuration update mutation: one userInformation field,
 * serialized through the UserInformationUpdate input adapter, and fromJson throws on any attempt
 * to read them.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.myfcbayern.JerseyConfigurationUpdateMutation
import de.dradatec.miasanmia.type.adapter.UserInformationUpdate_InputAdapter

object JerseyConfigurationUpdateMutation_VariablesAdapter : Adapter<JerseyConfigurationUpdateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JerseyConfigurationUpdateMutation {
    // Variables are only ever written.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JerseyConfigurationUpdateMutation,
  ) {
    writer.name("userInformation")
    // obj() wraps the input adapter so the value is written as a JSON object under the name just
    // written.
    UserInformationUpdate_InputAdapter.obj().toJson(writer, customScalarAdapters, value.userInformation)
  }
}
