/*
 * Describes, as Apollo compiled selections, which fields a GraphQL query requests for one mobile
 * order identified by a uuid variable. Each private list holds the fields of one nested object,
 * and a parent field attaches it through selections(). Together the lists form a tree rooted at
 * __root: the order first, then its location, event, items with their subItems, pickup locations
 * and delivery details. Apollo walks this tree to know which response fields to read and how they
 * nest.
 */
package de.dradatec.miasanmia.mobileorder.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLFloat
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MobileOrder
import de.dradatec.miasanmia.type.MobileOrderDeliveryDetail
import de.dradatec.miasanmia.type.MobileOrderEvent
import de.dradatec.miasanmia.type.MobileOrderItem
import de.dradatec.miasanmia.type.MobileOrderLocation
import de.dradatec.miasanmia.type.MobileOrderPickupLocation
import de.dradatec.miasanmia.type.MobileOrderSubItem

public object MOUserOrderQuerySelections {
  /**
   * Fields read for the order's location, attached under the location field of __mobileOrder.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "supportedDeliveryType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Event fields; orderEnd is typed with the custom DateTime scalar rather than a plain string.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderEnd",
      type = DateTime.type
    ).build()
  )

  /**
   * Declared before __items because object properties initialise in textual order, and a later
   * declaration would still be null when __items is built.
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
    ).build()
  )

  /**
   * Item fields; subItems attaches __subItems as its nested selection, and quantity is a float at
   * both levels.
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
    ).selections(__subItems).build()
  )

  private val __pickupLocations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The delivery detail id is a plain string here, unlike the order's uuid, which uses the ID
   * scalar.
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
    ).build()
  )

  /**
   * Only uuid is marked notNull, so every other field, including the nested lists, may come back
   * null and readers must handle that.
   */
  private val __mobileOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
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
    ).selections(__deliveryDetails).build()
  )

  /**
   * The only public list; its uuid argument is a variable reference, so the actual id comes from
   * the operation's variables at execution time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileOrder",
      type = MobileOrder.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "uuid",
          value = CompiledVariable("uuid")
        ).build()
      )
    ).selections(__mobileOrder).build()
  )
}
