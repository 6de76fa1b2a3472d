package de.dradatec.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.query.adapter.FCBTVQuery_ResponseAdapter
import de.dradatec.query.adapter.FCBTVQuery_VariablesAdapter
import de.dradatec.query.fragment.TeaserFragment
import de.dradatec.query.selections.FCBTVQuerySelections
import de.dradatec.query.type.ContentBlockType

/**
 * Represents the GraphQL operation called `FCBTV`.
 *
 */
class FCBTVQuery(
  val channelId: String,
) : Query<FCBTVQuery.Data> {
  /**
   * Identifies this operation to the server in place of the full text, so it has to stay in step
   * with OPERATION_DOCUMENT whenever either one changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes channelId as the only variable, $channelId, which the document declares non-null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = FCBTVQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = FCBTVQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the selection tree under "data", typed as Query. It has to match the fields requested
   * in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.query.type.Query.type
  )
  .selections(FCBTVQuerySelections.__root)
  .build()

  /**
   * Equality rests on channelId alone, because it is the query's only variable.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is FCBTVQuery) {
      return false
    }

    return channelId == other.channelId
  }

  /**
   * Matches equals: queries with equal channel ids always hash alike.
   */
  override fun hashCode(): Int = channelId.hashCode()

  override fun toString(): String = "FCBTVQuery(channelId=$channelId)"

  companion object {
    const val OPERATION_ID: String =
        "d2087192dcca28a5c541cac3baf2a6b42a54b06ce1b97573316cbf359f4eafb4"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query FCBTV($channelId: String!) {
     *   main(channelId: $channelId) {
     *     contentBlocks {
     *       __typename
     *       ... on TeaserCollection {
     *         contentBlockType
     *         connectedContentListId
     *         title
     *         teasers {
     *           __typename
     *           ...TeaserFragment
     *         }
     *       }
     *     }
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
      get() = "query FCBTV(${'$'}channelId: String!) { main(channelId: ${'$'}channelId) { contentBlocks { __typename ... on TeaserCollection { contentBlockType connectedContentListId title teasers { __typename ...TeaserFragment } } } } }  fragment TeaserFragment on Teaser { id teaserLink { target { __typename ... on InternalLink { id } } } publicationDate teaserTitle teaserSubtitle teaserImage { url transformationPresets { sixteenToNine { url } fourToThree { url } } } teaserText emblems { url alt } teamEmblems { emblem { url } ownTeam } markers adMarker teaserAppendix { __typename ... on VideoTeaserAppendix { kalturaId } } }"

    /**
     * Has to match the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "FCBTV"
  }

  /**
   * main may be null in the response, so callers must handle a missing root before reading
   * contentBlocks.
   */
  data class Data(
    val main: Main?,
  ) : Query.Data

  data class Main(
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * onTeaserCollection is filled only when __typename names a TeaserCollection. Blocks of any
   * other type carry just their __typename.
   */
  data class ContentBlock(
    val __typename: String,
    val onTeaserCollection: OnTeaserCollection?,
  )

  /**
   * A named collection of multiple teasers.
   */
  data class OnTeaserCollection(
    val contentBlockType: ContentBlockType,
    val connectedContentListId: String?,
    val title: String?,
    val teasers: List<Teaser>,
  )

  /**
   * A teaser
   */
  data class Teaser(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )
}
