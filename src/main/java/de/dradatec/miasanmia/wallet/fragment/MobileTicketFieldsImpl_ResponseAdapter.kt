/*
 * Converts a mobile-ticket JSON object into a MobileTicketFields value and writes it back, with
 * one stateless adapter object for each nested type. Reading starts in
 * MobileTicketFields.fromJson, which walks the keys of the current object and hands each value to
 * a scalar, enum, list or nested-object adapter, then builds the result and enforces the required
 * fields with !!. Entries of the tickets list go through Ticket, which has its own adapters
 * suffixed 1 that build the Ticket* types. Location and the team adapters read __typename, rewind
 * the buffered reader and pass the whole object to a separate fragment adapter.
 */
package de.dradatec.miasanmia.wallet.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicketAction
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType
import de.dradatec.miasanmia.type.adapter.MobileOrderPCCharacteristic_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketAction_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketClassification_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketCompetition_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketState_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketingBlockType_ResponseAdapter

/**
 * None of these adapters keeps mutable state. Every fromJson expects the reader to be inside the
 * JSON object already, and every toJson expects an open object on the writer. The braces come from
 * the obj() wrapper at the call site, or from whoever calls the MobileTicketFields adapter
 * directly.
 */
object MobileTicketFieldsImpl_ResponseAdapter {
  // Object Adapters for the fields of MobileTicketFields
  object MobileTicketFields: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields> {
      /**
       * The order of names must match the numbers in the when branches of fromJson, because
       * selectName returns the position in this list of the key it matched. Inserting a name at
       * position 3 without renumbering every later branch would put each later value into the
       * wrong variable. The trailing comma adds no element, so the list has 23 entries, indices 0
       * to 22.
       */
      val RESPONSE_NAMES = listOf(
      "ticketId", 
      "ticketIdExternal", 
      "guestTicket", 
      "serialNumber", 
      "sourceId", 
      "type", 
      "classification", 
      "name", 
      "sponsorLogoUrl", 
      "backgroundLogoUrl", 
      "encryptionData", 
      "location", 
      "accreditationData", 
      "owner", 
      "season", 
      "seat", 
      "price", 
      "receiver", 
      "states", 
      "actions", 
      "match", 
      "tickets", 
      "competitions", 
    )

