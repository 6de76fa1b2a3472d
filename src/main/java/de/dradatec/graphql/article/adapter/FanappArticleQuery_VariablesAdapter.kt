/*
 * Writes an article query's channelId and contentId as GraphQL request variables. Reading
 * variables back from JSON is rejected.
 */
package de.dradatec.graphql.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.article.FanappArticleQuery

object FanappArticleQuery_VariablesAdapter : Adapter<FanappArticleQuery> {
  /**
   * Variables only travel outward, so any attempt to decode them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FanappArticleQuery,
  ) {
    // Emits bare name/value pairs, so the caller must open and close the enclosing object. For
    // example, channelId "a" and contentId "b" yield "channelId":"a","contentId":"b".
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
  }
}
