/*
 * Describes, as a static tree, which fields a live ticker page query selects, so code walking the
 * response can know each field's name, schema type, nullability and arguments. __root is the entry
 * point: it asks for matchticker with the query's id variable and descends through __matchticker
 * into __data. There the entry's __typename picks one of eight per-event fragments, which lead on
 * to player, image, gif and asset sub-selections. Every list is a read-only value built once, when
 * the object is first initialized. Lists are declared leaf first, because object properties
 * initialize in declaration order and a parent list must find its children already built.
 */
package de.dradatec.widgets.matchdayresult.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.widgets.matchdayresult.type.CardType
import de.dradatec.widgets.matchdayresult.type.DateTime
import de.dradatec.widgets.matchdayresult.type.ExternalLink
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresult.type.GraphQLBoolean
import de.dradatec.widgets.matchdayresult.type.GraphQLID
import de.dradatec.widgets.matchdayresult.type.GraphQLInt
import de.dradatec.widgets.matchdayresult.type.GraphQLString
import de.dradatec.widgets.matchdayresult.type.LivetickerAssetData
import de.dradatec.widgets.matchdayresult.type.LivetickerEntry
import de.dradatec.widgets.matchdayresult.type.LivetickerEntryType
import de.dradatec.widgets.matchdayresult.type.LivetickerEntryTypeSpecific
import de.dradatec.widgets.matchdayresult.type.LivetickerImageFragment
import de.dradatec.widgets.matchdayresult.type.LivetickerPlayer
import de.dradatec.widgets.matchdayresult.type.LivetickerPlayerGif
import de.dradatec.widgets.matchdayresult.type.MatchPeriod
import de.dradatec.widgets.matchdayresult.type.PenaltyType
import de.dradatec.widgets.matchdayresult.type.Url

/**
 * Only __root is visible outside; every other list is reachable solely as a nested selection
 * beneath it.
 */