    /**
     * Fills one local per field as keys arrive, in whatever order the JSON gives them, and builds
     * the value once the loop ends. If a key appears twice, the later value wins, since each
     * branch only assigns. Only ticketId, sourceId and type are required. Example: an object with
     * just ticketId 7, sourceId 3 and a type gives selectName results 0, 4 and 5, and the other
     * twenty fields come out null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields {
      // Each local starts as null, meaning its key has not been read yet. For the three required
      // fields, that null is what the !! checks at construction catch.
      var _ticketId: Int? = null
      var _ticketIdExternal: String? = null
      var _guestTicket: Boolean? = null
      var _serialNumber: String? = null
      var _sourceId: Int? = null
      var _type: MobileTicketType? = null
      var _classification: MobileTicketClassification? = null
      var _name: String? = null
      var _sponsorLogoUrl: String? = null
      var _backgroundLogoUrl: String? = null
      var _encryptionData: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.EncryptionData? = null
      var _location: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Location? = null
      var _accreditationData: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AccreditationData? = null
      var _owner: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Owner? = null
      var _season: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season? = null
      var _seat: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat? = null
      var _price: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price? = null
      var _receiver: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver? = null
      var _states: List<MobileTicketState>? = null
      var _actions: List<MobileTicketAction>? = null
      var _match: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match? = null
      var _tickets: List<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Ticket>? = null
      var _competitions: List<MobileTicketCompetition>? = null
      // Repeats until selectName returns a value with no matching branch. The else branch turns
      // that into a break and leaves the reader for the caller, which closes the object.
      while (true) {
        // The returned index is a position in RESPONSE_NAMES, which is why that list and these
        // branch numbers must stay in step.
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is the non-null form, so ticketId must be a JSON number. A JSON null fails
          // inside the adapter, while a missing key is caught only later by the !! check.
          0 -> _ticketId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ticketIdExternal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _guestTicket = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _serialNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sourceId follows the same non-null rule as ticketId, through IntAdapter with no
          // nullable wrapper.
          4 -> _sourceId = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _type = MobileTicketType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null is accepted and stored as
          // null. type, just above, has no such wrapper, so it must be present and non-null.
          6 -> _classification = MobileTicketClassification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sponsorLogoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _backgroundLogoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested object, runs the EncryptionData adapter inside it and closes it
          // again. The outer nullable() lets a JSON null skip the object and store null.
          10 -> _encryptionData = EncryptionData.obj().nullable().fromJson(reader, customScalarAdapters)
          // Location uses obj(true), the buffered form, because Location.fromJson reads the object
          // once for __typename and then calls reader.rewind() to read it again. That rewind
          // relies on the buffering obj(true) sets up.
          11 -> _location = Location.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> _accreditationData = AccreditationData.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _owner = Owner.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _season = Season.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _seat = Seat.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _receiver = Receiver.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its elements are nullable. A JSON null gives a null list, and null
          // elements are dropped, so `[null]` gives an empty list. The same holds for actions,
          // tickets and competitions.
          18 -> _states = MobileTicketState_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          19 -> _actions = MobileTicketAction_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          20 -> _match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each element of tickets is read by the Ticket adapter, whose keys differ from this
          // one. JSON nulls in the array are removed, so a three-element array with one null
          // yields two Ticket values, and an exception from any one entry fails the whole read.
          21 -> _tickets = Ticket.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          22 -> _competitions = MobileTicketCompetition_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          else -> break
        }
      }
      // ticketId, sourceId and type are unwrapped with !!, so a response missing any of those keys
      // throws a NullPointerException here instead of producing a partial value. Every other
      // argument is passed on as read, null included.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields(
        ticketId = _ticketId!!,
        ticketIdExternal = _ticketIdExternal,
        guestTicket = _guestTicket,
        serialNumber = _serialNumber,
        sourceId = _sourceId!!,
        type = _type!!,
        classification = _classification,
        name = _name,
        sponsorLogoUrl = _sponsorLogoUrl,
        backgroundLogoUrl = _backgroundLogoUrl,
        encryptionData = _encryptionData,
        location = _location,
        accreditationData = _accreditationData,
        owner = _owner,
        season = _season,
        seat = _seat,
        price = _price,
        receiver = _receiver,
        states = _states,
        actions = _actions,
        match = _match,
        tickets = _tickets,
        competitions = _competitions
      )
    }

    /**
     * Writes every key, including those whose value is null, so the output holds all 23 names in
     * RESPONSE_NAMES order. It writes no opening or closing brace, so the caller must begin the
     * object before and end it after.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields) {
      writer.name("ticketId")
      IntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
      writer.name("ticketIdExternal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketIdExternal)
      writer.name("guestTicket")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.guestTicket)
      writer.name("serialNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
      writer.name("sourceId")
      IntAdapter.toJson(writer, customScalarAdapters, value.sourceId)
      writer.name("type")
      // type is written through the plain enum adapter with no nullable wrapper, matching the
      // non-null type property that fromJson guarantees with !!.
      MobileTicketType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("classification")
      MobileTicketClassification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.classification)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sponsorLogoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorLogoUrl)
      writer.name("backgroundLogoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundLogoUrl)
      writer.name("encryptionData")
      EncryptionData.obj().nullable().toJson(writer, customScalarAdapters, value.encryptionData)
      writer.name("location")
      Location.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("accreditationData")
      AccreditationData.obj().nullable().toJson(writer, customScalarAdapters, value.accreditationData)
      writer.name("owner")
      Owner.obj().nullable().toJson(writer, customScalarAdapters, value.owner)
      writer.name("season")
      Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
      writer.name("seat")
      Seat.obj().nullable().toJson(writer, customScalarAdapters, value.seat)
      writer.name("price")
      Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("receiver")
      Receiver.obj().nullable().toJson(writer, customScalarAdapters, value.receiver)
      writer.name("states")
      // Lists are written through the same nullable-element, nullable-list chain used for reading,
      // so a null list becomes JSON null and an empty list becomes []. A list that came from
      // fromJson never contains null elements, because reading dropped them.
      MobileTicketState_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.states)
      writer.name("actions")
      MobileTicketAction_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.actions)
      writer.name("match")
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
      writer.name("tickets")
      // tickets elements are written through Ticket wrapped in obj(), so each entry gets its own
      // braces while its 19 keys come from Ticket.toJson.
      Ticket.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tickets)
      writer.name("competitions")
      MobileTicketCompetition_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.competitions)
    }
  }

  /**
   * Handles the owner object, whose two name fields are both optional. An empty object {} gives an
   * Owner with both names null, and no key in it is required.
   */
  object Owner: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Owner> {
      val RESPONSE_NAMES = listOf(
      "firstName", 
      "lastName", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Owner {
      var _firstName: String? = null
      var _lastName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both names use NullableStringAdapter, so a JSON null and a missing key give the same
          // null result.
          0 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Owner(
        firstName = _firstName,
        lastName = _lastName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Owner) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  /**
   * Handles the top-level encryptionData object. Unlike EncryptionData1, which serves entries of
   * tickets, it also reads timestamp.
   */
  object EncryptionData: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.EncryptionData> {
      val RESPONSE_NAMES = listOf(
      "snCrypt", 
      "nonce", 
      "timestamp", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.EncryptionData {
      var _snCrypt: String? = null
      var _nonce: String? = null
      var _timestamp: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // snCrypt and nonce are stored as the strings received, with no decoding or check of
          // their content here.
          0 -> _snCrypt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nonce = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // timestamp goes through NullableAnyAdapter, so any JSON value, or null, is kept as an
          // untyped Kotlin value with no check on its shape. The timeFrom and timeTo of Season and
          // Match use the non-null AnyAdapter instead.
          2 -> _timestamp = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.EncryptionData(
        snCrypt = _snCrypt,
        nonce = _nonce,
        timestamp = _timestamp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.EncryptionData) {
      writer.name("snCrypt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.snCrypt)
      writer.name("nonce")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nonce)
      writer.name("timestamp")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }

  /**
   * Reads a location in two passes over the same buffered object. The first pass takes only
   * __typename; the second passes the object to
   * MobileTicketLocationImpl_ResponseAdapter.MobileTicketLocation, and both results are stored
   * together. It must be called through obj(true), as at index 11 of MobileTicketFields, because
   * the second pass needs reader.rewind().
   */
  object Location: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Location> {
      val RESPONSE_NAMES = listOf(
      "__typename", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Location {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter, so a JSON null fails here, and a missing
          // key is caught by the !! below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already read through this object's keys. rewind() moves the reader back
      // to the start of the buffered object, so the fragment adapter reads it from its first key.
      reader.rewind()
      // The fragment adapter reads from the same object as the loop above, and that adapter
      // decides which keys it takes.
      val _mobileTicketLocation = MobileTicketLocationImpl_ResponseAdapter.MobileTicketLocation.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the key never appeared, even after the fragment adapter has already
      // read the object.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Location(
        __typename = __typename!!,
        mobileTicketLocation = _mobileTicketLocation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Location) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written for mobileTicketLocation. The fragment adapter writes its fields
      // straight into the same JSON object after __typename, so the two parts come out as one flat
      // object, the shape fromJson reads.
      MobileTicketLocationImpl_ResponseAdapter.MobileTicketLocation.toJson(writer, customScalarAdapters, value.mobileTicketLocation)
    }
  }

  /**
   * Wraps one optional list. An empty object {} or a JSON null securityOptions gives a null list,
   * while an empty array gives an empty list, so callers can tell "absent" from "none".
   */
  object AccreditationData: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AccreditationData> {
      val RESPONSE_NAMES = listOf(
      "securityOptions", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AccreditationData {
      var _securityOptions: List<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.SecurityOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is a nested object read by SecurityOption inside obj(). Null elements are
          // dropped, so an array holding one object and one null becomes a one-element list.
          0 -> _securityOptions = SecurityOption.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AccreditationData(
        securityOptions = _securityOptions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AccreditationData) {
      writer.name("securityOptions")
      SecurityOption.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.securityOptions)
    }
  }

  /**
   * id and name are both optional, so an element {} reads as SecurityOption with both fields null
   * and stays in the list. Only JSON nulls are removed by the list reader in AccreditationData.
   */
  object SecurityOption: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.SecurityOption> {
      val RESPONSE_NAMES = listOf(
      "id", 
      "name", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.SecurityOption {
      var _id: Int? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.SecurityOption(
        id = _id,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.SecurityOption) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads season details. seasonId, logoUrl and name are optional, while timeFrom and timeTo are
   * required and kept as whatever Kotlin value AnyAdapter builds from the JSON.
   */
  object Season: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season> {
      val RESPONSE_NAMES = listOf(
      "seasonId", 
      "logoUrl", 
      "name", 
      "timeFrom", 
      "timeTo", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season {
      var _seasonId: Int? = null
      var _logoUrl: String? = null
      var _name: String? = null
      var _timeFrom: Any? = null
      var _timeTo: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timeFrom = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _timeTo = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // timeFrom and timeTo are checked with !!, so a season object missing either key throws and
      // fails the whole MobileTicketFields read. A missing season key as a whole is allowed,
      // because season itself is read through nullable().
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season(
        seasonId = _seasonId,
        logoUrl = _logoUrl,
        name = _name,
        timeFrom = _timeFrom!!,
        timeTo = _timeTo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season) {
      writer.name("seasonId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonId)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("timeFrom")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("timeTo")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeTo)
    }
  }

  /**
   * Every seat field is optional: seven strings and the blockType enum. An empty seat object gives
   * a Seat with all eight fields null.
   */
  object Seat: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat> {
      val RESPONSE_NAMES = listOf(
      "block", 
      "row", 
      "number", 
      "vipInfo", 
      "core", 
      "sector", 
      "blockCategory", 
      "blockType", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat {
      var _block: String? = null
      var _row: String? = null
      var _number: String? = null
      var _vipInfo: String? = null
      var _core: String? = null
      var _sector: String? = null
      var _blockCategory: String? = null
      var _blockType: MobileTicketingBlockType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // block, row and number are kept as strings, so a seat number is never parsed into an
          // integer here.
          0 -> _block = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _row = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _vipInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _core = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sector = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _blockCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // blockType is the only seat field mapped through an enum adapter; blockCategory and the
          // other fields stay raw strings.
          7 -> _blockType = MobileTicketingBlockType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat(
        block = _block,
        row = _row,
        number = _number,
        vipInfo = _vipInfo,
        core = _core,
        sector = _sector,
        blockCategory = _blockCategory,
        blockType = _blockType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat) {
      writer.name("block")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.block)
      writer.name("row")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.row)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("vipInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vipInfo)
      writer.name("core")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.core)
      writer.name("sector")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sector)
      writer.name("blockCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.blockCategory)
      writer.name("blockType")
      MobileTicketingBlockType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.blockType)
    }
  }

  /**
   * Reads price data: two optional strings and an optional categoryCharacteristic enum read
   * through MobileOrderPCCharacteristic_ResponseAdapter.
   */
  object Price: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price> {
      val RESPONSE_NAMES = listOf(
      "category", 
      "level", 
      "categoryCharacteristic", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price {
      var _category: String? = null
      var _level: String? = null
      var _categoryCharacteristic: MobileOrderPCCharacteristic? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a null or missing characteristic leaves
          // the field null and does not fail the price.
          2 -> _categoryCharacteristic = MobileOrderPCCharacteristic_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price(
        category = _category,
        level = _level,
        categoryCharacteristic = _categoryCharacteristic
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price) {
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("categoryCharacteristic")
      MobileOrderPCCharacteristic_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.categoryCharacteristic)
    }
  }

  /**
   * Reads the receiver object: three optional strings, name, mail and mailInvitation, stored as
   * received with no format check.
   */
  object Receiver: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver> {
      val RESPONSE_NAMES = listOf(
      "name", 
      "mail", 
      "mailInvitation", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver {
      var _name: String? = null
      var _mail: String? = null
      var _mailInvitation: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mailInvitation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver(
        name = _name,
        mail = _mail,
        mailInvitation = _mailInvitation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("mail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mail)
      writer.name("mailInvitation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mailInvitation)
    }
  }

  /**
   * Reads the top-level match. eventId, matchId, event and both teams may be missing or null,
   * while timeFrom and timeTo are required, as in Season.
   */
  object Match: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match> {
      val RESPONSE_NAMES = listOf(
      "eventId", 
      "matchId", 
      "timeFrom", 
      "timeTo", 
      "event", 
      "homeTeam", 
      "awayTeam", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match {
      var _eventId: String? = null
      var _matchId: Int? = null
      var _timeFrom: Any? = null
      var _timeTo: Any? = null
      var _event: String? = null
      var _homeTeam: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam? = null
      var _awayTeam: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // matchId uses NullableIntAdapter, so unlike ticketId it may be null or absent.
          1 -> _matchId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _timeFrom = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timeTo = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _event = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both team fields use obj(true), because each team adapter reads __typename and then
          // rewinds to hand the object to MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam,
          // the same pattern as Location.
          5 -> _homeTeam = HomeTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _awayTeam = AwayTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // timeFrom!! and timeTo!! make a match without those keys fail the read, while homeTeam and
      // awayTeam may still be null.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match(
        eventId = _eventId,
        matchId = _matchId,
        timeFrom = _timeFrom!!,
        timeTo = _timeTo!!,
        event = _event,
        homeTeam = _homeTeam,
        awayTeam = _awayTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match) {
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("matchId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchId)
      writer.name("timeFrom")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("timeTo")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeTo)
      writer.name("event")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.event)
      writer.name("homeTeam")
      HomeTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      AwayTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeam)
    }
  }

  /**
   * Uses the same two-pass read as Location: __typename first, then a rewind and the whole object
   * handed to the team fragment adapter. HomeTeam, AwayTeam, HomeTeam1 and AwayTeam1 differ only
   * in the type they build.
   */
  object HomeTeam: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam> {
      val RESPONSE_NAMES = listOf(
      "__typename", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered team object that obj(true) at the call site provides,
      // so MobileTicketTeam reads it from the first key.
      reader.rewind()
      val _mobileTicketTeam = MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam(
        __typename = __typename!!,
        mobileTicketTeam = _mobileTicketTeam
      )
    }

    /**
     * Writes __typename and then lets the team fragment adapter add its own keys to the same
     * object, the flat shape fromJson splits again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.toJson(writer, customScalarAdapters, value.mobileTicketTeam)
    }
  }

  /**
   * Away counterpart of HomeTeam, building AwayTeam through the same team fragment adapter, so
   * home and away teams share one shape.
   */
  object AwayTeam: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam> {
      val RESPONSE_NAMES = listOf(
      "__typename", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in HomeTeam, the rewind lets the fragment adapter start again from the object's first
      // key.
      reader.rewind()
      val _mobileTicketTeam = MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam(
        __typename = __typename!!,
        mobileTicketTeam = _mobileTicketTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.toJson(writer, customScalarAdapters, value.mobileTicketTeam)
    }
  }

  /**
   * Reads one entry of the tickets list. It has 19 keys: the top-level fields minus
   * ticketIdExternal, owner, tickets and competitions, so entries cannot nest further tickets. Its
   * nested objects go through the 1-suffixed adapters, which build the Ticket* types.
   */
  object Ticket: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Ticket> {
      /**
       * The order differs from the top-level list, with backgroundLogoUrl at index 2 here. The
       * when branches below are numbered to match this list, not the top-level one, so branch
       * numbers cannot be copied between the two adapters.
       */
      val RESPONSE_NAMES = listOf(
      "ticketId", 
      "guestTicket", 
      "backgroundLogoUrl", 
      "serialNumber", 
      "sourceId", 
      "type", 
      "classification", 
      "name", 
      "sponsorLogoUrl", 
      "encryptionData", 
      "location", 
      "accreditationData", 
      "season", 
      "seat", 
      "price", 
      "receiver", 
      "states", 
      "actions", 
      "match", 
    )

    /**
     * Uses the same loop as the top-level fromJson, with ticketId, sourceId and type again
     * required. Example: an entry with ticketId 9, sourceId 1, a type and states null sets indices
     * 0, 4, 5 and 16, leaving states null rather than empty.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Ticket {
      var _ticketId: Int? = null
      var _guestTicket: Boolean? = null
      var _backgroundLogoUrl: String? = null
      var _serialNumber: String? = null
      var _sourceId: Int? = null
      var _type: MobileTicketType? = null
      var _classification: MobileTicketClassification? = null
      var _name: String? = null
      var _sponsorLogoUrl: String? = null
      var _encryptionData: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketEncryptionData? = null
      var _location: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketLocation? = null
      var _accreditationData: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketAccreditationData? = null
      var _season: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSeason? = null
      var _seat: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSeat? = null
      var _price: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketPrice? = null
      var _receiver: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketReceiver? = null
      var _states: List<MobileTicketState>? = null
      var _actions: List<MobileTicketAction>? = null
      var _match: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketMatch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ticketId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _guestTicket = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _backgroundLogoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _serialNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _sourceId = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _type = MobileTicketType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _classification = MobileTicketClassification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sponsorLogoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // From here each nested object uses a 1-suffixed adapter. EncryptionData1 lists only
          // snCrypt and nonce, so a timestamp key inside a ticket entry is not stored.
          9 -> _encryptionData = EncryptionData1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Location1 needs obj(true) for the same rewind reason as Location at the top level.
          10 -> _location = Location1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> _accreditationData = AccreditationData1.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _season = Season1.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _seat = Seat1.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _price = Price1.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _receiver = Receiver1.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _states = MobileTicketState_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          17 -> _actions = MobileTicketAction_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          18 -> _match = Match1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ticketId, sourceId and type are unwrapped with !!, so one entry lacking any of them
      // throws. That exception fails the whole tickets list rather than dropping the entry.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Ticket(
        ticketId = _ticketId!!,
        guestTicket = _guestTicket,
        backgroundLogoUrl = _backgroundLogoUrl,
        serialNumber = _serialNumber,
        sourceId = _sourceId!!,
        type = _type!!,
        classification = _classification,
        name = _name,
        sponsorLogoUrl = _sponsorLogoUrl,
        encryptionData = _encryptionData,
        location = _location,
        accreditationData = _accreditationData,
        season = _season,
        seat = _seat,
        price = _price,
        receiver = _receiver,
        states = _states,
        actions = _actions,
        match = _match
      )
    }

    /**
     * Writes all 19 keys in this adapter's own order, nulls included, without braces; the obj()
     * around Ticket at the call site adds them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Ticket) {
      writer.name("ticketId")
      IntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
      writer.name("guestTicket")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.guestTicket)
      writer.name("backgroundLogoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundLogoUrl)
      writer.name("serialNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
      writer.name("sourceId")
      IntAdapter.toJson(writer, customScalarAdapters, value.sourceId)
      writer.name("type")
      MobileTicketType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("classification")
      MobileTicketClassification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.classification)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sponsorLogoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorLogoUrl)
      writer.name("encryptionData")
      EncryptionData1.obj().nullable().toJson(writer, customScalarAdapters, value.encryptionData)
      writer.name("location")
      Location1.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("accreditationData")
      AccreditationData1.obj().nullable().toJson(writer, customScalarAdapters, value.accreditationData)
      writer.name("season")
      Season1.obj().nullable().toJson(writer, customScalarAdapters, value.season)
      writer.name("seat")
      Seat1.obj().nullable().toJson(writer, customScalarAdapters, value.seat)
      writer.name("price")
      Price1.obj().nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("receiver")
      Receiver1.obj().nullable().toJson(writer, customScalarAdapters, value.receiver)
      writer.name("states")
      MobileTicketState_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.states)
      writer.name("actions")
      MobileTicketAction_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.actions)
      writer.name("match")
      Match1.obj().nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }

  /**
   * Ticket-level encryption data holds only snCrypt and nonce, both optional strings, with no
   * timestamp, unlike EncryptionData.
   */
  object EncryptionData1: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketEncryptionData> {
      val RESPONSE_NAMES = listOf(
      "snCrypt", 
      "nonce", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketEncryptionData {
      var _snCrypt: String? = null
      var _nonce: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _snCrypt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nonce = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketEncryptionData(
        snCrypt = _snCrypt,
        nonce = _nonce
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketEncryptionData) {
      writer.name("snCrypt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.snCrypt)
      writer.name("nonce")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nonce)
    }
  }

  /**
   * Location logic for ticket entries, building TicketLocation. It shares
   * MobileTicketLocationImpl_ResponseAdapter with Location, so both levels read location fields
   * through the same adapter.
   */
  object Location1: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketLocation> {
      val RESPONSE_NAMES = listOf(
      "__typename", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketLocation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() depends on Location1 being called through obj(true), as Ticket does.
      reader.rewind()
      val _mobileTicketLocation = MobileTicketLocationImpl_ResponseAdapter.MobileTicketLocation.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketLocation(
        __typename = __typename!!,
        mobileTicketLocation = _mobileTicketLocation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketLocation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MobileTicketLocationImpl_ResponseAdapter.MobileTicketLocation.toJson(writer, customScalarAdapters, value.mobileTicketLocation)
    }
  }

  /**
   * Ticket-level accreditation data, with the same null versus empty-list rules as
   * AccreditationData, but its elements are read by SecurityOption1 into TicketSecurityOption.
   */
  object AccreditationData1: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketAccreditationData> {
      val RESPONSE_NAMES = listOf(
      "securityOptions", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketAccreditationData {
      var _securityOptions: List<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSecurityOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _securityOptions = SecurityOption1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketAccreditationData(
        securityOptions = _securityOptions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketAccreditationData) {
      writer.name("securityOptions")
      SecurityOption1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.securityOptions)
    }
  }

  /**
   * Has the same two optional fields as SecurityOption, built as TicketSecurityOption, so {} gives
   * both fields null.
   */
  object SecurityOption1: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSecurityOption> {
      val RESPONSE_NAMES = listOf(
      "id", 
      "name", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSecurityOption {
      var _id: Int? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSecurityOption(
        id = _id,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSecurityOption) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Ticket-level season, with the same keys and the same required timeFrom and timeTo as Season.
   */
  object Season1: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSeason> {
      val RESPONSE_NAMES = listOf(
      "seasonId", 
      "logoUrl", 
      "name", 
      "timeFrom", 
      "timeTo", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSeason {
      var _seasonId: Int? = null
      var _logoUrl: String? = null
      var _name: String? = null
      var _timeFrom: Any? = null
      var _timeTo: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timeFrom = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _timeTo = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws if timeFrom or timeTo is missing, which fails this ticket entry and with it the
      // read of the tickets list.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSeason(
        seasonId = _seasonId,
        logoUrl = _logoUrl,
        name = _name,
        timeFrom = _timeFrom!!,
        timeTo = _timeTo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSeason) {
      writer.name("seasonId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonId)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("timeFrom")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("timeTo")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeTo)
    }
  }

  /**
   * Ticket-level seat with the same eight optional fields as Seat, built as TicketSeat.
   */
  object Seat1: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSeat> {
      val RESPONSE_NAMES = listOf(
      "block", 
      "row", 
      "number", 
      "vipInfo", 
      "core", 
      "sector", 
      "blockCategory", 
      "blockType", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSeat {
      var _block: String? = null
      var _row: String? = null
      var _number: String? = null
      var _vipInfo: String? = null
      var _core: String? = null
      var _sector: String? = null
      var _blockCategory: String? = null
      var _blockType: MobileTicketingBlockType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _block = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _row = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _vipInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _core = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sector = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _blockCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _blockType = MobileTicketingBlockType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSeat(
        block = _block,
        row = _row,
        number = _number,
        vipInfo = _vipInfo,
        core = _core,
        sector = _sector,
        blockCategory = _blockCategory,
        blockType = _blockType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketSeat) {
      writer.name("block")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.block)
      writer.name("row")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.row)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("vipInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vipInfo)
      writer.name("core")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.core)
      writer.name("sector")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sector)
      writer.name("blockCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.blockCategory)
      writer.name("blockType")
      MobileTicketingBlockType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.blockType)
    }
  }

  /**
   * Ticket-level price, matching Price field for field and building TicketPrice.
   */
  object Price1: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketPrice> {
      val RESPONSE_NAMES = listOf(
      "category", 
      "level", 
      "categoryCharacteristic", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketPrice {
      var _category: String? = null
      var _level: String? = null
      var _categoryCharacteristic: MobileOrderPCCharacteristic? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _categoryCharacteristic = MobileOrderPCCharacteristic_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketPrice(
        category = _category,
        level = _level,
        categoryCharacteristic = _categoryCharacteristic
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketPrice) {
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("categoryCharacteristic")
      MobileOrderPCCharacteristic_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.categoryCharacteristic)
    }
  }

  /**
   * Ticket-level receiver, with the same three optional strings as Receiver.
   */
  object Receiver1: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketReceiver> {
      val RESPONSE_NAMES = listOf(
      "name", 
      "mail", 
      "mailInvitation", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketReceiver {
      var _name: String? = null
      var _mail: String? = null
      var _mailInvitation: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mailInvitation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketReceiver(
        name = _name,
        mail = _mail,
        mailInvitation = _mailInvitation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketReceiver) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("mail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mail)
      writer.name("mailInvitation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mailInvitation)
    }
  }

  /**
   * Ticket-level match with the same keys, the same required timeFrom and timeTo, and the same
   * buffered team fields as Match. Its teams are read by HomeTeam1 and AwayTeam1.
   */
  object Match1: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketMatch> {
      val RESPONSE_NAMES = listOf(
      "eventId", 
      "matchId", 
      "timeFrom", 
      "timeTo", 
      "event", 
      "homeTeam", 
      "awayTeam", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketMatch {
      var _eventId: String? = null
      var _matchId: Int? = null
      var _timeFrom: Any? = null
      var _timeTo: Any? = null
      var _event: String? = null
      var _homeTeam: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketHomeTeam? = null
      var _awayTeam: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketAwayTeam? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _matchId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _timeFrom = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timeTo = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _event = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed again here, because HomeTeam1 and AwayTeam1 rewind the reader.
          5 -> _homeTeam = HomeTeam1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _awayTeam = AwayTeam1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A ticket entry's match missing timeFrom or timeTo throws here.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketMatch(
        eventId = _eventId,
        matchId = _matchId,
        timeFrom = _timeFrom!!,
        timeTo = _timeTo!!,
        event = _event,
        homeTeam = _homeTeam,
        awayTeam = _awayTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketMatch) {
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("matchId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchId)
      writer.name("timeFrom")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("timeTo")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeTo)
      writer.name("event")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.event)
      writer.name("homeTeam")
      HomeTeam1.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      AwayTeam1.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeam)
    }
  }

  /**
   * Two-pass team read for ticket entries, building TicketHomeTeam from __typename plus the shared
   * team fragment.
   */
  object HomeTeam1: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketHomeTeam> {
      val RESPONSE_NAMES = listOf(
      "__typename", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketHomeTeam {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered object so MobileTicketTeam reads it from the first
      // key.
      reader.rewind()
      val _mobileTicketTeam = MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketHomeTeam(
        __typename = __typename!!,
        mobileTicketTeam = _mobileTicketTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketHomeTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.toJson(writer, customScalarAdapters, value.mobileTicketTeam)
    }
  }

  /**
   * Away counterpart of HomeTeam1, building TicketAwayTeam in the same way.
   */
  object AwayTeam1: Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketAwayTeam> {
      val RESPONSE_NAMES = listOf(
      "__typename", 
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketAwayTeam {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _mobileTicketTeam = MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketAwayTeam(
        __typename = __typename!!,
        mobileTicketTeam = _mobileTicketTeam
      )
    }

    /**
     * Writes __typename and then the fragment's keys into one object, so the output can be read
     * back by fromJson along the same two-pass path.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.TicketAwayTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.toJson(writer, customScalarAdapters, value.mobileTicketTeam)
    }
  }
}
