/*
 * Describes, as a static tree of Apollo compiled selections, which fields a match-ticker query
 * requests and what shape its response takes. The public __root holds the single top-level field,
 * matchticker, whose id argument is bound to the operation variable named "id". Each ticker entry
 * selects shared fields plus a polymorphic data object, which splits by __typename into one
 * selection list per entry kind. Comment entries split again into asset kinds. The lists are built
 * once and then only read, and they are declared leaf-first because each one is read by the lists
 * below it during initialization.
 */
package de.dradatec.widgets.miniticker.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.miniticker.type.CardType
import de.dradatec.widgets.miniticker.type.DateTime
import de.dradatec.widgets.miniticker.type.ExternalLink
import de.dradatec.widgets.miniticker.type.GoalType
import de.dradatec.widgets.miniticker.type.GraphQLBoolean
import de.dradatec.widgets.miniticker.type.GraphQLID
import de.dradatec.widgets.miniticker.type.GraphQLInt
import de.dradatec.widgets.miniticker.type.GraphQLString
import de.dradatec.widgets.miniticker.type.LivetickerAssetData
import de.dradatec.widgets.miniticker.type.LivetickerEntry
import de.dradatec.widgets.miniticker.type.LivetickerEntryType
import de.dradatec.widgets.miniticker.type.LivetickerEntryTypeSpecific
import de.dradatec.widgets.miniticker.type.LivetickerPlayer
import de.dradatec.widgets.miniticker.type.MatchPeriod
import de.dradatec.widgets.miniticker.type.PenaltyType
import de.dradatec.widgets.miniticker.type.Url

/**
 * Kotlin initializes an object's properties top to bottom on first access. If a list were moved
 * below the list that uses it, it would still be null when that list is built, so the declaration
 * order must stay leaf-first.
 */
