/*
 * Describes the ContentList GraphQL operation for the Apollo runtime: it takes a channel id, an id
 * and optional filter tags, and parses the response into a Contentlist of teaser results. The
 * runtime identifies the operation through id(), document() and name(), writes the variables
 * through serializeVariables, and reads the response through adapter(). Each Result pairs the
 * concrete __typename with its ArenaTeaser fragment data.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.appinit.arenaapp.android.adapter.ContentListQuery_ResponseAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.adapter.ContentListQuery_VariablesAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser
import de.dradatec.miasanmia.appinit.arenaapp.android.selections.ContentListQuerySelections

data class ContentListQuery(
  val channelId: String,
  val id: String,
  val filter: Optional<List<String>?> = Optional.Absent,
) : Query<ContentListQuery.Data> {
  override fun id(): String  = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter receives the whole query object, so it can read channelId, id and
    // filter straight from it.
    ContentListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes an enclosing JSON object around the
   * fields.
   */
  override fun adapter(): Adapter<Data> = ContentListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is named "data" and typed with the schema's Query type, and it carries the
    // selection tree for the whole response.
    return CompiledField.Builder(
      name = "data", 
      type = de.dradatec.miasanmia.appinit.arenaapp.android.type.Query.type
    ).selections(ContentListQuerySelections.__root).build()
  }

  data class Data(
    val contentlist: Contentlist
  ) : Query.Data

  /**
   * Only total is non-null here; count and offset may come back null, and results is always a
   * list, possibly empty.
   */
  data class Contentlist(
    val count: Int?,
    val offset: Int?,
    val results: List<Result>,
    val total: Int
  )

  /**
   * __typename is read alongside the fragment because the ArenaTeaser fragment applies to Teaser
   * objects.
   */
  data class Result(
    val __typename: String,
    val arenaTeaser: ArenaTeaser
  )

  companion object {
    /**
     * id() returns this constant.
     */
    const val OPERATION_ID: String =
        "dc215ca64904be1b5da3dac984b18d4815f62aa65393ec1de5bc11ca2c45c7cb"

    /**
     * The query text fixes count to 10 and offset to 0, so each request returns at most the first
     * ten results, and filter is sent as filterTags.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ContentList(${'$'}channelId: String!, ${'$'}id: ID!, ${'$'}filter: [String]) { contentlist(channelId: ${'$'}channelId, id: ${'$'}id, filterTags: ${'$'}filter, count: 10, offset: 0) { count offset results { __typename ...ArenaTeaser } total } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers publicationDate showUpdated tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"

    const val OPERATION_NAME: String = "ContentList"
  }
}
