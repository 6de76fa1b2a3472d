/*
 * Holds the fields of one mobile ticket read from a GraphQL response, and is marked as fragment
 * data through Apollo's Fragment.Data interface. The top-level class has one nested data class per
 * object field, and its tickets list repeats a smaller copy of the same shape under
 * Ticket-prefixed class names. At the top level only ticketId, sourceId and type are non-null, so
 * callers must handle null for every other field. Because all of these are data classes, they
 * compare and hash by value.
 */
package de.dradatec.miasanmia.wallet.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicketAction
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType

/**
 * Data of the MobileTicketFields GraphQL fragment, including the ticket's nested tickets.
 */
data class MobileTicketFields(
  val ticketId: Int,
  val ticketIdExternal: String?,
  val guestTicket: Boolean?,
  val serialNumber: String?,
  val sourceId: Int,
  val type: MobileTicketType,
  val classification: MobileTicketClassification?,
  val name: String?,
  val sponsorLogoUrl: String?,
  val backgroundLogoUrl: String?,
  val encryptionData: EncryptionData?,
  val location: Location?,
  val accreditationData: AccreditationData?,
  val owner: Owner?,
  val season: Season?,
  val seat: Seat?,
  val price: Price?,
  val receiver: Receiver?,
  val states: List<MobileTicketState>?,
  val actions: List<MobileTicketAction>?,
  val match: Match?,
  val tickets: List<Ticket>?,
  val competitions: List<MobileTicketCompetition>?
) : Fragment.Data {
  /**
   * Unlike TicketEncryptionData used by nested tickets, this class also carries timestamp. Its
   * type is Any?, so callers must check the runtime type before using it.
   */
  data class EncryptionData(
    val snCrypt: String?,
    val nonce: String?,
    val timestamp: Any?
  )

  /**
   * Pairs the __typename string with a MobileTicketLocation value. Both are non-null, so any
   * Location that is present always has a mobileTicketLocation.
   */
  data class Location(
    val __typename: String,
    val mobileTicketLocation: MobileTicketLocation
  )

  data class AccreditationData(
    val securityOptions: List<SecurityOption>?
  )

  data class Owner(
    val firstName: String?,
    val lastName: String?
  )

  /**
   * timeFrom and timeTo are non-null Any, while every other field here may be null. So a Season
   * always holds both bounds, and callers must check their runtime type.
   */
  data class Season(
    val seasonId: Int?,
    val logoUrl: String?,
    val name: String?,
    val timeFrom: Any,
    val timeTo: Any
  )

  data class Seat(
    val block: String?,
    val row: String?,
    val number: String?,
    val vipInfo: String?,
    val core: String?,
    val sector: String?,
    val blockCategory: String?,
    val blockType: MobileTicketingBlockType?
  )

  data class Price(
    val category: String?,
    val level: String?,
    val categoryCharacteristic: MobileOrderPCCharacteristic?
  )

  data class Receiver(
    val name: String?,
    val mail: String?,
    val mailInvitation: String?
  )

  /**
   * homeTeam and awayTeam are separate classes with identical fields. Code that treats both teams
   * alike can read their shared mobileTicketTeam property.
   */
  data class Match(
    val eventId: String?,
    val matchId: Int?,
    val timeFrom: Any,
    val timeTo: Any,
    val event: String?,
    val homeTeam: HomeTeam?,
    val awayTeam: AwayTeam?
  )

  /**
   * Mirrors the top-level fields except ticketIdExternal, owner, tickets and competitions. Because
   * a nested Ticket has no tickets list of its own, nesting stops at one level. Its nested types
   * are classes distinct from the top-level ones even where their fields match, so values must be
   * copied field by field to move between them.
   */
  data class Ticket(
    val ticketId: Int,
    val guestTicket: Boolean?,
    val backgroundLogoUrl: String?,
    val serialNumber: String?,
    val sourceId: Int,
    val type: MobileTicketType,
    val classification: MobileTicketClassification?,
    val name: String?,
    val sponsorLogoUrl: String?,
    val encryptionData: TicketEncryptionData?,
    val location: TicketLocation?,
    val accreditationData: TicketAccreditationData?,
    val season: TicketSeason?,
    val seat: TicketSeat?,
    val price: TicketPrice?,
    val receiver: TicketReceiver?,
    val states: List<MobileTicketState>?,
    val actions: List<MobileTicketAction>?,
    val match: TicketMatch?
  )

  data class SecurityOption(
    val id: Int?,
    val name: String?
  )

  data class HomeTeam(
    val __typename: String,
    val mobileTicketTeam: MobileTicketTeam
  )

  data class AwayTeam(
    val __typename: String,
    val mobileTicketTeam: MobileTicketTeam
  )

  data class TicketEncryptionData(
    val snCrypt: String?,
    val nonce: String?
  )

  data class TicketLocation(
    val __typename: String,
    val mobileTicketLocation: MobileTicketLocation
  )

  data class TicketAccreditationData(
    val securityOptions: List<TicketSecurityOption>?
  )

  data class TicketSeason(
    val seasonId: Int?,
    val logoUrl: String?,
    val name: String?,
    val timeFrom: Any,
    val timeTo: Any
  )

  data class TicketSeat(
    val block: String?,
    val row: String?,
    val number: String?,
    val vipInfo: String?,
    val core: String?,
    val sector: String?,
    val blockCategory: String?,
    val blockType: MobileTicketingBlockType?
  )

  data class TicketPrice(
    val category: String?,
    val level: String?,
    val categoryCharacteristic: MobileOrderPCCharacteristic?
  )

  data class TicketReceiver(
    val name: String?,
    val mail: String?,
    val mailInvitation: String?
  )

  /**
   * Has the same fields as Match but uses TicketHomeTeam and TicketAwayTeam, so a TicketMatch
   * cannot stand in where a Match is expected.
   */
  data class TicketMatch(
    val eventId: String?,
    val matchId: Int?,
    val timeFrom: Any,
    val timeTo: Any,
    val event: String?,
    val homeTeam: TicketHomeTeam?,
    val awayTeam: TicketAwayTeam?
  )

  data class TicketSecurityOption(
    val id: Int?,
    val name: String?
  )

  data class TicketHomeTeam(
    val __typename: String,
    val mobileTicketTeam: MobileTicketTeam
  )

  data class TicketAwayTeam(
    val __typename: String,
    val mobileTicketTeam: MobileTicketTeam
  )
}