public object MiniTickerPageQuerySelections {
  /**
   * Teaser assets contribute only a non-null title. This list is reached only when an asset's
   * __typename is LivetickerTeaser.
   */
  private val __onLivetickerTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selects the non-null url of the ExternalLink under an image asset. It has the same single
   * field as __video, but each nested field keeps its own list, so the two can change
   * independently.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The image link is declared non-null, and its contents come from __image, so image assets
   * resolve to a single url string two levels down.
   */
  private val __onLivetickerImageFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
    ).selections(
      selections = __image
    ).build()
  )

  /**
   * Same one-field shape as __image, used for the link under video assets.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Mirrors the image fragment but under the field name video. The field name, not the shared
   * ExternalLink type, is what distinguishes the two in the response.
   */
  private val __onLivetickerVideoFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = ExternalLink.type.notNull()
    ).selections(
      selections = __video
    ).build()
  )

  /**
   * Kaltura assets carry only a non-null id string, with no nested link object, unlike image and
   * video assets.
   */
  private val __onLivetickerKalturaVideoFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is selected first so a reader can tell which fragment applies. Each fragment's
   * possibleTypes holds just its own type condition, and the four names differ, so at most one
   * fragment matches an asset. An asset of any other type yields only __typename.
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf(
        "LivetickerTeaser"
      )
    ).selections(
      selections = __onLivetickerTeaser
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf(
        "LivetickerImageFragment"
      )
    ).selections(
      selections = __onLivetickerImageFragment
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf(
        "LivetickerVideoFragment"
      )
    ).selections(
      selections = __onLivetickerVideoFragment
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerKalturaVideoFragment",
      possibleTypes = listOf(
        "LivetickerKalturaVideoFragment"
      )
    ).selections(
      selections = __onLivetickerKalturaVideoFragment
    ).build()
  )

  /**
   * headline and comment are nullable here. The assets type reads inside out as
   * [LivetickerAssetData!]!: neither the list nor any element may be null, though an empty list
   * still satisfies both.
   */
  private val __onLivetickerComment: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __assets
    ).build()
  )

  /**
   * Scorer of a goal. The id is nullable while name and number are required. It has the same four
   * fields as __scorer1.
   */
  private val __scorer: List<CompiledSelection> = listOf(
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
    ).build()
  )

  /**
   * goalType is required but penaltyType is optional. The two team emblems and both goal counts
   * are nullable, so a goal entry may lack the score after the goal. retracted is a non-null
   * boolean, so every goal states whether it was withdrawn.
   */
  private val __onLivetickerMatchGoal: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __scorer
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
   * Incoming player of a substitution. It selects name, number and isFcbPlayer but no id, unlike
   * the scorer lists.
   */
  private val __playerJoin: List<CompiledSelection> = listOf(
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
   * Outgoing player, with the same three fields as __playerJoin but held in its own list.
   */
  private val __playerLeave: List<CompiledSelection> = listOf(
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
   * Both players are nullable LivetickerPlayer values, so a substitution entry may name only one
   * side or neither.
   */
  private val __onLivetickerMatchSubstitution: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __playerJoin
    ).build(),
    CompiledField.Builder(
      name = "playerLeave",
      type = LivetickerPlayer.type
    ).selections(
      selections = __playerLeave
    ).build()
  )

  /**
   * Player of a card entry. It selects id, name and number but not isFcbPlayer, unlike the scorer
   * and substitution players.
   */
  private val __player: List<CompiledSelection> = listOf(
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
   * The card kind and retracted are required, while isFcbEvent and the player are nullable.
   */
  private val __onLivetickerMatchCard: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __player
    ).build()
  )

  /**
   * matchPeriod is a nullable enum, so a whistle entry need not say which period it belongs to.
   */
  private val __onLivetickerWhistle: List<CompiledSelection> = listOf(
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
   * This is the only entry kind without headline and comment. It has just author and quote, and
   * both are non-null.
   */
  private val __onLivetickerQuote: List<CompiledSelection> = listOf(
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
   * VAR entries select only the nullable headline and comment.
   */
  private val __onLivetickerVar: List<CompiledSelection> = listOf(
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
   * Same four fields as __scorer, used for the shoot-out scorer. It is kept as a separate list, so
   * changing one does not change the other.
   */
  private val __scorer1: List<CompiledSelection> = listOf(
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
    ).build()
  )

  /**
   * Shares the goal's emblem, score and retracted fields, but drops goalType and penaltyType. It
   * adds a non-null hit flag that records whether the shoot-out attempt scored.
   */
  private val __onLivetickerMatchShootOut: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "scorer",
      type = LivetickerPlayer.type
    ).selections(
      selections = __scorer1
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
      name = "hit",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Dispatches the polymorphic data object by __typename across eight single-type fragments. For
   * example, an entry whose __typename is LivetickerQuote matches only the sixth fragment and gets
   * author and quote. A type outside these eight yields only __typename.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerComment",
      possibleTypes = listOf(
        "LivetickerComment"
      )
    ).selections(
      selections = __onLivetickerComment
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchGoal",
      possibleTypes = listOf(
        "LivetickerMatchGoal"
      )
    ).selections(
      selections = __onLivetickerMatchGoal
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchSubstitution",
      possibleTypes = listOf(
        "LivetickerMatchSubstitution"
      )
    ).selections(
      selections = __onLivetickerMatchSubstitution
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchCard",
      possibleTypes = listOf(
        "LivetickerMatchCard"
      )
    ).selections(
      selections = __onLivetickerMatchCard
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerWhistle",
      possibleTypes = listOf(
        "LivetickerWhistle"
      )
    ).selections(
      selections = __onLivetickerWhistle
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerQuote",
      possibleTypes = listOf(
        "LivetickerQuote"
      )
    ).selections(
      selections = __onLivetickerQuote
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVar",
      possibleTypes = listOf(
        "LivetickerVar"
      )
    ).selections(
      selections = __onLivetickerVar
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchShootOut",
      possibleTypes = listOf(
        "LivetickerMatchShootOut"
      )
    ).selections(
      selections = __onLivetickerMatchShootOut
    ).build()
  )

  /**
   * These fields are shared by every entry kind. id, entryType, timestampCreate and highlight are
   * non-null, while minute and timestampUpdate may be null, so an entry that was never edited can
   * carry no update time. The kind-specific content always sits under the non-null data field.
   */
  private val __matchticker: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __data
    ).build()
  )

  /**
   * This is the only public list, and all the private lists are reached through it. The id
   * argument is a CompiledVariable, so its value is taken from the operation's variables when the
   * query runs rather than fixed here. The result type [LivetickerEntry!]! allows an empty list
   * but no null entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchticker",
      type = LivetickerEntry.type.notNull().list().notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __matchticker
    ).build()
  )
}
