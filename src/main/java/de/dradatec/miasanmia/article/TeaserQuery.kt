/*
 * Describes a GraphQL query for one teaser, looked up by channel and id, in the shape the Apollo
 * runtime expects. The client sends OPERATION_ID, OPERATION_DOCUMENT and OPERATION_NAME, and
 * writes the two constructor values as variables through the variables adapter. The reply is read
 * through the response adapter into Data. rootField hands the runtime the compiled selection tree
 * rooted at the schema's Query type. The document string, the selections and the Data/Teaser
 * classes must agree field for field.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.TeaserQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.TeaserQuery_VariablesAdapter
import de.dradatec.miasanmia.article.selections.TeaserQuerySelections
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaser

data class TeaserQuery(
  val channelId: String,
  val id: String,
) : Query<TeaserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance so channelId and id both reach the writer. Both are non-null here,
   * matching the String! and ID! variables in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TeaserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TeaserQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema Query type, so the runtime can walk
   * TeaserQuerySelections.__root against the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
      .selections(selections = TeaserQuerySelections.__root)
      .build()

  /**
   * teaser is nullable because the document's teaser field is, so a lookup with no match yields
   * Data(null).
   */
  data class Data(
    val teaser: Teaser?,
  ) : Query.Data

  /**
   * __typename is kept because the document requests it beside the ArenaTeaser fragment, whose
   * fields are held in arenaTeaser.
   */
  data class Teaser(
    val __typename: String,
    val arenaTeaser: ArenaTeaser,
  )

  companion object {
    const val OPERATION_ID: String =
        "bf9f2835116b26323492b2df8d2ed476a826bb6aa2c5eef4c7566f204af5c038"

    /**
     * Lists every fragment that ArenaTeaser pulls in, directly or through nested fragments,
     * because the server needs each fragment named in the query to be defined.
     */
    val OPERATION_DOCUMENT: String = "query Teaser(\$channelId: String!, \$id: ID!) { teaser(channelId: \$channelId, id: \$id) { __typename ...ArenaTeaser } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers adMarker teamEmblems { __typename ...TeamEmblemsFragment } publicationDate tag teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"

    const val OPERATION_NAME: String = "Teaser"
  }
}
