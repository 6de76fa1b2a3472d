/*
 * Models one liveticker entry: an id, an entry type, an optional minute, creation and optional
 * update timestamps of unspecified type, and a Data payload.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.graphql.type.LivetickerEntryType

data class FanappTEntry(
  val id: String,
  val entryType: LivetickerEntryType,
  val minute: String?,
  val timestampCreate: Any,
  val timestampUpdate: Any?,
  val data: Data,
) : Fragment.Data {
  /**
   * Carries __typename plus one nullable slot for each fragment type the payload may hold.
   */
  data class Data(
    val __typename: String,
    val fanappTMatchCard: FanappTMatchCard?,
    val fanappTComment: FanappTComment?,
    val fanappTBanner: FanappTBanner?,
    val fanappTMatchGoal: FanappTMatchGoal?,
    val fanappTMatchSub: FanappTMatchSub?,
    val fanappTQuote: FanappTQuote?,
    val fanappTSocial: FanappTSocial?,
    val fanappTWhistle: FanappTWhistle?,
    val fanappTVar: FanappTVar?,
  )
}
