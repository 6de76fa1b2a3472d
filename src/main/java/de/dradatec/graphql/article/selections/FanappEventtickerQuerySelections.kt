/*
 * Describes, as a tree of Apollo compiled selections, the fields the eventtickerV2 operation
 * reads. __root selects a list of entries, and each entry's data is split by __typename into four
 * inline branches. The comment and banner branches go down into shared fragment selections held in
 * other objects. The private lists are plain values built once, when the object is first used.
 * Kotlin initialises them top to bottom, so each list must be declared after the lists it refers
 * to; otherwise the reference would still be null when it is captured.
 */
package de.dradatec.graphql.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.graphql.article.fragment.selections.FanappBannerFragmentSelections
import de.dradatec.graphql.article.fragment.selections.FanappTickerAssetFragmentSelections
import de.dradatec.graphql.type.Banner
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.LivetickerAssetData
import de.dradatec.graphql.type.LivetickerEntry
import de.dradatec.graphql.type.LivetickerEntryTypeSpecific
import de.dradatec.graphql.type.SocialMediaPlatform
import de.dradatec.graphql.type.Url

object FanappEventtickerQuerySelections {
  /**
   * Polymorphic asset selection: __typename is always requested, so a reader can test it against
   * the four possibleTypes of the LivetickerAssetData condition before it applies the shared asset
   * fragment's fields.
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = GraphQLString.type
      )
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf("LivetickerImageFragment", "LivetickerVideoFragment", "LivetickerKalturaVideoFragment", "LivetickerTeaser")
    ).selections(
      selections = FanappTickerAssetFragmentSelections.__root
    ).build()
  )

  /**
   * Fields of a comment entry: assets is typed [LivetickerAssetData!]!, so the list and each
   * element are non-null, while headline and comment may be null.
   */
  private val __onLivetickerComment: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "assets",
      type = CompiledNotNullType(
        ofType = CompiledListType(
          ofType = CompiledNotNullType(
            ofType = LivetickerAssetData.type
          )
        )
      )
    ).selections(
      selections = __assets
    ).build()
  )

  /**
   * The same __typename-plus-fragment pattern as __assets, here with Banner as the only possible
   * type.
   */
  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = GraphQLString.type
      )
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Banner",
      possibleTypes = listOf("Banner")
    ).selections(
      selections = FanappBannerFragmentSelections.__root
    ).build()
  )

  /**
   * A banner entry carries a single nullable banner field, whose contents come from __banner.
   */
  private val __onLivetickerBanner: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "banner",
      type = Banner.type
    ).selections(
      selections = __banner
    ).build()
  )

  /**
   * Both quote and author are declared non-null, unlike the nullable headline fields of the
   * comment and social branches.
   */
  private val __onLivetickerQuote: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "quote",
      type = CompiledNotNullType(
        ofType = GraphQLString.type
      )
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = CompiledNotNullType(
        ofType = GraphQLString.type
      )
    ).build()
  )

  /**
   * Social entries need a non-null entryLink of the custom Url scalar and a non-null
   * SocialMediaPlatform provider, while headline stays optional.
   */
  private val __onLivetickerSocial: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entryLink",
      type = CompiledNotNullType(
        ofType = Url.type
      )
    ).build(),
    CompiledField.Builder(
      name = "provider",
      type = CompiledNotNullType(
        ofType = SocialMediaPlatform.type
      )
    ).build()
  )

  /**
   * Selection for an entry's data: each inline fragment names exactly one possible type, so for a
   * given __typename at most one branch's fields apply, and a type outside these four yields only
   * __typename.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = GraphQLString.type
      )
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerComment",
      possibleTypes = listOf("LivetickerComment")
    ).selections(
      selections = __onLivetickerComment
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerBanner",
      possibleTypes = listOf("LivetickerBanner")
    ).selections(
      selections = __onLivetickerBanner
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerQuote",
      possibleTypes = listOf("LivetickerQuote")
    ).selections(
      selections = __onLivetickerQuote
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerSocial",
      possibleTypes = listOf("LivetickerSocial")
    ).selections(
      selections = __onLivetickerSocial
    ).build()
  )

  /**
   * Per-entry fields: id is a non-null ID, minute is a nullable string and data is non-null.
   */
  private val __eventtickerV2: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(
        ofType = GraphQLID.type
      )
    ).build(),
    CompiledField.Builder(
      name = "minute",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = CompiledNotNullType(
        ofType = LivetickerEntryTypeSpecific.type
      )
    ).selections(
      selections = __data
    ).build()
  )

  /**
   * Entry point: eventtickerV2 returns [LivetickerEntry!]!, and its id argument is bound to the
   * operation variable named id rather than to a literal.
   */
  val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "eventtickerV2",
      type = CompiledNotNullType(
        ofType = CompiledListType(
          ofType = CompiledNotNullType(
            ofType = LivetickerEntry.type
          )
        )
      )
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __eventtickerV2
    ).build()
  )
}
