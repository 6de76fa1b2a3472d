/*
 * Describes the channel configuration query: it holds the channelId variable, gives Apollo the
 * operation id, text and name, writes the variable through the variables adapter and reads the
 * response through the response adapter into the nested Data classes below. rootField describes
 * the same selection tree for Apollo's cache.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.ChannelConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.ChannelConfigurationQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.ChannelConfigurationQuerySelections

@Suppress("UNCHECKED_CAST")
data class ChannelConfigurationQuery(
  public val channelId: String,
) : Query<ChannelConfigurationQuery.Data> {
  /**
   * Returns the fixed hash from the companion object, which Apollo can send in place of the full
   * document when persisted queries are used.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId as the $channelId variable that the document declares as a non-null String.
    ChannelConfigurationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated response adapter so it reads the JSON object under "data" into a
   * Data instance.
   */
  public override fun adapter(): Adapter<Data> = ChannelConfigurationQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree rooted at "data" with the schema's Query type; its selections must match
   * OPERATION_DOCUMENT for cache reads and writes to line up.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
      .selections(ChannelConfigurationQuerySelections.__root)
      .build()

  /**
   * channel is nullable, so a response with a null channel for the given id still parses, with
   * channel set to null.
   */
  public data class Data(
    public val channel: Channel?,
  ) : Query.Data

  public data class Channel(
    public val channelId: String,
    public val baseUrl: String,
    public val configurations: Configurations,
  )

  public data class Configurations(
    public val header: Header,
    public val uiCustomization: UiCustomization?,
  )

  public data class Header(
    public val logo: Logo,
  )

  public data class Logo(
    public val logo: Logo1,
  )

  /**
   * url is typed Any, so callers must convert it themselves, for example with toString().
   */
  public data class Logo1(
    public val url: Any,
  )

  public data class UiCustomization(
    public val uiTheme: UiTheme?,
    public val specialFeatures: List<SpecialFeature>,
    public val playerBackgroundImage: PlayerBackgroundImage?,
    public val notFoundPageBackgroundImage: NotFoundPageBackgroundImage?,
  )

  public data class UiTheme(
    public val themeName: String?,
    public val header: Header1?,
    public val footer: Footer?,
  )

  public data class Header1(
    public val large: Large?,
    public val small: Small?,
  )

  public data class Large(
    public val url: Any,
  )

  public data class Small(
    public val url: Any,
  )

  public data class Footer(
    public val large: Large1?,
    public val small: Small1?,
  )

  public data class Large1(
    public val url: Any,
  )

  public data class Small1(
    public val url: Any,
  )

  public data class PlayerBackgroundImage(
    public val url: Any,
  )

  /**
   * Background image to be used on the not found page
   */
  public data class NotFoundPageBackgroundImage(
    public val url: Any,
  )

  /**
   * The document selects specialFeatures twice, once with data and once with data and key; GraphQL
   * merges these into one field, so each entry carries both values.
   */
  public data class SpecialFeature(
    public val data: String?,
    public val key: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3cd3a0e9fc44edb57c59b0ea5ac1ef77e847762327b41abec32d3c6a3e7664f6"

    // The backslash before each $ keeps $channelId as literal text instead of a Kotlin string
    // template.
    public val OPERATION_DOCUMENT: String
      get() = "query ChannelConfigurationQuery(\$channelId: String!) { channel(channelId: \$channelId) { channelId baseUrl configurations { header { logo { logo { url } } } uiCustomization { uiTheme { themeName header { large { url } small { url } } footer { large { url } small { url } } } specialFeatures { data } playerBackgroundImage { url } notFoundPageBackgroundImage { url } specialFeatures { data key } } } } }"

    public const val OPERATION_NAME: String = "ChannelConfigurationQuery"
  }
}
