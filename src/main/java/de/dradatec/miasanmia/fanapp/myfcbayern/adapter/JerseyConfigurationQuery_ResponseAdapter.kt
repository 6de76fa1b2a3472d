/*
 * Converts the JSON of a jersey configuration reply to and from JerseyConfigurationQuery objects,
 * with one Apollo Adapter for each level of nesting. Data reads userInformation and passes it to
 * UserInformation, which passes jersey on to Jersey, where the three string fields are read. Each
 * nested level goes through obj().nullable(), so a JSON null at that level becomes a Kotlin null.
 * toJson follows the same chain outward, and the adapters keep no state between calls.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.myfcbayern.JerseyConfigurationQuery

object JerseyConfigurationQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<JerseyConfigurationQuery.Data> {
    /**
     * Positions in this list are the indices selectName returns and the when branches match on, so
     * a name and its branch must move together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userInformation")

    /**
     * Expects the reader to be inside an object that is already open; the caller opens and closes
     * it, or the obj() wrapper does so for the nested levels.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JerseyConfigurationQuery.Data {
      var _userInformation: JerseyConfigurationQuery.UserInformation? = null

      while(true) {
        // Keys may arrive in any order because each is matched by index; any result outside the
        // listed indices ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userInformation =
              UserInformation.obj().nullable()
                 .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If userInformation is absent, the value stays null, which Data accepts.
      return JerseyConfigurationQuery.Data(
          userInformation = _userInformation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JerseyConfigurationQuery.Data
    ) {
      writer.name("userInformation")
      UserInformation.obj().nullable()
         .toJson(writer, customScalarAdapters, value.userInformation)
    }
  }

  @StabilityInferred(parameters = 0)
  object UserInformation : Adapter<JerseyConfigurationQuery.UserInformation> {
    public val RESPONSE_NAMES: List<String> = listOf("jersey")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JerseyConfigurationQuery.UserInformation {
      var _jersey: JerseyConfigurationQuery.Jersey? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _jersey = Jersey.obj().nullable()
               .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JerseyConfigurationQuery.UserInformation(
          jersey = _jersey
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JerseyConfigurationQuery.UserInformation
    ) {
      writer.name("jersey")
      Jersey.obj().nullable().toJson(writer, customScalarAdapters,
          value.jersey)
    }
  }

  @StabilityInferred(parameters = 0)
  object Jersey : Adapter<JerseyConfigurationQuery.Jersey> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "number", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JerseyConfigurationQuery.Jersey {
      var _name: String? = null
      var _number: String? = null
      var _type: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the outer levels, these fields are required: if number never appears, _number stays
      // null and the !! throws a NullPointerException before any Jersey is built.
      return JerseyConfigurationQuery.Jersey(
          name = _name!!,
          number = _number!!,
          type = _type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JerseyConfigurationQuery.Jersey
    ) {
      // Keys are always written as name, number, type, whatever order they were read in.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
