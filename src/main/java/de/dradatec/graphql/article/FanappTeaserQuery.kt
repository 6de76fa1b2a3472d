/*
 * Defines a GraphQL query that fetches one teaser for a channel and an id, along with its typed
 * result. Apollo identifies the operation through id(), document() and name(). It writes the two
 * variables through serializeVariables() and decodes the response into Data through adapter(). The
 * teaser's fields arrive through the shared FanappTeaserFragment rather than as direct properties.
 * Equality and hashing depend only on channelId and id.
 */
package de.dradatec.graphql.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.article.adapter.FanappTeaserQuery_ResponseAdapter
import de.dradatec.graphql.article.adapter.FanappTeaserQuery_VariablesAdapter
import de.dradatec.graphql.article.selections.FanappTeaserQuerySelections
import de.dradatec.graphql.fragments.fragment.FanappTeaserFragment

class FanappTeaserQuery(
  val channelId: String,
  val id: String,
) : Query<FanappTeaserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads channelId and id from this instance and writes them under the
    // names the document declares.
    FanappTeaserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter so that the response's data object is read into Data.
   */
  override fun adapter(): Adapter<Data> = FanappTeaserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = de.dradatec.graphql.type.Query.type
      ).selections(
        selections = FanappTeaserQuerySelections.__root
      ).build()

  /**
   * teaser is null when the response holds no teaser for the given channel and id.
   */
  data class Data(
    val teaser: Teaser?,
  ) : Query.Data

  /**
   * Unlike legal pages, a teaser always carries its fragment as a non-null value, since the spread
   * has no narrower type condition than Teaser itself.
   */
  data class Teaser(
    val __typename: String,
    val fanappTeaserFragment: FanappTeaserFragment,
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappTeaserQuery) return false

    if (channelId != other.channelId) return false
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    // The two variables are combined with a multiplier of 31, so equal queries hash equally,
    // matching equals.
    var result = channelId.hashCode()
    result = 31 * result + id.hashCode()
    return result
  }

  override fun toString(): String {
    return "FanappTeaserQuery(channelId=$channelId, id=$id)"
  }

  companion object {
    const val OPERATION_ID: String = "9e42f294cff49bc2ac80034fc7749b2e8a0fe6d1a13be21d1f8faad36177d858"

    /**
     * Besides FanappTeaserFragment, the document appends the image and link fragments that the
     * teaser fragment spreads, because every fragment a selection references must be defined in
     * the same document.
     */
    val OPERATION_DOCUMENT: String =
        "query FanappTeaser(${'$'}channelId: String!, ${'$'}id: ID!) { teaser(channelId: ${'$'}channelId, id: ${'$'}id) { __typename ...FanappTeaserFragment } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappLinkFragment on Link { title newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelId channelPath locale pageType } } }  fragment FanappTeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...FanappImagePresetFragment } teaserLink { __typename ...FanappLinkFragment } markers adMarker channelId teamEmblems { ownTeam emblem { __typename ...FanappImagePresetFragment } } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"

    const val OPERATION_NAME: String = "FanappTeaser"
  }
}
