/*
 * Defines a GraphQL query that fetches one mobile order by its uuid, along with the typed result
 * classes it is parsed into. The Apollo runtime sends the query text from document() together with
 * the uuid written by serializeVariables. It then reads the response through adapter() into Data,
 * whose nested classes mirror the selection set in OPERATION_DOCUMENT field for field.
 */
package de.dradatec.miasanmia.mobileorder

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.mobileorder.adapter.MOUserOrderQuery_ResponseAdapter
import de.dradatec.miasanmia.mobileorder.adapter.MOUserOrderQuery_VariablesAdapter
import de.dradatec.miasanmia.mobileorder.selections.MOUserOrderQuerySelections
import com.apollographql.apollo3.api.obj

/**
 * User specific mobile order
 */
data class MOUserOrderQuery(
  val uuid: String,
) : Query<MOUserOrderQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The uuid is written as the $uuid variable, which the document declares as ID!, so it must be
   * present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MOUserOrderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated response adapter so it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = MOUserOrderQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree starting at the root "data" field, typed as the schema's Query
   * type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(MOUserOrderQuerySelections.__root)
    .build()

  data class Data(
    val mobileOrder: MobileOrder?,
  ) : Query.Data

  /**
   * orderDate, like Event.orderEnd, is typed Any?, so callers must cast or parse it themselves.
   */
  data class MobileOrder(
    val uuid: String,
    val orderDate: Any?,
    val id: String?,
    val status: String?,
    val pickupId: String?,
    val currency: String?,
    val totalAmount: Double?,
    val location: Location?,
    val event: Event?,
    val items: List<Item>?,
    val pickupLocations: List<PickupLocation>?,
    val deliveryDetails: List<DeliveryDetail>?,
  )

  data class Location(
    val description: String?,
    val supportedDeliveryType: String?,
  )

  data class Event(
    val name: String?,
    val orderEnd: Any?,
  )

  /**
   * quantity is a Double, so it can hold fractional amounts.
   */
  data class Item(
    val description: String?,
    val price: Double?,
    val quantity: Double?,
    val subItems: List<SubItem>?,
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

  companion object {
    const val OPERATION_ID: String =
        "01538a70289e77288cd318eccad88155ef0633a79a43df04da21026a4184bcb0"

    const val OPERATION_NAME: String = "MOUserOrder"

    /**
     * The $ signs are escaped for Kotlin, and every field selected here must match the data
     * classes above.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query MOUserOrder(\$uuid: ID!) { mobileOrder(uuid: \$uuid) { uuid orderDate id status pickupId currency totalAmount location { description supportedDeliveryType } event { name orderEnd } items { description price quantity subItems { description price quantity } } pickupLocations { name } deliveryDetails { id name value } } }"
  }
}
