/*
 * Reads and writes the user information response: Data holds an optional userInformation object,
 * and its adapter turns the roles field into a list of strings and back.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.UserInformationQuery

object UserInformationQuery_ResponseAdapter {
  object Data : Adapter<UserInformationQuery.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInformationQuery.Data {
      var _userInformation: UserInformationQuery.UserInformation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for userInformation yields a null field instead of reaching
          // UserInformation.fromJson.
          0 -> _userInformation = UserInformation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInformationQuery.Data(
        userInformation = _userInformation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInformationQuery.Data) {
      writer.name("userInformation")
      UserInformation.obj().nullable().toJson(writer, customScalarAdapters, value.userInformation)
    }

    val RESPONSE_NAMES: List<String> = listOf("userInformation")
  }

  object UserInformation : Adapter<UserInformationQuery.UserInformation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInformationQuery.UserInformation {
      var _roles: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array one element at a time with the non-null StringAdapter, so
          // each entry must be a string; an empty array gives an empty list.
          0 -> _roles = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing roles field leaves _roles null and the !! throws, while an empty list passes.
      return UserInformationQuery.UserInformation(
        roles = _roles!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInformationQuery.UserInformation) {
      writer.name("roles")
      // The roles are written as a JSON array in list order.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.roles)
    }

    val RESPONSE_NAMES: List<String> = listOf("roles")
  }
}
