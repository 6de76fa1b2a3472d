/*
 * Converts the JSON response of FanappUserInformationQuery into its Kotlin model and back. Data
 * reads an optional userInformation object. UserInformation reads an optional jersey and a
 * required list of roles, and Jersey reads three required strings. No adapter here rewinds the
 * reader, so nested objects go through obj() without buffering. Each toJson writes its fields in
 * the order of its RESPONSE_NAMES.
 */
package de.dradatec.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.FanappUserInformationQuery

/**
 * Data adapters for FanappUserInformationQuery
 */
public object FanappUserInformationQuery_ResponseAdapter {
  /**
   * @see FanappUserInformationQuery.Data
   */
  public object Data : Adapter<FanappUserInformationQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "userInformation",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappUserInformationQuery.Data {
      var userInformation: FanappUserInformationQuery.UserInformation? = null
      // The loop ends on any selectName result that is not an index into RESPONSE_NAMES. A missing
      // or JSON null userInformation leaves Data.userInformation null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userInformation = UserInformation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappUserInformationQuery.Data(
        userInformation = userInformation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappUserInformationQuery.Data,
    ) {
      writer.name("userInformation")
      UserInformation.obj().nullable().toJson(writer, customScalarAdapters, value.userInformation)
    }
  }

  /**
   * @see FanappUserInformationQuery.Jersey
   */
  public object Jersey : Adapter<FanappUserInformationQuery.Jersey> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "number",
      "type",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappUserInformationQuery.Jersey {
      var name: String? = null
      var number: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name, number and type are all required strings, so if one is absent from the response, !!
      // throws a NullPointerException. number is read and written as a string, not as a numeric
      // type.
      return FanappUserInformationQuery.Jersey(
        name = name!!,
        number = number!!,
        type = type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappUserInformationQuery.Jersey,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * @see FanappUserInformationQuery.UserInformation
   */
  public object UserInformation : Adapter<FanappUserInformationQuery.UserInformation> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "jersey",
      "roles",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappUserInformationQuery.UserInformation {
      var jersey: FanappUserInformationQuery.Jersey? = null
      // roles must end up as a non-null list, but any of its entries may be null.
      var roles: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> jersey = Jersey.obj().nullable().fromJson(reader, customScalarAdapters)
          // nullable() is applied to the element adapter before list(), so a JSON null inside the
          // array becomes a null entry, while the array itself must be present.
          1 -> roles = StringAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // jersey may stay null, but a missing roles field makes !! throw a NullPointerException.
      return FanappUserInformationQuery.UserInformation(
        jersey = jersey,
        roles = roles!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappUserInformationQuery.UserInformation,
    ) {
      writer.name("jersey")
      Jersey.obj().nullable().toJson(writer, customScalarAdapters, value.jersey)
      writer.name("roles")
      // Writes roles with the same element-nullable list adapter used for reading, so null entries
      // are written back as JSON null.
      StringAdapter.nullable().list().toJson(writer, customScalarAdapters, value.roles)
    }
  }
}
