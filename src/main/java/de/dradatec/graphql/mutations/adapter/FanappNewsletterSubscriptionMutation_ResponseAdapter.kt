/*
 * Converts the mutation's response JSON to and from Data and SubscribeToNewsletter. Data hands its
 * single nested field to the SubscribeToNewsletter adapter, wrapped with obj().nullable() so that
 * a JSON null becomes a Kotlin null. Each fromJson loops on selectName and fills one local per
 * known field until a result outside the name list ends the loop, then it builds the class. Each
 * toJson writes every field's name followed by its value.
 */
package de.dradatec.graphql.mutations.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.mutations.FanappNewsletterSubscriptionMutation

object FanappNewsletterSubscriptionMutation_ResponseAdapter {
  object Data : Adapter<FanappNewsletterSubscriptionMutation.Data> {
    /**
     * The position of each name is the index that fromJson matches on.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "subscribeToNewsletter",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappNewsletterSubscriptionMutation.Data {
      // This stays null if the key never appears, which gives Data(subscribeToNewsletter = null).
      var _subscribeToNewsletter: FanappNewsletterSubscriptionMutation.SubscribeToNewsletter? =
          null
      while (true) {
        // A result of 0 means the "subscribeToNewsletter" key was read, and any other result ends
        // the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscribeToNewsletter =
              SubscribeToNewsletter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break 
        }
      }
      return FanappNewsletterSubscriptionMutation.Data(
        subscribeToNewsletter = _subscribeToNewsletter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappNewsletterSubscriptionMutation.Data,
    ) {
      writer.name("subscribeToNewsletter")
      // A null value is written as JSON null through the nullable wrapper.
      SubscribeToNewsletter.obj().nullable().toJson(writer,
          customScalarAdapters, value.subscribeToNewsletter)
    }
  }

  object SubscribeToNewsletter : Adapter<FanappNewsletterSubscriptionMutation.SubscribeToNewsletter>
      {
    /**
     * The order matters here: 0 is success and 1 is message, so reordering the list means changing
     * the when branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "message",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappNewsletterSubscriptionMutation.SubscribeToNewsletter {
      // This is nullable so that a missing "success" key can be told apart from false.
      var _success: Boolean? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break 
        }
      }
      return FanappNewsletterSubscriptionMutation.SubscribeToNewsletter(
        success = _success!!,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappNewsletterSubscriptionMutation.SubscribeToNewsletter,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      // message is always written, as JSON null when it has no value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
