/*
 * Converts the JSON response of Wallet2023Query to and from its Kotlin model classes, using one
 * Adapter object per selection set. Reading starts at Data, which reads the wallet list and hands
 * each element to Wallet. Wallet reads the __typename and then rewinds the same buffered element
 * once for each matching type-specific adapter (parking ticket, member card, mobile ticket, mobile
 * order, employee card). Each nested adapter pairs a RESPONSE_NAMES list with a when block, and
 * its toJson writes the same fields back in list order. Both directions pass customScalarAdapters
 * through unchanged, and the type checks read its adapterContext.
 */
package de.dradatec.miasanmia.wallet.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.wallet.Wallet2023Query
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFieldsImpl_ResponseAdapter

/**
 * Namespace only: it holds no state, and each nested object is a stateless singleton, so one
 * instance can serve any number of parses at the same time.
 */
object Wallet2023Query_ResponseAdapter {
  /**
   * Adapter for the query's root Data object; its only field is the wallet list.
   */
  object Data : Adapter<Wallet2023Query.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wallet2023Query.Data {
      // Stays null unless the response contains a "wallet" key, so a missing key surfaces as the
      // !! failure below rather than as an empty list.
      var _wallet: List<Wallet2023Query.Wallet?>? = null
      while (true) {
        // selectName returns the position of the matched name within RESPONSE_NAMES, so each when
        // branch number must stay aligned with that list; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers are applied inside out: obj(true) buffers each element so Wallet can
          // rewind it, nullable() lets an element be null, and list() reads the array. For
          // example, {"wallet":[null,{...}]} yields a two-element list whose first entry is null.
          0 -> _wallet = Wallet.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list itself is required. A response without "wallet" throws a NullPointerException
      // here instead of returning a Data object.
      return Wallet2023Query.Data(
        wallet = _wallet!!
      )
    }

    /**
     * Writes only the field name and value; the surrounding object braces come from the caller's
     * obj() wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Data,
    ) {
      writer.name("wallet")
      // Uses the same wrapper chain as fromJson, so a null element is written as JSON null and
      // each element is written through Wallet.toJson.
      Wallet.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.wallet)
    }

    /**
     * Index 0 corresponds to branch 0 in fromJson; reordering this list means renumbering the
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("wallet")
  }

  /**
   * Adapter for one wallet entry. The entry's concrete type is known only from __typename, and its
   * fields are spread across optional on* parts.
   */
  object Wallet : Adapter<Wallet2023Query.Wallet> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Wallet {
      var __typename: String? = null

      // This first pass matches only __typename. All other fields are read later by the
      // type-specific adapters after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every later type check depends on __typename, so an entry without it cannot be decoded and
      // is rejected here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each on* value stays null unless its type check below passes.
      var onParkingTicket: Wallet2023Query.OnParkingTicket? = null
      // possibleTypes with a single name passes only when __typename equals that name. Because the
      // five names differ, at most one branch matches: {"__typename":"MemberCard",...} fills
      // onMemberCard and leaves the other four null.
      if (possibleTypes("ParkingTicket").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null,
      )) {
        // The first pass left the reader past __typename. rewind() returns to the start of the
        // element, which is possible because Data wrapped it with obj(true), so the type adapter
        // can see every field.
        reader.rewind()
        onParkingTicket = Wallet2023Query_ResponseAdapter.OnParkingTicket.fromJson(reader,
            customScalarAdapters)!!
      }

      var onMemberCard: Wallet2023Query.OnMemberCard? = null
      if (possibleTypes("MemberCard").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null,
      )) {
        reader.rewind()
        onMemberCard = Wallet2023Query_ResponseAdapter.OnMemberCard.fromJson(reader,
            customScalarAdapters)!!
      }

