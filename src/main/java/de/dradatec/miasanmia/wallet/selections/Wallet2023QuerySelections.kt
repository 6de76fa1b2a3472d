/*
 * Describes, in Apollo's compiled selection form, which fields a wallet query requests and the
 * type and nullability of each field. The public __root selects the wallet list using three
 * operation variables. It passes each list entry to __wallet, which chooses fields by the entry's
 * __typename through one inline fragment for each concrete type. Each private list is the
 * sub-selection of one object field and is built only from lists declared above it.
 */
package de.dradatec.miasanmia.wallet.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.AppWalletTicket
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLFloat
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MemberCardSeason
import de.dradatec.miasanmia.type.MobileOrderDeliveryDetail
import de.dradatec.miasanmia.type.MobileOrderEvent
import de.dradatec.miasanmia.type.MobileOrderItem
import de.dradatec.miasanmia.type.MobileOrderLocation
import de.dradatec.miasanmia.type.MobileOrderPickupLocation
import de.dradatec.miasanmia.type.MobileOrderSubItem
import de.dradatec.miasanmia.type.MobileTicket
import de.dradatec.miasanmia.type.ParkingTicketKfz
import de.dradatec.miasanmia.type.ParkingTicketSpieltag
import de.dradatec.miasanmia.wallet.fragment.selections.MobileTicketFieldsSelections

/**
 * Kotlin runs these property initializers from top to bottom, so a list must be declared before
 * any list that nests it. Every reference here points upward, and the chain ends at __root.
 */
