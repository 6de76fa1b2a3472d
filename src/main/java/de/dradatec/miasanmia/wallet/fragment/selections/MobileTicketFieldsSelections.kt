/*
 * Describes, as a tree of field selections, which fields are read from a mobile ticket object. The
 * public __root list holds the top-level fields, and each object-typed field points to a private
 * list naming its own sub-fields. The nested tickets field reuses much of that shape through a
 * second set of lists with a 1 suffix, which differ from the top level in a few places and contain
 * no tickets field of their own, so nesting stops after one level. Location and team fields pull
 * in MobileTicketLocationSelections.__root and MobileTicketTeamSelections.__root behind a non-null
 * __typename field. All lists are read-only vals of a singleton object, built once on first access
 * in declaration order.
 */
package de.dradatec.miasanmia.wallet.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicket
import de.dradatec.miasanmia.type.MobileTicketAccreditation
import de.dradatec.miasanmia.type.MobileTicketAccreditationSecurityOptions
import de.dradatec.miasanmia.type.MobileTicketAction
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.type.MobileTicketEncryptionData
import de.dradatec.miasanmia.type.MobileTicketLocation
import de.dradatec.miasanmia.type.MobileTicketMatch
import de.dradatec.miasanmia.type.MobileTicketOwner
import de.dradatec.miasanmia.type.MobileTicketPrice
import de.dradatec.miasanmia.type.MobileTicketReceiver
import de.dradatec.miasanmia.type.MobileTicketSeason
import de.dradatec.miasanmia.type.MobileTicketSeat
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketTeam
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType

/**
 * Kotlin runs an object's property initializers top to bottom when the object is first touched, so
 * each private list is placed above every list that embeds it; a list moved below a list that uses
 * it would still be null when the earlier list is built.
 */
object MobileTicketFieldsSelections {
  /**
   * Top-level encryption data selects three fields, including timestamp; the copy used for nested
   * tickets, __encryptionData1, leaves timestamp out.
   */
  private val __encryptionData = listOf(
    CompiledField.Builder(
      name = "snCrypt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nonce",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = DateTime.type
    ).build()
  )

