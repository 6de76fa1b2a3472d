/*
 * Converts the JSON response of MOUserOrderQuery to and from its Kotlin model classes, with one
 * Adapter object per model type. Reading starts at Data, which hands the mobileOrder object to
 * MobileOrder. MobileOrder passes its nested location, event and list fields on to Location,
 * Event, Item, PickupLocation and DeliveryDetail, and Item passes its subItems on to SubItem. Each
 * fromJson loops on selectName against its own RESPONSE_NAMES, stores every value into a local
 * chosen by index, and builds the model only after the loop ends. Each toJson writes its fields
 * back by name in RESPONSE_NAMES order, while the enclosing braces come from the obj() wrapper
 * rather than from these methods.
 */
package de.dradatec.miasanmia.mobileorder.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Different ResponseAdapters can be used to map the json to models
object MOUserOrderQuery_ResponseAdapter {
  /**
   * Root adapter with a single key. An absent or null mobileOrder both leave Data.mobileOrder
   * null.
   */
  object Data : Adapter<MOUserOrderQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.Data {
      // Locals start as null, so a key missing from the response simply stays null in the built
      // model.
      var _mobileOrder: MOUserOrderQuery.MobileOrder? = null
      while (true) {
        // selectName gives the position of the current key within RESPONSE_NAMES, so 0 means
        // mobileOrder. Any other result ends the loop, and the object counts as fully read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj() surrounds MobileOrder.fromJson with the object begin and end calls that it
            // does not make itself. nullable() turns a JSON null into Kotlin null without entering
            // the object.
            _mobileOrder =
                MobileOrder.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return MOUserOrderQuery.Data(
        mobileOrder = _mobileOrder
      )
    }

    /**
     * Writes only the key and its value. The enclosing object must already be open, as the obj()
     * wrapper does for the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.Data) {
      writer.name("mobileOrder")
      MobileOrder.obj().nullable().toJson(writer, customScalarAdapters, value.mobileOrder)
    }

    /**
     * Positions in this list are the contract with the numbered when branches in fromJson.
     * Reordering an entry without renumbering the branches would store values in the wrong local.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "mobileOrder",
    )
  }

  /**
   * Reads one order line with three scalar fields and an optional nested list of SubItem entries.
   */
  object Item : Adapter<MOUserOrderQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.Item {
      var _description: String? = null
      var _price: Double? = null
      var _quantity: Double? = null
      var _subItems: List<MOUserOrderQuery.SubItem>? = null
      // If a key repeats, the later value wins, because each branch simply reassigns its local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // For {"price": 2.5, "quantity": 3}, selectName yields 1 and then 2. _price becomes
            // 2.5 and _quantity 3.0, while description and subItems stay null.
            _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // The value must be a JSON array of objects or null. list() reads each element through
            // SubItem wrapped by obj(), so a null element is not accepted on this read path.
            _subItems = SubItem.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return MOUserOrderQuery.Item(
        description = _description,
        price = _price,
        quantity = _quantity,
        subItems = _subItems
      )
    }

    /**
     * Writes the four fields in the same order as RESPONSE_NAMES, each through the nullable
     * counterpart of the adapter that read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.Item) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("quantity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("subItems")
      // On the write side each element passes through an extra nullable() wrapper. For the
      // non-null SubItem values that fromJson produces, this writes the same object shape that the
      // read side consumes.
      SubItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.subItems)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "price",
      "quantity",
      "subItems",
    )
  }

  /**
   * Same three scalar fields as Item but with no nested list, so the nesting of order lines stops
   * here.
   */
  object SubItem : Adapter<MOUserOrderQuery.SubItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.SubItem {
      var _description: String? = null
      var _price: Double? = null
      var _quantity: Double? = null
      // Unlike Item, there is no branch for subItems. A subItems key inside a sub-item therefore
      // never reaches a local and cannot be stored.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return MOUserOrderQuery.SubItem(
        description = _description,
        price = _price,
        quantity = _quantity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.SubItem) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("quantity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "price",
      "quantity",
    )
  }

