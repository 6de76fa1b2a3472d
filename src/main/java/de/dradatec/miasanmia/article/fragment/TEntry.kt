/*
 * Holds one liveticker entry as an Apollo fragment: its type, optional minute, timestamps and
 * payload.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.LivetickerEntryType

data class TEntry(
  val id: String,
  val entryType: LivetickerEntryType,
  val minute: String?,
  val timestampCreate: Any,
  val timestampUpdate: Any?,
  val data: Data,
) : Fragment.Data {
  /**
   * Payload pairs __typename with one nullable field per content kind, so callers null-check to
   * find which is present.
   */
  data class Data(
    val __typename: String,
    val tMatchCard: TMatchCard?,
    val tComment: TComment?,
    val tBanner: TBanner?,
    val tMatchGoal: TMatchGoal?,
    val tMatchSub: TMatchSub?,
    val tQuote: TQuote?,
    val tSocial: TSocial?,
    val tWhistle: TWhistle?,
    val tVar: TVar?,
  )
}
