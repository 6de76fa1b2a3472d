/*
 * Converts the resource bundle query response between JSON and its Kotlin model through three
 * nested adapters. Data reads an optional messages object with Messages, which reads a locale of
 * any JSON type and a list of entries with Message. Each fromJson loops over field names until
 * selectName returns an index with no branch, then builds the model. Required fields still null at
 * that point throw at their !!. Each toJson writes its fields in RESPONSE_NAMES order.
 */
package de.dradatec.graphql.Config.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import de.dradatec.graphql.Config.FanappResourceBundleQuery

public object FanappResourceBundleQuery_ResponseAdapter {
  public object Data : Adapter<FanappResourceBundleQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappResourceBundleQuery.Data {
      var messages: FanappResourceBundleQuery.Messages? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Messages' own fields, and
          // nullable() turns a JSON null into a null messages instead of a failure.
          0 -> messages = Messages.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappResourceBundleQuery.Data(
        messages = messages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappResourceBundleQuery.Data,
    ) {
      writer.name("messages")
      Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object Message : Adapter<FanappResourceBundleQuery.Message> {
    /**
     * The when branch numbers in fromJson are positions in this list, so reordering or inserting
     * names means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappResourceBundleQuery.Message {
      var key: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only message may be null, so {"key":"title","message":null} yields Message(key =
          // "title", message = null).
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry without key reaches key!! with null and throws, which aborts the whole list being
      // parsed.
      return FanappResourceBundleQuery.Message(
        key = key!!,
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappResourceBundleQuery.Message,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object Messages : Adapter<FanappResourceBundleQuery.Messages> {
    private val RESPONSE_NAMES: List<String> = listOf("locale", "messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappResourceBundleQuery.Messages {
      var locale: Any? = null
      var messages: List<FanappResourceBundleQuery.Message>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter takes any JSON value, so locale can come back as a string, number, map or
          // list; only an absent locale fails, at locale!! below.
          0 -> locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is parsed as a full Message object; an empty array gives an empty
          // list, while a missing messages field fails at messages!!.
          1 -> messages = Message.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappResourceBundleQuery.Messages(
        locale = locale!!,
        messages = messages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappResourceBundleQuery.Messages,
    ) {
      writer.name("locale")
      // The locale is written back with the same AnyAdapter, so whatever shape it was read in is
      // emitted again.
      AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("messages")
      Message.obj().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }
}