      var onMobileTicket: Wallet2023Query.OnMobileTicket? = null
      if (possibleTypes("MobileTicket").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null,
      )) {
        reader.rewind()
        onMobileTicket = Wallet2023Query_ResponseAdapter.OnMobileTicket.fromJson(reader,
            customScalarAdapters)!!
      }

      var onMobileOrder: Wallet2023Query.OnMobileOrder? = null
      if (possibleTypes("MobileOrder").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null,
      )) {
        reader.rewind()
        onMobileOrder = Wallet2023Query_ResponseAdapter.OnMobileOrder.fromJson(reader,
            customScalarAdapters)!!
      }

      var onEmployeeCard: Wallet2023Query.OnEmployeeCard? = null
      if (possibleTypes("EmployeeCard").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null,
      )) {
        reader.rewind()
        onEmployeeCard = Wallet2023Query_ResponseAdapter.OnEmployeeCard.fromJson(reader,
            customScalarAdapters)
      }

      // An entry whose __typename matches none of the five names still decodes, with all on*
      // fields null, so callers must handle that case.
      return Wallet2023Query.Wallet(
        __typename = __typename,
        onParkingTicket = onParkingTicket,
        onMemberCard = onMemberCard,
        onMobileTicket = onMobileTicket,
        onMobileOrder = onMobileOrder,
        onEmployeeCard = onEmployeeCard,
      )
    }

    /**
     * Writes __typename and then lets each non-null on* adapter add its own fields into the same
     * open object, which produces one flat object and not nested ones.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Wallet,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null part is skipped entirely, so none of its field names appear in the output.
      if (value.onParkingTicket != null) {
        Wallet2023Query_ResponseAdapter.OnParkingTicket.toJson(writer, customScalarAdapters,
            value.onParkingTicket)
      }

      if (value.onMemberCard != null) {
        Wallet2023Query_ResponseAdapter.OnMemberCard.toJson(writer, customScalarAdapters,
            value.onMemberCard)
      }

      if (value.onMobileTicket != null) {
        Wallet2023Query_ResponseAdapter.OnMobileTicket.toJson(writer, customScalarAdapters,
            value.onMobileTicket)
      }

      if (value.onMobileOrder != null) {
        Wallet2023Query_ResponseAdapter.OnMobileOrder.toJson(writer, customScalarAdapters,
            value.onMobileOrder)
      }

      if (value.onEmployeeCard != null) {
        Wallet2023Query_ResponseAdapter.OnEmployeeCard.toJson(writer, customScalarAdapters,
            value.onEmployeeCard)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Adapter for the ParkingTicket fields. All five fields are required, and spieltag and kfz are
   * nested objects.
   */
  object OnParkingTicket : Adapter<Wallet2023Query.OnParkingTicket> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.OnParkingTicket {
      var _id: Int? = null
      var _spieltag: Wallet2023Query.Spieltag? = null
      var _kfz: Wallet2023Query.Kfz? = null
      var _zustand: String? = null
      var betrag: Double? = null
      // Field order in the input does not matter here: each name is assigned through its index
      // whenever it appears.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _spieltag = Spieltag.obj().fromJson(reader, customScalarAdapters)
          2 -> _kfz = Kfz.obj().fromJson(reader, customScalarAdapters)
          3 -> _zustand = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter also accepts an integer number in the JSON, so a betrag of 5 is read as
          // 5.0.
          4 -> betrag = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field uses !!, so a ParkingTicket missing any of the five keys throws instead of
      // producing a partial object.
      return Wallet2023Query.OnParkingTicket(
        id = _id!!,
        spieltag = _spieltag!!,
        kfz = _kfz!!,
        zustand = _zustand!!,
        betrag = betrag!!
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order; spieltag and kfz go through obj(), which
     * opens and closes their nested objects.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.OnParkingTicket,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("spieltag")
      Spieltag.obj().toJson(writer, customScalarAdapters, value.spieltag)

      writer.name("kfz")
      Kfz.obj().toJson(writer, customScalarAdapters, value.kfz)

      writer.name("zustand")
      StringAdapter.toJson(writer, customScalarAdapters, value.zustand)

      writer.name("betrag")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.betrag)
    }

    /**
     * Branch numbers 0 to 4 in fromJson map to these names in this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "spieltag", "kfz", "zustand", "betrag")
  }

  /**
   * Adapter for the spieltag object nested in a parking ticket; it holds six required string
   * fields.
   */
  object Spieltag : Adapter<Wallet2023Query.Spieltag> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Spieltag {
      var name: String? = null
      var nameDatum: String? = null
      var nameSaison: String? = null
      var nameWettbewerb: String? = null
      var nameSpieltagNummer: String? = null
      var nameMannschaften: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nameDatum = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameSaison = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nameWettbewerb = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nameSpieltagNummer = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> nameMannschaften = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six strings are required, and a missing one throws here. Nothing converts the strings:
      // nameDatum stays text as received.
      return Wallet2023Query.Spieltag(
        name = name!!,
        nameDatum = nameDatum!!,
        nameSaison = nameSaison!!,
        nameWettbewerb = nameWettbewerb!!,
        nameSpieltagNummer = nameSpieltagNummer!!,
        nameMannschaften = nameMannschaften!!
      )
    }

    /**
     * Writes the six strings in list order; no field is skipped, since none can be null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Spieltag,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("nameDatum")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameDatum)

      writer.name("nameSaison")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameSaison)

      writer.name("nameWettbewerb")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameWettbewerb)

      writer.name("nameSpieltagNummer")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameSpieltagNummer)

      writer.name("nameMannschaften")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMannschaften)
    }

    /**
     * Positions 0 to 5 correspond to the six when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "nameDatum", "nameSaison",
        "nameWettbewerb", "nameSpieltagNummer", "nameMannschaften")
  }

  /**
   * Adapter for the kfz object. It has one required string, kennzeichen, and a missing value
   * throws when the object is built.
   */
  object Kfz : Adapter<Wallet2023Query.Kfz> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Kfz {
      var kennzeichen: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kennzeichen = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.Kfz(
        kennzeichen = kennzeichen!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Kfz,
    ) {
      writer.name("kennzeichen")
      StringAdapter.toJson(writer, customScalarAdapters, value.kennzeichen)
    }

    val RESPONSE_NAMES: List<String> = listOf("kennzeichen")
  }

  /**
   * Adapter for the MemberCard fields. mcID, memberNumber, birthDate and entryDate are required,
   * and everything else may be null or absent.
   */
  object OnMemberCard : Adapter<Wallet2023Query.OnMemberCard> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.OnMemberCard {
      var mcID: String? = null
      var memberNumber: String? = null
      var position: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var academicTitle: String? = null
      // birthDate and entryDate use AnyAdapter, so they keep whatever JSON value arrives (string,
      // number, map or list) instead of being parsed into a date type.
      var birthDate: Any? = null
      var entryDate: Any? = null
      var season: Wallet2023Query.Season? = null
      var qrCode: String? = null
      var imageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mcID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> memberNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts an explicit JSON null. Because the variable starts as
          // null, an absent key also gives null.
          2 -> position = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> academicTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> birthDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> entryDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          // season is an optional nested object; a JSON null or a missing key leaves it null.
          8 -> season = Season.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> qrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the four !! fields are checked. For example, a card with mcID, memberNumber,
      // birthDate and entryDate but nothing else yields an object whose other seven fields are
      // null.
      return Wallet2023Query.OnMemberCard(
        mcID = mcID!!,
        memberNumber = memberNumber!!,
        position = position,
        firstName = firstName,
        lastName = lastName,
        academicTitle = academicTitle,
        birthDate = birthDate!!,
        entryDate = entryDate!!,
        season = season,
        qrCode = qrCode,
        imageUrl = imageUrl
      )
    }

    /**
     * Writes all eleven fields, including null ones, which are written as JSON null rather than
     * left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.OnMemberCard,
    ) {
      writer.name("mcID")
      StringAdapter.toJson(writer, customScalarAdapters, value.mcID)

      writer.name("memberNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberNumber)

      writer.name("position")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("academicTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.academicTitle)

      writer.name("birthDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.birthDate)

      writer.name("entryDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.entryDate)

      writer.name("season")
      Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)

      writer.name("qrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qrCode)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }

    /**
     * The eleven names here match branches 0 to 10 in fromJson; adding a field needs both a new
     * entry and a new branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("mcID", "memberNumber", "position", "firstName",
        "lastName", "academicTitle", "birthDate", "entryDate", "season", "qrCode", "imageUrl")
  }

  /**
   * Adapter for a member card's season. startDate and endDate are required untyped values, and
   * seasonName is optional.
   */
  object Season : Adapter<Wallet2023Query.Season> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Season {
      var seasonName: String? = null
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seasonName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> endDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A season object missing startDate or endDate throws here, which fails the whole member
      // card decode.
      return Wallet2023Query.Season(
        seasonName = seasonName,
        startDate = startDate!!,
        endDate = endDate!!
      )
    }

    /**
     * Writes the three fields in list order; the dates go back out through AnyAdapter unchanged.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Season,
    ) {
      writer.name("seasonName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonName)

      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }

    val RESPONSE_NAMES: List<String> = listOf("seasonName", "startDate", "endDate")
  }

  /**
   * Adapter for the MobileTicket part. It reads __typename and tickets itself, then decodes the
   * same object a second time through the MobileTicketFields fragment adapter.
   */
  object OnMobileTicket : Adapter<Wallet2023Query.OnMobileTicket> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.OnMobileTicket {
      var __typename: String? = null
      var tickets: List<Wallet2023Query.Ticket?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() allows "tickets": null and the inner one allows null entries.
          // obj(true) buffers each ticket so Ticket.fromJson can rewind it.
          1 -> tickets = Ticket.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this object so the fragment adapter can read its own fields,
      // including any the loop above already passed. Without it, the fragment adapter would start
      // reading wherever the first pass stopped.
      reader.rewind()
      val mobileTicketFields = MobileTicketFieldsImpl_ResponseAdapter.MobileTicketFields.fromJson(reader,
          customScalarAdapters)

      // __typename must be present for this part; tickets may be null.
      return Wallet2023Query.OnMobileTicket(
        __typename = __typename!!,
        tickets = tickets,
        mobileTicketFields = mobileTicketFields
      )
    }

    /**
     * Writes __typename and tickets first, then lets the fragment adapter add its fields into the
     * same open object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.OnMobileTicket,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tickets")
      Ticket.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.tickets)

      MobileTicketFieldsImpl_ResponseAdapter.MobileTicketFields.toJson(writer, customScalarAdapters,
          value.mobileTicketFields)
    }

    /**
     * Only these two names are handled by the loop; every other field of this object is left to
     * the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "tickets")
  }

  /**
   * Adapter for one element of tickets. It mirrors OnMobileTicket: it reads __typename, rewinds,
   * and then passes the whole element to MobileTicketFields.
   */
  object Ticket : Adapter<Wallet2023Query.Ticket> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Ticket {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on the obj(true) buffering applied in OnMobileTicket. Without that
      // buffer, the reader could not return to the start of the element.
      reader.rewind()
      val mobileTicketFields = MobileTicketFieldsImpl_ResponseAdapter.MobileTicketFields.fromJson(reader,
          customScalarAdapters)

      return Wallet2023Query.Ticket(
        __typename = __typename!!,
        mobileTicketFields = mobileTicketFields
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object for each ticket.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Ticket,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MobileTicketFieldsImpl_ResponseAdapter.MobileTicketFields.toJson(writer, customScalarAdapters,
          value.mobileTicketFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Adapter for the MobileOrder fields. uuid is the only required field, and the rest are optional
   * scalars, nested objects or nullable lists.
   */
  object OnMobileOrder : Adapter<Wallet2023Query.OnMobileOrder> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.OnMobileOrder {
      var moID: String? = null
      var uuid: String? = null
      var orderDate: Any? = null
      var status: String? = null
      var pickupId: String? = null
      var currency: String? = null
      var totalAmount: Double? = null
      var location: Wallet2023Query.Location? = null
      var event: Wallet2023Query.Event? = null
      var items: List<Wallet2023Query.Item?>? = null
      var pickupLocations: List<Wallet2023Query.PickupLocation?>? = null
      var deliveryDetails: List<Wallet2023Query.DeliveryDetail?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> moID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // uuid uses the non-null StringAdapter and is the only value checked with !! below.
          1 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          // orderDate uses NullableAnyAdapter, so the raw JSON value is kept as-is and JSON null
          // is allowed.
          2 -> orderDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> pickupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          // The three list fields share the same wrapper chain: a JSON null gives a null list, and
          // null elements are kept in place.
          9 -> items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> pickupLocations = PickupLocation.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> deliveryDetails = DeliveryDetail.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Apart from uuid, missing keys and JSON nulls both produce null, so for example an order
      // with just a uuid decodes with all other fields null.
      return Wallet2023Query.OnMobileOrder(
        moID = moID,
        uuid = uuid!!,
        orderDate = orderDate,
        status = status,
        pickupId = pickupId,
        currency = currency,
        totalAmount = totalAmount,
        location = location,
        event = event,
        items = items,
        pickupLocations = pickupLocations,
        deliveryDetails = deliveryDetails
      )
    }

    /**
     * Writes all twelve fields in list order, writing null values as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.OnMobileOrder,
    ) {
      writer.name("moID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.moID)

      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("orderDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.orderDate)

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
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)

      writer.name("pickupLocations")
      PickupLocation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.pickupLocations)

      writer.name("deliveryDetails")
      DeliveryDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.deliveryDetails)
    }

    /**
     * Positions 0 to 11 must match the twelve when branches; location through deliveryDetails use
     * the nested adapters defined below.
     */
    val RESPONSE_NAMES: List<String> = listOf("moID", "uuid", "orderDate", "status",
        "pickupId", "currency", "totalAmount", "location", "event", "items", "pickupLocations",
        "deliveryDetails")
  }

  /**
   * Adapter for an order's location. Both strings are optional, so an empty object decodes to a
   * Location with two nulls.
   */
  object Location : Adapter<Wallet2023Query.Location> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Location {
      var description: String? = null
      var supportedDeliveryType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> supportedDeliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.Location(
        description = description,
        supportedDeliveryType = supportedDeliveryType
      )
    }

    /**
     * Writes both fields even when null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Location,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("supportedDeliveryType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportedDeliveryType)
    }

    val RESPONSE_NAMES: List<String> = listOf("description", "supportedDeliveryType")
  }

  /**
   * Adapter for an order's event. start is required and kept untyped, while name and orderEnd are
   * optional.
   */
  object Event : Adapter<Wallet2023Query.Event> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Event {
      var name: String? = null
      var orderEnd: Any? = null
      var start: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderEnd = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // start uses the non-null AnyAdapter, unlike orderEnd, which matches the !! check in the
          // constructor call.
          2 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An event without start throws here and stops the whole MobileOrder decode.
      return Wallet2023Query.Event(
        name = name,
        orderEnd = orderEnd,
        start = start!!
      )
    }

    /**
     * Writes name, orderEnd and start in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Event,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("orderEnd")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.orderEnd)

      writer.name("start")
      AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "orderEnd", "start")
  }

  /**
   * Adapter for one order item. Every field is optional, and subItems nests one level further.
   */
  object Item : Adapter<Wallet2023Query.Item> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Item {
      var description: String? = null
      var price: Double? = null
      var quantity: Double? = null
      var subItems: List<Wallet2023Query.SubItem?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // price and quantity are both Doubles, so a quantity of 2 in the JSON is read as 2.0.
          1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // subItems follows the same nullable list of nullable objects pattern as the order's own
          // lists.
          3 -> subItems = SubItem.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No field is checked, so an empty item object still decodes to an Item whose four fields
      // are null.
      return Wallet2023Query.Item(
        description = description,
        price = price,
        quantity = quantity,
        subItems = subItems
      )
    }

    /**
     * Writes all four fields, and subItems goes through SubItem for each element.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Item,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("quantity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)

      writer.name("subItems")
      SubItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.subItems)
    }

    val RESPONSE_NAMES: List<String> = listOf("description", "price", "quantity", "subItems")
  }

  /**
   * Adapter for an item's subItems entries. It holds the same three optional fields as Item but
   * has no further nesting.
   */
  object SubItem : Adapter<Wallet2023Query.SubItem> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.SubItem {
      var description: String? = null
      var price: Double? = null
      var quantity: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.SubItem(
        description = description,
        price = price,
        quantity = quantity
      )
    }

    /**
     * Writes the three fields in list order, including nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.SubItem,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("quantity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }

    val RESPONSE_NAMES: List<String> = listOf("description", "price", "quantity")
  }

  /**
   * Adapter for one deliveryDetails entry, with three optional strings.
   */
  object DeliveryDetail : Adapter<Wallet2023Query.DeliveryDetail> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.DeliveryDetail {
      var id: String? = null
      var name: String? = null
      // This local variable named value holds the JSON "value" field; it is unrelated to the value
      // parameter of toJson.
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is checked, so any subset of the three keys decodes.
      return Wallet2023Query.DeliveryDetail(
        id = id,
        name = name,
        value = value
      )
    }

    /**
     * Writes id, name and value. value.value here is the entry's own value field.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.DeliveryDetail,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "value")
  }

  /**
   * Adapter for one pickupLocations entry. Its only field, name, is optional.
   */
  object PickupLocation : Adapter<Wallet2023Query.PickupLocation> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.PickupLocation {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.PickupLocation(
        name = name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.PickupLocation,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
  }

  /**
   * Adapter for the EmployeeCard fields. bpid is required, and the other six are optional.
   */
  object OnEmployeeCard : Adapter<Wallet2023Query.OnEmployeeCard> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.OnEmployeeCard {
      var bpid: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var academicTitle: String? = null
      var qrCode: String? = null
      var imageUrl: String? = null
      // expiresIn is read as a Double, so an integer in the JSON becomes a whole-number Double.
      var expiresIn: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bpid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> academicTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> qrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> expiresIn = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing bpid throws here; absent optional keys and JSON nulls both become null.
      return Wallet2023Query.OnEmployeeCard(
        bpid = bpid!!,
        firstName = firstName,
        lastName = lastName,
        academicTitle = academicTitle,
        qrCode = qrCode,
        imageUrl = imageUrl,
        expiresIn = expiresIn
      )
    }

    /**
     * Writes the seven fields in list order, writing null values as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.OnEmployeeCard,
    ) {
      writer.name("bpid")
      StringAdapter.toJson(writer, customScalarAdapters, value.bpid)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("academicTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.academicTitle)

      writer.name("qrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qrCode)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("expiresIn")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
    }

    /**
     * The seven names correspond to branches 0 to 6 of fromJson, in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("bpid", "firstName", "lastName", "academicTitle",
        "qrCode", "imageUrl", "expiresIn")
  }
}