object Wallet2023QuerySelections {
    /**
     * A parking ticket's spieltag object has six strings, and every one of them is declared
     * non-null.
     */
    private val __spieltag: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "nameDatum",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "nameSaison",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "nameWettbewerb",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "nameSpieltagNummer",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "nameMannschaften",
    type = GraphQLString.type.notNull()
    ).build())

    /**
     * The kfz object adds only kennzeichen, a non-null string.
     */
    private val __kfz: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "kennzeichen",
    type = GraphQLString.type.notNull()
    ).build())

    /**
     * These fields apply only when a wallet entry's __typename is ParkingTicket. All five are
     * non-null, and id is an Int. Such an entry yields id, spieltag with six strings, kfz with one
     * string, zustand and betrag, and none of the card or order fields.
     */
    private val __onParkingTicket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "id",
    type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "spieltag",
    type = ParkingTicketSpieltag.type.notNull()
    ).selections(__spieltag).build(),
    CompiledField.Builder(
    name = "kfz",
    type = ParkingTicketKfz.type.notNull()
    ).selections(__kfz).build(),
    CompiledField.Builder(
    name = "zustand",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "betrag",
    type = GraphQLFloat.type.notNull()
    ).build())

    /**
     * seasonName may be null, but the two dates may not. The season field itself is nullable, so
     * all three can be absent together.
     */
    private val __season: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "seasonName",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "startDate",
    type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "endDate",
    type = DateTime.type.notNull()
    ).build())

    /**
     * MemberCard's id is requested under the alias mcID. ParkingTicket also selects id, as a
     * non-null Int. GraphQL requires fields that share one response key across sibling fragments
     * to have the same shape, so this String id needs its own key. Only mcID, memberNumber,
     * birthDate and entryDate are non-null.
     */
    private val __onMemberCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "id",
    type = GraphQLString.type.notNull()
    ).alias("mcID").build(),
    CompiledField.Builder(
    name = "memberNumber",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "position",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "firstName",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "lastName",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "academicTitle",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "birthDate",
    type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "entryDate",
    type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "season",
    type = MemberCardSeason.type
    ).selections(__season).build(),
    CompiledField.Builder(
    name = "qrCode",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "imageUrl",
    type = GraphQLString.type
    ).build())

    /**
     * Each child in a mobile ticket's tickets list gets __typename and the shared MobileTicket
     * selection. It gets no tickets field of its own, so children nest only one level deep.
     */
    private val __tickets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
    typeCondition = "MobileTicket",
    possibleTypes = listOf("MobileTicket")
    ).selections(MobileTicketFieldsSelections.__root).build())

    /**
     * A MobileTicket entry reuses the child selection and adds tickets. Neither the list nor its
     * items are marked notNull, so both the list and its entries may be null. This fragment sits
     * inside one already typed MobileTicket, so its typeCondition always matches.
     */
    private val __onMobileTicket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
    typeCondition = "MobileTicket",
    possibleTypes = listOf("MobileTicket")
    ).selections(MobileTicketFieldsSelections.__root).build(),
    CompiledField.Builder(
    name = "tickets",
    type = MobileTicket.type.list()
    ).selections(__tickets).build())

    /**
     * An order location has two nullable strings.
     */
    private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "description",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "supportedDeliveryType",
    type = GraphQLString.type
    ).build())

    /**
     * In an order event, only start is non-null.
     */
    private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "name",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "orderEnd",
    type = DateTime.type
    ).build(),
    CompiledField.Builder(
    name = "start",
    type = DateTime.type.notNull()
    ).build())

    /**
     * Sub-items carry description, price and quantity, all nullable. Quantity is a float, not an
     * int.
     */
    private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "description",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "price",
    type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
    name = "quantity",
    type = GraphQLFloat.type
    ).build())

    /**
     * Line items repeat the sub-item fields and add a nullable subItems list. Sub-items have no
     * list of their own, so nesting stops at two levels.
     */
    private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "description",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "price",
    type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
    name = "quantity",
    type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
    name = "subItems",
    type = MobileOrderSubItem.type.list()
    ).selections(__subItems).build())

    /**
     * Each pickup location adds only a nullable name.
     */
    private val __pickupLocations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "name",
    type = GraphQLString.type
    ).build())

    /**
     * Delivery details are a nullable list of entries, each with three nullable strings.
     */
    private val __deliveryDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "id",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "name",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "value",
    type = GraphQLString.type
    ).build())

    /**
     * MobileOrder's id is aliased to moID for the same reason as mcID. A nullable String cannot
     * share the id key with a non-null Int or a non-null String. uuid, a GraphQL ID, is the only
     * non-null field.
     */
    private val __onMobileOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "id",
    type = GraphQLString.type
    ).alias("moID").build(),
    CompiledField.Builder(
    name = "uuid",
    type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "orderDate",
    type = DateTime.type
    ).build(),
    CompiledField.Builder(
    name = "status",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "pickupId",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "currency",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "totalAmount",
    type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
    name = "location",
    type = MobileOrderLocation.type
    ).selections(__location).build(),
    CompiledField.Builder(
    name = "event",
    type = MobileOrderEvent.type
    ).selections(__event).build(),
    CompiledField.Builder(
    name = "items",
    type = MobileOrderItem.type.list()
    ).selections(__items).build(),
    CompiledField.Builder(
    name = "pickupLocations",
    type = MobileOrderPickupLocation.type.list()
    ).selections(__pickupLocations).build(),
    CompiledField.Builder(
    name = "deliveryDetails",
    type = MobileOrderDeliveryDetail.type.list()
    ).selections(__deliveryDetails).build())

    /**
     * In an EmployeeCard entry, only bpid is non-null. The entry selects no id, so it needs no
     * alias.
     */
    private val __onEmployeeCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "bpid",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
    name = "firstName",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "lastName",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "academicTitle",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "qrCode",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "imageUrl",
    type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
    name = "expiresIn",
    type = GraphQLFloat.type
    ).build())

    /**
     * These selections apply to every wallet entry. __typename is non-null because each inline
     * fragment is chosen by comparing it with that fragment's typeCondition. An entry of any type
     * other than these five gets only __typename.
     */
    private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
    typeCondition = "ParkingTicket",
    possibleTypes = listOf("ParkingTicket")
    ).selections(__onParkingTicket).build(),
    CompiledFragment.Builder(
    typeCondition = "MemberCard",
    possibleTypes = listOf("MemberCard")
    ).selections(__onMemberCard).build(),
    CompiledFragment.Builder(
    typeCondition = "MobileTicket",
    possibleTypes = listOf("MobileTicket")
    ).selections(__onMobileTicket).build(),
    CompiledFragment.Builder(
    typeCondition = "MobileOrder",
    possibleTypes = listOf("MobileOrder")
    ).selections(__onMobileOrder).build(),
    CompiledFragment.Builder(
    typeCondition = "EmployeeCard",
    possibleTypes = listOf("EmployeeCard")
    ).selections(__onEmployeeCard).build())

    /**
     * The root field returns a non-null list whose items are also non-null, the
     * [AppWalletTicket!]! shape. Its three arguments are CompiledVariable references resolved by
     * name. So app, channelId and ticketTypes must match the variable names the query declares.
     */
    val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "wallet",
    type = AppWalletTicket.type.notNull().list().notNull()
    ).arguments(listOf(
    CompiledArgument.Builder(
    name = "app",
    value = CompiledVariable("app")
    ).build(),
    CompiledArgument.Builder(
    name = "channelId",
    value = CompiledVariable("channelId")
    ).build(),
    CompiledArgument.Builder(
    name = "ticketTypes",
    value = CompiledVariable("ticketTypes")
    ).build()
    )).selections(__wallet).build())
}
