/*
 * Converts the JSON reply of a jersey configuration update to and from
 * JerseyConfigurationUpdateMutation objects. Data reads the optional userInformation object
 * through obj().nullable(), and UserInformation reads the success flag and an optional message
 * inside it. toJson writes the same two levels back, with the keys in a fixed order.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.myfcbayern.JerseyConfigurationUpdateMutation

object JerseyConfigurationUpdateMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<JerseyConfigurationUpdateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userInformation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JerseyConfigurationUpdateMutation.Data {
      var _userInformation: JerseyConfigurationUpdateMutation.UserInformation? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for userInformation yields null without calling the UserInformation
          // reader.
          0 -> _userInformation = UserInformation.obj().nullable()
               .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JerseyConfigurationUpdateMutation.Data(
          userInformation = _userInformation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JerseyConfigurationUpdateMutation.Data
    ) {
      writer.name("userInformation")
      UserInformation.obj().nullable()
         .toJson(writer, customScalarAdapters, value.userInformation)
    }
  }

  @StabilityInferred(parameters = 0)
  object UserInformation : Adapter<JerseyConfigurationUpdateMutation.UserInformation> {
    /**
     * selectName returns the position in this list, so success goes to branch 0 and message to
     * branch 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JerseyConfigurationUpdateMutation.UserInformation {
      var _success: Boolean? = null
      var _message: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into a Kotlin null, so message may be null
          // without the read failing.
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required: if the reply lacks it, _success is still null here and the !! throws,
      // while a missing message just stays null.
      return JerseyConfigurationUpdateMutation.UserInformation(
          success = _success!!,
          message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JerseyConfigurationUpdateMutation.UserInformation
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      // A null message is written as an explicit JSON null, so the message key always appears in
      // the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
