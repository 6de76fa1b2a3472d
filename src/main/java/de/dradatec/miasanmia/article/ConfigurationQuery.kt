/*
 * Defines a GraphQL query with no variables that fetches one string field holding the app
 * configuration. Apollo sends the document or its ID, then parses the reply through the generated
 * response adapter into Data.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.ConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.article.selections.ConfigurationQuerySelections

class ConfigurationQuery() : Query<ConfigurationQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ConfigurationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.article.type.Query.type
  ).selections(ConfigurationQuerySelections.__root).build()

  /**
   * The query holds no state, so any two instances of this class are equal and share one hash
   * code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val stadiumAppConfiguration: String
  ) : Query.Data

  companion object {
    /**
     * Returned from id(), this hash names the operation so that it can be sent in place of the
     * full document text.
     */
    const val OPERATION_ID: String =
        "55c2b5c44cc1814ca9df9ee957aac6d4ca4ee97c5cde0dc411f4a18d29c1ec22"

    /**
     * The channel and path are fixed inside the document text, so pointing the query at another
     * configuration means editing this string.
     */
    val OPERATION_DOCUMENT: String
      get() = """query Configuration { stadiumAppConfiguration(channelId: "allianz-arena-de-de", path: "allianz-arena\/app\/bootstrap-configuration") }"""

    const val OPERATION_NAME: String = "Configuration"
  }
}
