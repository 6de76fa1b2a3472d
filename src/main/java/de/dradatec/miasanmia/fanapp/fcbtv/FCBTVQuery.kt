/*
 * Defines the GraphQL query that fetches the content blocks of the main page for one channel and
 * maps the result into nested data classes. The Apollo runtime sends the operation using id(),
 * document() and name(). serializeVariables writes channelId as the $channelId variable. adapter()
 * parses the JSON response into Data, and rootField() describes the same selections starting from
 * the data root.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.FCBTVQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.FCBTVQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.FCBTVQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.type.ContentBlockType

data class FCBTVQuery(
  val channelId: String,
) : Query<FCBTVQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Passing this lets the variables adapter read channelId; the document declares it String!, so
    // it is always sent.
    FCBTVQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so it reads the response's JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> = FCBTVQuery_ResponseAdapter.Data.obj()

  /**
   * The selections must stay in line with OPERATION_DOCUMENT, otherwise the cache and the parsed
   * shape would disagree.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    )
    .selections(selections = FCBTVQuerySelections.__root)
    .build()
  }

  public data class Data(
    public val main: Main?,
  ) : Query.Data

  public data class Main(
    public val contentBlocks: List<ContentBlock>,
  )

  /**
   * onTeaserCollection is null for any block whose __typename is not TeaserCollection, because
   * those fields are selected only in an inline fragment.
   */
  public data class ContentBlock(
    public val __typename: String,
    public val onTeaserCollection: OnTeaserCollection?,
  )

  public data class OnTeaserCollection(
    public val contentBlockType: ContentBlockType,
    public val connectedContentListId: String?,
    public val title: String?,
    public val teasers: List<Teaser>,
  )

  /**
   * teaserFragment is non-null because TeaserFragment is spread on every teaser without a type
   * condition.
   */
  public data class Teaser(
    public val __typename: String,
    public val teaserFragment: TeaserFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8dbeac185de5b9b5e1908567afec04b91889e55ad92aa43deaf6f687250bf0bb"

    /**
     * ${'$'} yields a literal dollar sign, so $channelId reaches the server as a GraphQL variable.
     * The fragments TeaserFragment depends on are appended after the query.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query FCBTV(${'$'}channelId: String!) { main(channelId: ${'$'}channelId) { contentBlocks { __typename ... on TeaserCollection { contentBlockType connectedContentListId title teasers { __typename ...TeaserFragment } } } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"

    public const val OPERATION_NAME: String = "FCBTV"
  }
}
