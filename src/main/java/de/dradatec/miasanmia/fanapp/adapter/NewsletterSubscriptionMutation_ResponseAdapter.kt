/*
 * Converts the JSON response of NewsletterSubscriptionMutation into its Kotlin model and back.
 * Data reads the optional subscribeToNewsletter object and hands it to SubscribeToNewsletter,
 * which reads the required success flag and an optional message. Nothing here rewinds, so the
 * nested object is read with obj(false) and is not buffered.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.NewsletterSubscriptionMutation

public object NewsletterSubscriptionMutation_ResponseAdapter {
  public object Data : Adapter<NewsletterSubscriptionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "subscribeToNewsletter",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsletterSubscriptionMutation.Data {
      var _subscribeToNewsletter: NewsletterSubscriptionMutation.SubscribeToNewsletter? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and a JSON null both leave the field null, and no !! follows, so Data is
          // built either way.
          0 -> _subscribeToNewsletter = SubscribeToNewsletter.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsletterSubscriptionMutation.Data(
        subscribeToNewsletter = _subscribeToNewsletter
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsletterSubscriptionMutation.Data,
    ) {
      writer.name("subscribeToNewsletter")
      // A null value writes "subscribeToNewsletter": null rather than omitting the key.
      SubscribeToNewsletter.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.subscribeToNewsletter)
    }
  }

  public object SubscribeToNewsletter : Adapter<NewsletterSubscriptionMutation.SubscribeToNewsletter>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "message"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsletterSubscriptionMutation.SubscribeToNewsletter {
      var success: Boolean? = null
      var message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or a missing message leaves message null.
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required, so if the object lacks it, !! throws here. For {"success": true} the
      // result has success true and message null.
      return NewsletterSubscriptionMutation.SubscribeToNewsletter(
        success = success!!,
        message = message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsletterSubscriptionMutation.SubscribeToNewsletter,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("message")
      // message is always written, as null when it is unset.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
