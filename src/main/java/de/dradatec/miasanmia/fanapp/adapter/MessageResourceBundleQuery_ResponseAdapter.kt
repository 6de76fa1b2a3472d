/*
 * Converts the JSON response of MessageResourceBundleQuery into model objects and back. Data holds
 * a nullable messages wrapper, which holds a required list of key and message pairs, each read by
 * Message. Every fromJson loops over selectName and stores values by index into locals until a
 * result outside its RESPONSE_NAMES ends the loop, then builds the model. Each toJson writes the
 * same fields in the same order.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.MessageResourceBundleQuery

public object MessageResourceBundleQuery_ResponseAdapter {
  public object Data : Adapter<MessageResourceBundleQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "messages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageResourceBundleQuery.Data {
      var _messages: MessageResourceBundleQuery.Messages? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer messages field may be null, in which case no list is read and Data.messages
          // is null.
          0 -> _messages = Messages.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MessageResourceBundleQuery.Data(
          messages = _messages)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageResourceBundleQuery.Data,
    ) {
      writer.name("messages")
      Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object Messages : Adapter<MessageResourceBundleQuery.Messages> {
    /**
     * This name repeats the outer field's name but is read one level deeper, inside the wrapper
     * object.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "messages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageResourceBundleQuery.Messages {
      var _messages: List<MessageResourceBundleQuery.Message>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element goes through Message inside obj(), with no nullable wrapper on
          // either the list or its items.
          0 -> _messages = Message.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A wrapper without a messages key makes !! throw a NullPointerException.
      return MessageResourceBundleQuery.Messages(
          messages = _messages!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageResourceBundleQuery.Messages,
    ) {
      writer.name("messages")
      Message.obj().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object Message : Adapter<MessageResourceBundleQuery.Message> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageResourceBundleQuery.Message {
      var _key: String? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each entry needs a key, which !! enforces, while the message text may be null. For
      // example, {"key":"k1","message":null} yields Message(key = "k1", message = null).
      return MessageResourceBundleQuery.Message(
          key = _key!!,
          message = _message)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageResourceBundleQuery.Message,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
