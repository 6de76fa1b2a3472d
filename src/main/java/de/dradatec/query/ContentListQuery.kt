package de.dradatec.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.query.adapter.ContentListQuery_ResponseAdapter
import de.dradatec.query.adapter.ContentListQuery_VariablesAdapter
import de.dradatec.query.fragment.TeaserFragment
import de.dradatec.query.selections.ContentListQuerySelections

/**
 * Represents the GraphQL operation called `ContentList`.
 *
 */
class ContentListQuery(
  val channelId: String,
  val id: String,
  val count: Int,
) : Query<ContentListQuery.Data> {
  /**
   * Identifies this operation to the server in place of the full text, so it has to stay in step
   * with OPERATION_DOCUMENT whenever either one changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes channelId, id and count as $channelId, $id and $count. All three are declared non-null
   * in the document, so none can be omitted.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ContentListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ContentListQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the selection tree under "data", typed as Query. It drives how the response is read
   * and written, so it has to match the fields requested in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.query.type.Query.type
  )
  .selections(ContentListQuerySelections.__root)
  .build()

  /**
   * Equal only when all three variables match, so a different count counts as a different request.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ContentListQuery) {
      return false
    }

    return channelId == other.channelId
      && id == other.id
      && count == other.count
  }

  /**
   * Built from the same three fields as equals, so equal queries hash alike. For example, raising
   * count by 1 raises the hash by 1, with Int arithmetic wrapping on overflow.
   */
  override fun hashCode(): Int {
    var result = channelId.hashCode()
    result = result * 31 + id.hashCode()
    result = result * 31 + count
    return result
  }

  override fun toString(): String = "ContentListQuery(channelId=$channelId, id=$id, count=$count)"

  companion object {
    const val OPERATION_ID: String =
        "53b3dec105dd97e0a59e4266577e2f9fbc41d8a22aefe556415224a23d9a0dba"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query ContentList($channelId: String!, $id: ID!, $count: Int!) {
     *   contentlist(channelId: $channelId, id: $id, count: $count) {
     *     results {
     *       __typename
     *       ...TeaserFragment
     *     }
     *     count
     *   }
     * }
     *
     * fragment TeaserFragment on Teaser {
     *   id
     *   teaserLink {
     *     target {
     *       __typename
     *       ... on InternalLink {
     *         id
     *       }
     *     }
     *   }
     *   publicationDate
     *   teaserTitle
     *   teaserSubtitle
     *   teaserImage {
     *     url
     *     transformationPresets {
     *       sixteenToNine {
     *         url
     *       }
     *       fourToThree {
     *         url
     *       }
     *     }
     *   }
     *   teaserText
     *   emblems {
     *     url
     *     alt
     *   }
     *   teamEmblems {
     *     emblem {
     *       url
     *     }
     *     ownTeam
     *   }
     *   markers
     *   adMarker
     *   teaserAppendix {
     *     __typename
     *     ... on VideoTeaserAppendix {
     *       kalturaId
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query ContentList(${'$'}channelId: String!, ${'$'}id: ID!, ${'$'}count: Int!) { contentlist(channelId: ${'$'}channelId, id: ${'$'}id, count: ${'$'}count) { results { __typename ...TeaserFragment } count } }  fragment TeaserFragment on Teaser { id teaserLink { target { __typename ... on InternalLink { id } } } publicationDate teaserTitle teaserSubtitle teaserImage { url transformationPresets { sixteenToNine { url } fourToThree { url } } } teaserText emblems { url alt } teamEmblems { emblem { url } ownTeam } markers adMarker teaserAppendix { __typename ... on VideoTeaserAppendix { kalturaId } } }"

    /**
     * Has to match the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ContentList"
  }

  /**
   * Fetch a content list
   */
  data class Data(
    val contentlist: Contentlist,
  ) : Query.Data

  /**
   * Fetch a content list
   */
  data class Contentlist(
    val results: List<Result>,
    val count: Int?,
  )

  /**
   * __typename carries the concrete server type. Every result is read through TeaserFragment, so
   * it must be a Teaser.
   */
  data class Result(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )
}
