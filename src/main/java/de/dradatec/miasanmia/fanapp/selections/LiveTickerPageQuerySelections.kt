/*
 * Describes, as a tree of Apollo compiled selections, every field the live ticker page query asks
 * for: a non-null list of match ticker entries fetched by the matchId variable, each with its
 * metadata and a payload whose shape depends on the entry's type. Each private list is the
 * selection set under one field or inline fragment. The lists are nested bottom-up, so __root at
 * the end reaches all of them. The Apollo runtime walks this tree, for example when its normalized
 * cache reads or writes response records, so it must stay in step with the query text and the
 * generated response models. There is no mutable state: every list is built once, when the object
 * is first initialized.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.LinkFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.LivetickerPlayerFragmentSelections
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.Banner
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.ExternalLink
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.LivetickerAssetData
import de.dradatec.miasanmia.type.LivetickerEntry
import de.dradatec.miasanmia.type.LivetickerEntryType
import de.dradatec.miasanmia.type.LivetickerEntryTypeSpecific
import de.dradatec.miasanmia.type.LivetickerPlayer
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.PenaltyType
import de.dradatec.miasanmia.type.SocialMediaPlatform
import de.dradatec.miasanmia.type.Url

/**
 * Property initializers in an object run top to bottom, so each list has to be declared below
 * every list it passes to selections(). If a parent moved above its child, the child would not yet
 * be set when the parent is built.
 */