  /**
   * __typename comes first and is non-null, which lets a reader check the object's concrete type
   * against the fragment's type condition before applying it; typeCondition and possibleTypes both
   * name MobileTicketLocation only. The sub-fields come from
   * MobileTicketLocationSelections.__root, so a change there also reaches __location1.
   */
  private val __location = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileTicketLocation",
      possibleTypes = listOf("MobileTicketLocation")
    )
      .selections(de.dradatec.miasanmia.wallet.fragment.selections.MobileTicketLocationSelections.__root)
      .build()
  )

  /**
   * Both fields are nullable; this list is the per-element selection for the securityOptions list
   * in __accreditationData.
   */
  private val __securityOptions = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The only field chosen here is securityOptions, built with list() and no notNull on either
   * level, so both the list and each of its entries may be null.
   */
  private val __accreditationData = listOf(
    CompiledField.Builder(
      name = "securityOptions",
      type = MobileTicketAccreditationSecurityOptions.type.list()
      ).selections(__securityOptions).build()
  )

  /**
   * Owner exists only at the top level: __tickets has no owner field, so nested tickets carry no
   * owner names.
   */
  private val __owner = listOf(
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * timeFrom and timeTo are the only non-null fields, while season itself is nullable in __root: a
   * ticket may have no season, but a season that is present is declared to have both times.
   */
  private val __season = listOf(
    CompiledField.Builder(
      name = "seasonId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timeFrom",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeTo",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Eight seat fields, all nullable; seven are plain strings and blockType uses
   * MobileTicketingBlockType. __seat1 repeats this list exactly, so a change here has to be made
   * there too for nested tickets to match.
   */
  private val __seat = listOf(
    CompiledField.Builder(
      name = "block",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "row",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vipInfo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "core",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sector",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "blockCategory",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "blockType",
      type = MobileTicketingBlockType.type
    ).build()
  )

  /**
   * Category and level are nullable strings; categoryCharacteristic is typed by
   * MobileOrderPCCharacteristic and, like the others, has no sub-selection.
   */
  private val __price = listOf(
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "level",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "categoryCharacteristic",
      type = MobileOrderPCCharacteristic.type
    ).build()
  )

  /**
   * Three nullable strings for the receiver; __receiver1 holds the same three for nested tickets.
   */
  private val __receiver = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mailInvitation",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same content as __awayTeam, __homeTeam1 and __awayTeam1, but kept as four separate lists: an
   * edit to this wrapper has to be repeated in each, whereas an edit to
   * MobileTicketTeamSelections.__root reaches all four at once.
   */
  private val __homeTeam = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileTicketTeam",
      possibleTypes = listOf("MobileTicketTeam")
    )
      .selections(de.dradatec.miasanmia.wallet.fragment.selections.MobileTicketTeamSelections.__root)
      .build()
  )

  /**
   * Mirrors __homeTeam field for field; it is attached to the awayTeam field of __match.
   */
  private val __awayTeam = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileTicketTeam",
      possibleTypes = listOf("MobileTicketTeam")
    )
      .selections(de.dradatec.miasanmia.wallet.fragment.selections.MobileTicketTeamSelections.__root)
      .build()
  )

  /**
   * Match selection with non-null timeFrom and timeTo, a numeric matchId next to a string eventId,
   * and both team fields, each nullable and each wired to its own team list declared above.
   */
  private val __match = listOf(
    CompiledField.Builder(
      name = "eventId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "matchId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "timeFrom",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeTo",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "event",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeTeam",
      type = MobileTicketTeam.type
      ).selections(__homeTeam).build(),
    CompiledField.Builder(
      name = "awayTeam",
      type = MobileTicketTeam.type
      ).selections(__awayTeam).build()
  )

  /**
   * Nested-ticket encryption data: only snCrypt and nonce. For example, a top-level ticket's
   * encryptionData yields three values, while each entry of its tickets list yields two.
   */
  private val __encryptionData1 = listOf(
    CompiledField.Builder(
      name = "snCrypt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nonce",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same location selection as __location, used for entries of the tickets list through __tickets.
   */
  private val __location1 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileTicketLocation",
      possibleTypes = listOf("MobileTicketLocation")
    )
      .selections(de.dradatec.miasanmia.wallet.fragment.selections.MobileTicketLocationSelections.__root)
      .build()
  )

  /**
   * Same two fields as __securityOptions; used as the element selection in __accreditationData1.
   */
  private val __securityOptions1 = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Nested-ticket accreditation, again a nullable list of nullable security option entries.
   */
  private val __accreditationData1 = listOf(
    CompiledField.Builder(
      name = "securityOptions",
      type = MobileTicketAccreditationSecurityOptions.type.list()
    ).selections(__securityOptions1).build()
  )

  /**
   * Same season fields as __season, including the non-null times, for nested tickets.
   */
  private val __season1 = listOf(
    CompiledField.Builder(
      name = "seasonId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timeFrom",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeTo",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Field-for-field copy of __seat for nested tickets.
   */
  private val __seat1 = listOf(
    CompiledField.Builder(
      name = "block",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "row",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vipInfo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "core",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sector",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "blockCategory",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "blockType",
      type = MobileTicketingBlockType.type
    ).build()
  )

  /**
   * Field-for-field copy of __price for nested tickets.
   */
  private val __price1 = listOf(
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "level",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "categoryCharacteristic",
      type = MobileOrderPCCharacteristic.type
    ).build()
  )

  /**
   * Field-for-field copy of __receiver for nested tickets.
   */
  private val __receiver1 = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mailInvitation",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Home team wrapper for __match1, identical to __homeTeam.
   */
  private val __homeTeam1 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileTicketTeam",
      possibleTypes = listOf("MobileTicketTeam")
    )
      .selections(de.dradatec.miasanmia.wallet.fragment.selections.MobileTicketTeamSelections.__root)
      .build()
  )

  /**
   * Away team wrapper for __match1, identical to __awayTeam.
   */
  private val __awayTeam1 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileTicketTeam",
      possibleTypes = listOf("MobileTicketTeam")
    )
      .selections(de.dradatec.miasanmia.wallet.fragment.selections.MobileTicketTeamSelections.__root)
      .build()
  )

  /**
   * Same match fields as __match, but wired to __homeTeam1 and __awayTeam1, so nested tickets
   * never share a list object with the top level.
   */
  private val __match1 = listOf(
    CompiledField.Builder(
      name = "eventId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "matchId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "timeFrom",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeTo",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "event",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeTeam",
      type = MobileTicketTeam.type
      ).selections(__homeTeam1).build(),
    CompiledField.Builder(
      name = "awayTeam",
      type = MobileTicketTeam.type
      ).selections(__awayTeam1).build()
  )

  /**
   * Selection for each entry of the tickets list: 19 fields. Compared with __root's 23, it lacks
   * ticketIdExternal, owner, tickets and competitions, and it lists backgroundLogoUrl third
   * instead of tenth. Because it has no tickets field, a nested ticket cannot list further
   * tickets. ticketId, sourceId and type are non-null as at the top level; states and actions are
   * nullable lists with no sub-selection.
   */
  private val __tickets = listOf(
    CompiledField.Builder(
      name = "ticketId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "guestTicket",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundLogoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "serialNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sourceId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = MobileTicketType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "classification",
      type = MobileTicketClassification.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sponsorLogoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "encryptionData",
      type = MobileTicketEncryptionData.type
      ).selections(__encryptionData1).build(),
    CompiledField.Builder(
      name = "location",
      type = MobileTicketLocation.type
      ).selections(__location1).build(),
    CompiledField.Builder(
      name = "accreditationData",
      type = MobileTicketAccreditation.type
      ).selections(__accreditationData1).build(),
    CompiledField.Builder(
      name = "season",
      type = MobileTicketSeason.type
      ).selections(__season1).build(),
    CompiledField.Builder(
      name = "seat",
      type = MobileTicketSeat.type
      ).selections(__seat1).build(),
    CompiledField.Builder(
      name = "price",
      type = MobileTicketPrice.type
      ).selections(__price1).build(),
    CompiledField.Builder(
      name = "receiver",
      type = MobileTicketReceiver.type
      ).selections(__receiver1).build(),
    CompiledField.Builder(
      name = "states",
      type = MobileTicketState.type.list()
      ).build(),
    CompiledField.Builder(
      name = "actions",
      type = MobileTicketAction.type.list()
      ).build(),
    CompiledField.Builder(
      name = "match",
      type = MobileTicketMatch.type
      ).selections(__match1).build()
  )

  /**
   * Public entry point of the tree, declared last so that every private list it embeds is already
   * built. It lists 23 fields, of which only ticketId, sourceId and type are non-null. The tickets
   * field is a nullable list whose entries follow __tickets, and competitions is a nullable list
   * with no sub-selection attached. Reordering, adding or removing entries here changes the fields
   * read for the top-level ticket only; nested tickets follow __tickets.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ticketId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ticketIdExternal",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "guestTicket",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "serialNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sourceId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = MobileTicketType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "classification",
      type = MobileTicketClassification.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sponsorLogoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundLogoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "encryptionData",
      type = MobileTicketEncryptionData.type
      ).selections(__encryptionData).build(),
    CompiledField.Builder(
      name = "location",
      type = MobileTicketLocation.type
      ).selections(__location).build(),
    CompiledField.Builder(
      name = "accreditationData",
      type = MobileTicketAccreditation.type
      ).selections(__accreditationData).build(),
    CompiledField.Builder(
      name = "owner",
      type = MobileTicketOwner.type
      ).selections(__owner).build(),
    CompiledField.Builder(
      name = "season",
      type = MobileTicketSeason.type
      ).selections(__season).build(),
    CompiledField.Builder(
      name = "seat",
      type = MobileTicketSeat.type
      ).selections(__seat).build(),
    CompiledField.Builder(
      name = "price",
      type = MobileTicketPrice.type
      ).selections(__price).build(),
    CompiledField.Builder(
      name = "receiver",
      type = MobileTicketReceiver.type
      ).selections(__receiver).build(),
    CompiledField.Builder(
      name = "states",
      type = MobileTicketState.type.list()
      ).build(),
    CompiledField.Builder(
      name = "actions",
      type = MobileTicketAction.type.list()
      ).build(),
    CompiledField.Builder(
      name = "match",
      type = MobileTicketMatch.type
      ).selections(__match).build(),
    CompiledField.Builder(
      name = "tickets",
      type = MobileTicket.type.list()
      ).selections(__tickets).build(),
    CompiledField.Builder(
      name = "competitions",
      type = MobileTicketCompetition.type.list()
      ).build()
  )
}
