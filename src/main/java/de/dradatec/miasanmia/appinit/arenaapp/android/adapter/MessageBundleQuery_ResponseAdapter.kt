/*
 * Maps the MessageBundleQuery response to Kotlin objects and back. Data holds an optional Messages
 * bundle, Messages holds a locale and a list of Message entries, and each Message holds a key with
 * optional text. Parsing goes down through the three adapters, with Data calling Messages and
 * Messages calling Message. Each nested adapter is wrapped with obj(), so the wrapper opens and
 * closes the JSON object around that adapter's field loop. Writing follows the same chain and
 * field order.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.appinit.arenaapp.android.MessageBundleQuery

public object MessageBundleQuery_ResponseAdapter {
  public object Data : Adapter<MessageBundleQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("messages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageBundleQuery.Data {
      var _messages: MessageBundleQuery.Messages? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null bundle into a null messages value instead of failing,
          // which matches the nullable root field.
          0 -> _messages = Messages.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A response that lacks the messages field also yields null, since no !! check is applied
      // here.
      return MessageBundleQuery.Data(
        messages = _messages
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MessageBundleQuery.Data,
    ) {
      writer.name("messages")
      Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object Message : Adapter<MessageBundleQuery.Message> {
    public val RESPONSE_NAMES: List<String> = listOf("message", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageBundleQuery.Message {
      var _message: String? = null
      var _key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message may be null, so its adapter accepts JSON null, while key below must be a
          // string.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // key is required, so if it is absent the !! throws NullPointerException.
      return MessageBundleQuery.Message(
        message = _message,
        key = _key!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MessageBundleQuery.Message,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  public object Messages : Adapter<MessageBundleQuery.Messages> {
    public val RESPONSE_NAMES: List<String> = listOf("locale", "messages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageBundleQuery.Messages {
      var _locale: Any? = null
      var _messages: List<MessageBundleQuery.Message>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The locale scalar is read untyped through AnyAdapter, so its Kotlin value is whatever
          // JSON value arrived, such as a string or a map.
          0 -> _locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _messages = Message.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // locale and messages are both required, and a missing one throws NullPointerException. An
      // empty messages array is accepted and gives an empty list.
      return MessageBundleQuery.Messages(
        locale = _locale!!,
        messages = _messages!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MessageBundleQuery.Messages,
    ) {
      writer.name("locale")
      AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("messages")
      Message.obj().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }
}