public object LiveTickerPageQuerySelections {
  /**
   * Image URL for a teaser's asset. The same single non-null url field also appears in
   * __posterImage, __image1, __video and __posterImage1, but each is its own list, so editing one
   * changes only that position in the tree.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __onLivetickerImageFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
    )
    .selections(__image)
    .build()
  )

  /**
   * Poster of a Kaltura video inside a teaser asset. The poster itself is nullable, but once it is
   * present its url is non-null.
   */
  private val __posterImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Selected when a teaser asset is a LivetickerKalturaVideoFragment: kalturaId is required and
   * posterImage is optional.
   */
  private val __onLivetickerKalturaVideoFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ExternalLink.type
    )
    .selections(__posterImage)
    .build()
  )

  /**
   * A teaser's asset, typed LivetickerAssetData, can be either of two concrete types. __typename
   * is fetched next to the inline fragments so the matching fragment can be chosen. For example,
   * an asset whose __typename is LivetickerKalturaVideoFragment gets kalturaId and posterImage,
   * while any other typename gets only __typename.
   */
  private val __asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf(
        "LivetickerImageFragment"
      )
    )
    .selections(__onLivetickerImageFragment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerKalturaVideoFragment",
      possibleTypes = listOf(
        "LivetickerKalturaVideoFragment"
      )
    )
    .selections(__onLivetickerKalturaVideoFragment)
    .build()
  )

  /**
   * Teaser element inside a comment's assets list. markers uses
   * ContentMarker.type.notNull().list().notNull(), which is GraphQL [ContentMarker!]!: both the
   * list and each of its elements are non-null, though the list may be empty. markers has no
   * sub-selections, so it is read as a leaf value.
   */
  private val __onLivetickerTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "asset",
      type = LivetickerAssetData.type.notNull()
    )
    .selections(__asset)
    .build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "markers",
      type = ContentMarker.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Same content as __image, but nested under __onLivetickerImageFragment1, which sits in the
   * comment-assets branch rather than under a teaser's asset.
   */
  private val __image1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Image asset placed directly in a comment's assets list. It mirrors __onLivetickerImageFragment
   * field for field but is a separate list.
   */
  private val __onLivetickerImageFragment1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
    )
    .selections(__image1)
    .build()
  )

  /**
   * URL of a plain video asset, as distinct from a Kaltura one.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Selected for assets of type LivetickerVideoFragment. Only this branch of the comment assets
   * has a video field, and that field is non-null.
   */
  private val __onLivetickerVideoFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "video",
      type = ExternalLink.type.notNull()
    )
    .selections(__video)
    .build()
  )

  /**
   * Poster URL for a Kaltura video listed directly among a comment's assets.
   */
  private val __posterImage1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Kaltura video placed directly among a comment's assets, as opposed to one wrapped inside a
   * teaser.
   */
  private val __onLivetickerKalturaVideoFragment1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ExternalLink.type
    )
    .selections(__posterImage1)
    .build()
  )

  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf(
        "LivetickerTeaser"
      )
    )
    .selections(__onLivetickerTeaser)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf(
        "LivetickerImageFragment"
      )
    )
    .selections(__onLivetickerImageFragment1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf(
        "LivetickerVideoFragment"
      )
    )
    .selections(__onLivetickerVideoFragment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerKalturaVideoFragment",
      possibleTypes = listOf(
        "LivetickerKalturaVideoFragment"
      )
    )
    .selections(__onLivetickerKalturaVideoFragment1)
    .build()
  )

  /**
   * Fields for a comment entry. headline and comment are nullable, but assets is a non-null list
   * of non-null elements, so an entry without media must still carry a list, possibly empty.
   */
  private val __onLivetickerComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "assets",
      type = LivetickerAssetData.type.notNull().list().notNull()
    )
    .selections(__assets)
    .build()
  )

  /**
   * Scorer of a goal. When its __typename is LivetickerPlayer, the fields of
   * LivetickerPlayerFragmentSelections.__root are added, so changes to that fragment also reach
   * this query.
   */
  private val __scorer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf(
        "LivetickerPlayer"
      )
    )
    .selections(LivetickerPlayerFragmentSelections.__root)
    .build()
  )

  /**
   * Goal entry. goalType and retracted are non-null. The score pair
   * goalStatusHomeTeam/goalStatusAwayTeam, both team emblems, penaltyType, isFcbEvent and scorer
   * may each be null.
   */
  private val __onLivetickerMatchGoal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "goalType",
      type = GoalType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "penaltyType",
      type = PenaltyType.type
    )
    .build(),
    CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
    )
    .build(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    )
    .build(),
    CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "scorer",
      type = LivetickerPlayer.type
    )
    .selections(__scorer)
    .build()
  )

  /**
   * Incoming player of a substitution. It has the same shape as __playerLeave, __player, __scorer
   * and __scorer1, and all of them reuse the shared player fragment.
   */
  private val __playerJoin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf(
        "LivetickerPlayer"
      )
    )
    .selections(LivetickerPlayerFragmentSelections.__root)
    .build()
  )

  /**
   * Outgoing player of a substitution.
   */
  private val __playerLeave: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf(
        "LivetickerPlayer"
      )
    )
    .selections(LivetickerPlayerFragmentSelections.__root)
    .build()
  )

  /**
   * Substitution entry. Both players are nullable, so either side of the change can be missing
   * from a response.
   */
  private val __onLivetickerMatchSubstitution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "playerJoin",
      type = LivetickerPlayer.type
    )
    .selections(__playerJoin)
    .build(),
    CompiledField.Builder(
      name = "playerLeave",
      type = LivetickerPlayer.type
    )
    .selections(__playerLeave)
    .build(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Player who received the card.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf(
        "LivetickerPlayer"
      )
    )
    .selections(LivetickerPlayerFragmentSelections.__root)
    .build()
  )

  /**
   * Card entry: card and retracted are required, and every other field here is nullable.
   */
  private val __onLivetickerMatchCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "card",
      type = CardType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "player",
      type = LivetickerPlayer.type
    )
    .selections(__player)
    .build()
  )

  /**
   * Whistle entry. matchPeriod is selected without sub-fields and may be null.
   */
  private val __onLivetickerWhistle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    )
    .build()
  )

  /**
   * Quote entry. Unlike the other entry types, it selects no headline or comment, and both author
   * and quote are required.
   */
  private val __onLivetickerQuote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "quote",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * A LivetickerVar entry carries only the nullable headline and comment.
   */
  private val __onLivetickerVar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Scorer in a shoot-out. It has the same contents as __scorer but is a separate list.
   */
  private val __scorer1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf(
        "LivetickerPlayer"
      )
    )
    .selections(LivetickerPlayerFragmentSelections.__root)
    .build()
  )

  /**
   * Shoot-out entry. hit and retracted are non-null; the running score, the emblems, isFcbEvent
   * and scorer are nullable, as in the goal entry.
   */
  private val __onLivetickerMatchShootOut: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hit",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
    )
    .build(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    )
    .build(),
    CompiledField.Builder(
      name = "scorer",
      type = LivetickerPlayer.type
    )
    .selections(__scorer1)
    .build()
  )

  /**
   * Large banner image. Objects whose __typename is ImageFragment receive the fields of
   * ImagePresetFragmentSelections.__root.
   */
  private val __imageLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    )
    .selections(ImagePresetFragmentSelections.__root)
    .build()
  )

  /**
   * Banner link. When __typename is Link, its fields come from LinkFragmentSelections.__root.
   */
  private val __link1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    )
    .selections(LinkFragmentSelections.__root)
    .build()
  )

  /**
   * Banner contents: imageLarge is required, while adMarker and link are optional.
   */
  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    )
    .build(),
    CompiledField.Builder(
      name = "imageLarge",
      type = ImageFragment.type.notNull()
    )
    .selections(__imageLarge)
    .build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    )
    .selections(__link1)
    .build()
  )

  /**
   * A banner entry wraps a single nullable banner object, so the entry may arrive without one.
   */
  private val __onLivetickerBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner",
      type = Banner.type
    )
    .selections(__banner)
    .build()
  )

  /**
   * Social entry: entryLink and provider are required, and headline is optional.
   */
  private val __onLivetickerSocial: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "entryLink",
      type = Url.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "provider",
      type = SocialMediaPlatform.type.notNull()
    )
    .build()
  )

  /**
   * Each entry's data, a LivetickerEntryTypeSpecific, is resolved by __typename against ten inline
   * fragments, and each fragment's possibleTypes lists only its own type condition. For example,
   * data with __typename LivetickerMatchCard receives headline, comment, card, retracted,
   * isFcbEvent and player, while a typename matched by no fragment here carries only __typename. A
   * new entry type needs its own fragment here, with its selection list declared above this one.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerComment",
      possibleTypes = listOf(
        "LivetickerComment"
      )
    )
    .selections(__onLivetickerComment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchGoal",
      possibleTypes = listOf(
        "LivetickerMatchGoal"
      )
    )
    .selections(__onLivetickerMatchGoal)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchSubstitution",
      possibleTypes = listOf(
        "LivetickerMatchSubstitution"
      )
    )
    .selections(__onLivetickerMatchSubstitution)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchCard",
      possibleTypes = listOf(
        "LivetickerMatchCard"
      )
    )
    .selections(__onLivetickerMatchCard)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerWhistle",
      possibleTypes = listOf(
        "LivetickerWhistle"
      )
    )
    .selections(__onLivetickerWhistle)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerQuote",
      possibleTypes = listOf(
        "LivetickerQuote"
      )
    )
    .selections(__onLivetickerQuote)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVar",
      possibleTypes = listOf(
        "LivetickerVar"
      )
    )
    .selections(__onLivetickerVar)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchShootOut",
      possibleTypes = listOf(
        "LivetickerMatchShootOut"
      )
    )
    .selections(__onLivetickerMatchShootOut)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerBanner",
      possibleTypes = listOf(
        "LivetickerBanner"
      )
    )
    .selections(__onLivetickerBanner)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerSocial",
      possibleTypes = listOf(
        "LivetickerSocial"
      )
    )
    .selections(__onLivetickerSocial)
    .build()
  )

  /**
   * Fields of each ticker entry. id, entryType, timestampCreate, highlight and data are non-null;
   * minute and timestampUpdate may be null. entryType is selected as its own field, apart from the
   * __typename inside data.
   */
  private val __matchticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "minute",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "entryType",
      type = LivetickerEntryType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "timestampCreate",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "timestampUpdate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "highlight",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "data",
      type = LivetickerEntryTypeSpecific.type.notNull()
    )
    .selections(__data)
    .build()
  )

  /**
   * The only public member: the matchticker field, whose id argument is bound to the operation
   * variable matchId, so its value is taken from the query's variables whenever the tree is used.
   * In Apollo's normalized cache, field keys include arguments, so different matchId values are
   * stored under different keys.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchticker",
      type = LivetickerEntry.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value =     CompiledVariable("matchId")
        ).build()
    ))
    .selections(__matchticker)
    .build()
  )
}