  /**
   * Reads only a name. Each entry of MobileOrder.pickupLocations goes through this adapter.
   */
  object PickupLocation : Adapter<MOUserOrderQuery.PickupLocation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.PickupLocation {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return MOUserOrderQuery.PickupLocation(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.PickupLocation) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
    )
  }

  /**
   * orderEnd is read with NullableAnyAdapter, so its JSON value is kept as an untyped Kotlin value
   * rather than converted to a specific type. Callers must check or cast it themselves.
   */
  object Event : Adapter<MOUserOrderQuery.Event> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.Event {
      var _name: String? = null
      var _orderEnd: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // Whatever JSON shape arrives here is taken as it is, and a JSON null leaves _orderEnd
            // null.
            _orderEnd = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return MOUserOrderQuery.Event(
        name = _name,
        orderEnd = _orderEnd
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.Event) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("orderEnd")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.orderEnd)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "orderEnd",
    )
  }

  /**
   * All three fields are nullable strings. Each entry of MobileOrder.deliveryDetails goes through
   * this adapter.
   */
  object DeliveryDetail : Adapter<MOUserOrderQuery.DeliveryDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.DeliveryDetail {
      var _id: String? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return MOUserOrderQuery.DeliveryDetail(
        id = _id,
        name = _name,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.DeliveryDetail) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      // value.value is the model field named value, read from the toJson parameter that is also
      // called value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "value",
    )
  }

  /**
   * Reads a description and a supportedDeliveryType, both plain nullable strings, for
   * MobileOrder.location.
   */
  object Location : Adapter<MOUserOrderQuery.Location> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.Location {
      var _description: String? = null
      var _supportedDeliveryType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _supportedDeliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return MOUserOrderQuery.Location(
        description = _description,
        supportedDeliveryType = _supportedDeliveryType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.Location) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("supportedDeliveryType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportedDeliveryType)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "supportedDeliveryType",
    )
  }

  /**
   * The only adapter here with a required field, uuid. Every other field of the order may be
   * missing or null.
   */
  object MobileOrder : Adapter<MOUserOrderQuery.MobileOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.MobileOrder {
      // _uuid is nullable only while parsing, and it is checked once the loop ends.
      var _uuid: String? = null
      var _orderDate: Any? = null
      var _id: String? = null
      var _status: String? = null
      var _pickupId: String? = null
      var _currency: String? = null
      var _totalAmount: Double? = null
      var _location: MOUserOrderQuery.Location? = null
      var _event: MOUserOrderQuery.Event? = null
      var _items: List<MOUserOrderQuery.Item>? = null
      var _pickupLocations: List<MOUserOrderQuery.PickupLocation>? = null
      var _deliveryDetails: List<MOUserOrderQuery.DeliveryDetail>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // StringAdapter is the non-null variant, so a JSON null for uuid makes the read fail
            // instead of storing null.
            _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // orderDate is kept untyped, like Event.orderEnd, through NullableAnyAdapter.
            _orderDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            _pickupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          5 -> {
            _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          6 -> {
            _totalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          7 -> {
            // Nested objects go through the same obj().nullable() chain as Data uses, so each of
            // them may be null.
            _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          8 -> {
            _event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          9 -> {
            // Each list field accepts a JSON array of non-null objects or null. An empty array
            // yields an empty list, not null.
            _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          10 -> {
            _pickupLocations = PickupLocation.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          11 -> {
            _deliveryDetails = DeliveryDetail.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // If the uuid key never appeared, _uuid!! throws a NullPointerException. That exception
      // propagates out through Data.fromJson, so the whole parse fails rather than producing an
      // order without an id.
      return MOUserOrderQuery.MobileOrder(
        uuid = _uuid!!,
        orderDate = _orderDate,
        id = _id,
        status = _status,
        pickupId = _pickupId,
        currency = _currency,
        totalAmount = _totalAmount,
        location = _location,
        event = _event,
        items = _items,
        pickupLocations = _pickupLocations,
        deliveryDetails = _deliveryDetails
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, so output from here reads back through fromJson
     * with the indices in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.MobileOrder) {
      writer.name("uuid")
      // The non-null StringAdapter matches the non-nullable uuid that fromJson guarantees.
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("orderDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.orderDate)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pickupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickupId)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("totalAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
      writer.name("items")
      // As in Item.toJson, the list elements pass through an extra nullable() wrapper that writes
      // non-null elements unchanged.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pickupLocations")
      PickupLocation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pickupLocations)
      writer.name("deliveryDetails")
      DeliveryDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.deliveryDetails)
    }

    /**
     * Twelve names at indices 0 to 11 match the twelve branches in fromJson. For example, "items"
     * is index 9 and lands in _items.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "uuid",
      "orderDate",
      "id",
      "status",
      "pickupId",
      "currency",
      "totalAmount",
      "location",
      "event",
      "items",
      "pickupLocations",
      "deliveryDetails",
    )
  }
}
