/*
 * Defines the GraphQL query "Wallet2023" for Apollo Kotlin: it fetches a channel's wallet entries
 * for a set of ticket types. The Query methods give Apollo the operation id, the document text and
 * the operation name. Variables are written through the generated variables adapter, and the
 * response is parsed by the response adapter into the nested data classes below. Each wallet entry
 * is polymorphic: it carries its __typename and one nullable field for each of the five inline
 * fragments the document requests.
 */
package de.dradatec.miasanmia.wallet

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.adapter.Wallet2023Query_ResponseAdapter
import de.dradatec.miasanmia.wallet.adapter.Wallet2023Query_VariablesAdapter
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
import de.dradatec.miasanmia.wallet.selections.Wallet2023QuerySelections

/**
 * The three properties become the $channelId, $ticketTypes and $app variables. Because app is an
 * Optional, Absent (the default) can be told apart from Present(null), so the variables adapter
 * can either leave $app out or send an explicit null.
 */
class Wallet2023Query(
  val channelId: String,
  val ticketTypes: List<AppWalletTicketTyp>,
  val app: Optional<String?> = Optional.Absent,
) : Query<Wallet2023Query.Data> {
  /**
   * Returns the constant hash. Apollo can send this id instead of the full document when persisted
   * queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the three constructor properties as the variables JSON object sent with the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      Wallet2023Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object rather than
   * bare fields.
   */
  override fun adapter(): Adapter<Data> = Wallet2023Query_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the schema's Query type together with the compiled
   * selection tree. The normalized cache uses this to read and write records without the document
   * text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
  .selections(selections = Wallet2023QuerySelections.__root)
  .build()

  /**
   * The list itself is non-null, but any single element may be null.
   */
  data class Data(
    val wallet: List<Wallet?>,
  ) : Query.Data

  /**
   * Only the on* field whose inline fragment matches the entry's __typename is expected to hold
   * data. Consumers check which one is non-null instead of relying on field order.
   */
  data class Wallet(
    val __typename: String,
    val onParkingTicket: OnParkingTicket?,
    val onMemberCard: OnMemberCard?,
    val onMobileTicket: OnMobileTicket?,
    val onMobileOrder: OnMobileOrder?,
    val onEmployeeCard: OnEmployeeCard?,
  )

  data class OnParkingTicket(
    val id: Int,
    val spieltag: Spieltag,
    val kfz: Kfz,
    val zustand: String,
    val betrag: Double,
  )

  data class Spieltag(
    val name: String,
    val nameDatum: String,
    val nameSaison: String,
    val nameWettbewerb: String,
    val nameSpieltagNummer: String,
    val nameMannschaften: String,
  )

  data class Kfz(
    val kennzeichen: String,
  )

  /**
   * mcID is filled from the aliased id field ("mcID: id"). The date fields are typed Any because
   * their custom scalars have no mapped Kotlin type here.
   */
  data class OnMemberCard(
    val mcID: String,
    val memberNumber: String,
    val position: String?,
    val firstName: String?,
    val lastName: String?,
    val academicTitle: String?,
    val birthDate: Any,
    val entryDate: Any,
    val season: Season?,
    val qrCode: String?,
    val imageUrl: String?,
  )

  data class Season(
    val seasonName: String?,
    val startDate: Any,
    val endDate: Any,
  )

  /**
   * MobileTicketFields is spread both on the ticket itself and on each nested ticket, so both
   * levels share the same fragment class. tickets may be null, and so may each of its elements.
   */
  data class OnMobileTicket(
    val __typename: String,
    val tickets: List<Ticket?>?,
    val mobileTicketFields: MobileTicketFields,
  )

  data class Ticket(
    val __typename: String,
    val mobileTicketFields: MobileTicketFields,
  )

  /**
   * moID comes from the aliased id field ("moID: id"). Every field except uuid is nullable.
   */
  data class OnMobileOrder(
    val moID: String?,
    val uuid: String,
    val orderDate: Any?,
    val status: String?,
    val pickupId: String?,
    val currency: String?,
    val totalAmount: Double?,
    val location: Location?,
    val event: Event?,
    val items: List<Item?>?,
    val pickupLocations: List<PickupLocation?>?,
    val deliveryDetails: List<DeliveryDetail?>?,
  )

  data class Location(
    val description: String?,
    val supportedDeliveryType: String?,
  )

  data class Event(
    val name: String?,
    val orderEnd: Any?,
    val start: Any,
  )

  data class Item(
    val description: String?,
    val price: Double?,
    val quantity: Double?,
    val subItems: List<SubItem?>?,
  )

  data class SubItem(
    val description: String?,
    val price: Double?,
    val quantity: Double?,
  )

  data class PickupLocation(
    val name: String?,
  )

  data class DeliveryDetail(
    val id: String?,
    val name: String?,
    val value: String?,
  )

  data class OnEmployeeCard(
    val bpid: String,
    val firstName: String?,
    val lastName: String?,
    val academicTitle: String?,
    val qrCode: String?,
    val imageUrl: String?,
    val expiresIn: Double?,
  )

  companion object {
    // Must match the document exactly, since it identifies that text to the server.
    const val OPERATION_ID: String =
        "c497850f5124937d944e6e909ea82d8943ed7b713be84d3a8f640b5e0ab8961a"

    // ${'$'} inserts a literal dollar sign so Kotlin does not treat $channelId as a template. The
    // three fragment definitions are appended after the operation because MobileTicketFields
    // spreads the other two.
    val OPERATION_DOCUMENT: String
      get() = "query Wallet2023(${'$'}channelId: String!, ${'$'}ticketTypes: [AppWalletTicketTyp!]!, ${'$'}app: String) { wallet(channelId: ${'$'}channelId, ticketTypes: ${'$'}ticketTypes, app: ${'$'}app) { __typename ... on ParkingTicket { id spieltag { name nameDatum nameSaison nameWettbewerb nameSpieltagNummer nameMannschaften } kfz { kennzeichen } zustand betrag } ... on MemberCard { mcID: id memberNumber position firstName lastName academicTitle birthDate entryDate season { seasonName startDate endDate } qrCode imageUrl } ... on MobileTicket { __typename ...MobileTicketFields tickets { __typename ...MobileTicketFields } } ... on MobileOrder { moID: id uuid orderDate status pickupId currency totalAmount location { description supportedDeliveryType } event { name orderEnd start } items { description price quantity subItems { description price quantity } } pickupLocations { name } deliveryDetails { id name value } } ... on EmployeeCard { bpid firstName lastName academicTitle qrCode imageUrl expiresIn } } }  fragment MobileTicketLocation on MobileTicketLocation { name home }  fragment MobileTicketTeam on MobileTicketTeam { logoUrl name }  fragment MobileTicketFields on MobileTicket { ticketId ticketIdExternal guestTicket serialNumber sourceId type classification name sponsorLogoUrl backgroundLogoUrl encryptionData { snCrypt nonce timestamp } location { __typename ...MobileTicketLocation } accreditationData { securityOptions { id name } } owner { firstName lastName } season { seasonId logoUrl name timeFrom timeTo } seat { block row number vipInfo core sector blockCategory blockType } price { category level categoryCharacteristic } receiver { name mail mailInvitation } states actions match { eventId matchId timeFrom timeTo event homeTeam { __typename ...MobileTicketTeam } awayTeam { __typename ...MobileTicketTeam } } tickets { ticketId guestTicket backgroundLogoUrl serialNumber sourceId type classification name sponsorLogoUrl encryptionData { snCrypt nonce } location { __typename ...MobileTicketLocation } accreditationData { securityOptions { id name } } season { seasonId logoUrl name timeFrom timeTo } seat { block row number vipInfo core sector blockCategory blockType } price { category level categoryCharacteristic } receiver { name mail mailInvitation } states actions match { eventId matchId timeFrom timeTo event homeTeam { __typename ...MobileTicketTeam } awayTeam { __typename ...MobileTicketTeam } } } competitions }"

    // Must equal the name after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "Wallet2023"
  }
}