object MiniTickerPageQuerySelections {
  /**
   * Fields read when an asset's __typename is LivetickerTeaser: just its non-null title string.
   */
  private val __onLivetickerTeaser = listOf(
      CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Sub-selection of an image fragment's image link: only its non-null url string. The identical
   * lists __video, __image2 and __image4 are separate values, one for each place in the tree.
   */
  private val __image = listOf(
      CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Applied to assets typed LivetickerImageFragment; image is a non-null ExternalLink object
   * rather than a scalar, so its own fields come from __image.
   */
  private val __onLivetickerImageFragment = listOf(
      CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
      ).selections(__image).build()
  )

  /**
   * Same single url field as __image, nested under a video link instead.
   */
  private val __video = listOf(
      CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Applied to assets typed LivetickerVideoFragment; the video link is non-null and resolves its
   * url through __video.
   */
  private val __onLivetickerVideoFragment = listOf(
      CompiledField.Builder(
      name = "video",
      type = ExternalLink.type.notNull()
      ).selections(__video).build()
  )

  /**
   * Kaltura video assets select only the kalturaId string, with no link object, so this fragment
   * needs no nested selection.
   */
  private val __onLivetickerKalturaVideoFragment = listOf(
      CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Selection for each element of a comment's assets list. __typename is requested first so a
   * reader can tell which of the four fragments applies. Each fragment's possibleTypes names only
   * its own condition type, so an asset of type LivetickerVideoFragment matches only the third
   * fragment and yields __typename plus video.url. An asset of a type not listed here yields
   * __typename alone.
   */
  private val __assets = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf(
      "LivetickerTeaser"
      )
      ).selections(__onLivetickerTeaser).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf(
      "LivetickerImageFragment"
      )
      ).selections(__onLivetickerImageFragment).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf(
      "LivetickerVideoFragment"
      )
      ).selections(__onLivetickerVideoFragment).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerKalturaVideoFragment",
      possibleTypes = listOf(
      "LivetickerKalturaVideoFragment"
      )
      ).selections(__onLivetickerKalturaVideoFragment).build()
  )

  /**
   * Fields for comment entries. headline and comment are nullable, but assets is
   * [LivetickerAssetData!]!, read inside out: notNull() marks each element non-null, list() wraps
   * it, and the final notNull() makes the list itself non-null.
   */
  private val __onLivetickerComment = listOf(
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
      type = LivetickerAssetData.type.notNull().list().notNull()
      ).selections(__assets).build()
  )

  /**
   * A player's gif object contributes only its non-null gif string.
   */
  private val __gif = listOf(
      CompiledField.Builder(
      name = "gif",
      type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * url of a goal scorer's image link; same content as __image, but a distinct list for this path.
   */
  private val __image2 = listOf(
      CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Nested under a goal scorer's image: the LivetickerImageFragment itself may be null, but when
   * present its image link is non-null and takes its url from __image2.
   */
  private val __image1 = listOf(
      CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
      ).selections(__image2).build()
  )

  /**
   * Scorer of a match goal. Only name and number are non-null, while id, isFcbPlayer, gif and
   * image may be null. gif and image are object types, which is why they carry nested selections.
   */
  private val __scorer = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name = "gif",
      type = LivetickerPlayerGif.type
      ).selections(__gif).build(),
      CompiledField.Builder(
      name = "image",
      type = LivetickerImageFragment.type
      ).selections(__image1).build()
  )

  /**
   * Fields for goal entries. goalType and retracted are the only non-null members; penaltyType,
   * both team emblems and both goal counts are nullable. scorer descends into __scorer.
   */
  private val __onLivetickerMatchGoal = listOf(
      CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "goalType",
      type = GoalType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "penaltyType",
      type = PenaltyType.type
      ).build(),
      CompiledField.Builder(
      name = "scorer",
      type = LivetickerPlayer.type
      ).selections(__scorer).build(),
      CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
      ).build(),
      CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
      ).build(),
      CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * Incoming player of a substitution: name and number are required and isFcbPlayer is nullable.
   * Unlike a scorer, it has no id, gif or image.
   */
  private val __playerJoin = listOf(
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Outgoing player, with the same three fields as __playerJoin, kept as its own list for the
   * playerLeave path.
   */
  private val __playerLeave = listOf(
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Fields for substitution entries. Both players are nullable LivetickerPlayer objects, so either
   * side can be absent while headline and comment still arrive.
   */
  private val __onLivetickerMatchSubstitution = listOf(
      CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "playerJoin",
      type = LivetickerPlayer.type
      ).selections(__playerJoin).build(),
      CompiledField.Builder(
      name = "playerLeave",
      type = LivetickerPlayer.type
      ).selections(__playerLeave).build()
  )

  /**
   * Player of a card entry: a nullable id plus required name and number, with no gif, image or
   * isFcbPlayer.
   */
  private val __player = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Fields for card entries; card and retracted are non-null, and player is nullable and resolves
   * through __player.
   */
  private val __onLivetickerMatchCard = listOf(
      CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "card",
      type = CardType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name = "player",
      type = LivetickerPlayer.type
      ).selections(__player).build()
  )

  /**
   * Fields for whistle entries; matchPeriod is a nullable leaf value, so it takes no
   * sub-selection.
   */
  private val __onLivetickerWhistle = listOf(
      CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
      ).build()
  )

  /**
   * LivetickerQuote entries select no headline or comment; author and quote are both non-null
   * strings.
   */
  private val __onLivetickerQuote = listOf(
      CompiledField.Builder(
      name = "author",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "quote",
      type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Fields for LivetickerVar entries: only the two nullable text fields.
   */
  private val __onLivetickerVar = listOf(
      CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
      ).build()
  )

  /**
   * gif string for a shoot-out scorer, matching __gif but under a different path.
   */
  private val __gif2 = listOf(
      CompiledField.Builder(
      name = "gif",
      type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * url for a shoot-out scorer's image link.
   */
  private val __image4 = listOf(
      CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * A shoot-out scorer's optional image fragment, whose non-null link resolves through __image4.
   */
  private val __image3 = listOf(
      CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
      ).selections(__image4).build()
  )

  /**
   * Scorer of a shoot-out kick. It has the same fields as __scorer, but lists isFcbPlayer second
   * and is wired to __gif2 and __image3.
   */
  private val __scorer1 = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "gif",
      type = LivetickerPlayerGif.type
      ).selections(__gif2).build(),
      CompiledField.Builder(
      name = "image",
      type = LivetickerImageFragment.type
      ).selections(__image3).build()
  )

  /**
   * Fields for shoot-out entries. hit and retracted are non-null; the rest, including scorer and
   * both goal counts, may be null.
   */
  private val __onLivetickerMatchShootOut = listOf(
      CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
      ).build(),
      CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
      ).build(),
      CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name = "hit",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "scorer",
      type = LivetickerPlayer.type
      ).selections(__scorer1).build()
  )

  /**
   * Selection for an entry's data, whose schema type is LivetickerEntryTypeSpecific. __typename
   * decides which one of the eight fragments applies. For example, data typed LivetickerMatchCard
   * yields __typename plus the six card fields, while a type not listed here yields __typename
   * alone. Adding a new entry kind means adding a CompiledFragment whose field list is declared
   * above this one.
   */
  private val __data = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerComment",
      possibleTypes = listOf(
      "LivetickerComment"
      )
      ).selections(__onLivetickerComment).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerMatchGoal",
      possibleTypes = listOf(
      "LivetickerMatchGoal"
      )
      ).selections(__onLivetickerMatchGoal).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerMatchSubstitution",
      possibleTypes = listOf(
      "LivetickerMatchSubstitution"
      )
      ).selections(__onLivetickerMatchSubstitution).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerMatchCard",
      possibleTypes = listOf(
      "LivetickerMatchCard"
      )
      ).selections(__onLivetickerMatchCard).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerWhistle",
      possibleTypes = listOf(
      "LivetickerWhistle"
      )
      ).selections(__onLivetickerWhistle).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerQuote",
      possibleTypes = listOf(
      "LivetickerQuote"
      )
      ).selections(__onLivetickerQuote).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerVar",
      possibleTypes = listOf(
      "LivetickerVar"
      )
      ).selections(__onLivetickerVar).build(),
      CompiledFragment.Builder(
      typeCondition = "LivetickerMatchShootOut",
      possibleTypes = listOf(
      "LivetickerMatchShootOut"
      )
      ).selections(__onLivetickerMatchShootOut).build()
  )

  /**
   * Per-entry fields shared by every entry kind. id, entryType, timestampCreate, highlight and
   * data are non-null, while minute and timestampUpdate may be null. minute is typed as a string
   * rather than an int.
   */
  private val __matchticker = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "minute",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "entryType",
      type = LivetickerEntryType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "timestampCreate",
      type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "timestampUpdate",
      type = DateTime.type
      ).build(),
      CompiledField.Builder(
      name = "highlight",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "data",
      type = LivetickerEntryTypeSpecific.type.notNull()
      ).selections(__data).build()
  )

  /**
   * Public entry point for the whole tree. matchticker takes one argument, id, whose value is not
   * fixed here: CompiledVariable refers to the operation variable named id, so each execution's
   * variables supply it. The result type [LivetickerEntry!]! is a non-null list of non-null
   * entries, each selected with __matchticker.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "matchticker",
      type = LivetickerEntry.type.notNull().list().notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
          ).build()
      )).selections(__matchticker).build()
  )
}
