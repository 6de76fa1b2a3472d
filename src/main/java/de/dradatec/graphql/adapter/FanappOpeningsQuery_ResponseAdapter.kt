/*
 * Converts the JSON response of FanappOpeningsQuery into its Kotlin model classes and back, with
 * one Adapter object for each selection level. Data reads the openings array, and each Opening
 * reads its scalar fields and three nested selections. Those nested adapters read __typename, then
 * rewind the reader and hand the whole object to the shared FanappOpeningEntry fragment adapter or
 * to type-conditioned inline fragment adapters. Every element adapter that calls rewind is wrapped
 * with obj(true), while Data and Opening read straight through with obj(false).
 */
package de.dradatec.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.graphql.FanappOpeningsQuery
import de.dradatec.graphql.fragment.FanappOpeningEntryImpl_ResponseAdapter

public object FanappOpeningsQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<FanappOpeningsQuery.Data> {
    /**
     * selectName returns the index of a key in this list, so the order of names must match the
     * numbered branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("openings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappOpeningsQuery.Data {
      var openings: List<FanappOpeningsQuery.Opening>? = null

      // Reads keys until selectName yields a value with no branch, such as the end of the object;
      // if a key appears twice, its last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) is enough here because Opening.fromJson never rewinds; list() expects a
          // JSON array whose elements are all non-null objects.
          0 -> openings = Opening.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // openings!! throws NullPointerException when the response lacked the field, so a missing
      // array fails the whole parse instead of yielding an empty list.
      return FanappOpeningsQuery.Data(
        openings = openings!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOpeningsQuery.Data
    ) {
      // Each value is written right after its name, in the same key order that fromJson reads.
      writer.name("openings")
      Opening.obj(false).list().toJson(writer, customScalarAdapters, value.openings)
    }
  }

  /**
   * @nodoc
   */
  public object Opening : Adapter<FanappOpeningsQuery.Opening> {
    /**
     * Indices 0 to 4 of this list drive the when in fromJson; a new field needs an entry appended
     * here, a matching branch and a constructor argument.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "date",
      "eventsOpening",
      "locationsAndServicesOpening",
      "mainOpening"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappOpeningsQuery.Opening {
      var id: String? = null
      // date is typed Any because AnyAdapter returns whatever JSON value arrives, for example a
      // string or a number, without converting it.
      var date: Any? = null
      var eventsOpening: List<FanappOpeningsQuery.EventsOpening>? = null
      var locationsAndServicesOpening: List<FanappOpeningsQuery.LocationsAndServicesOpening>? = null
      var mainOpening: FanappOpeningsQuery.MainOpening? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The true flag makes obj buffer each element, so EventsOpening can rewind and read the
          // same object a second time.
          2 -> eventsOpening = EventsOpening.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> locationsAndServicesOpening =
              LocationsAndServicesOpening.obj(true).list().fromJson(reader, customScalarAdapters)
          // mainOpening is the only field here that may be JSON null; nullable() turns that into
          // null, while the other fields end in !! below.
          4 -> mainOpening = MainOpening.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id, date, eventsOpening or locationsAndServicesOpening was absent from the object, its
      // !! throws NullPointerException here.
      return FanappOpeningsQuery.Opening(
        id = id!!,
        date = date!!,
        eventsOpening = eventsOpening!!,
        locationsAndServicesOpening = locationsAndServicesOpening!!,
        mainOpening = mainOpening
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOpeningsQuery.Opening
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("eventsOpening")
      EventsOpening.obj(true).list().toJson(writer, customScalarAdapters, value.eventsOpening)
      writer.name("locationsAndServicesOpening")
      LocationsAndServicesOpening.obj(true).list().toJson(writer, customScalarAdapters, value.locationsAndServicesOpening)
      writer.name("mainOpening")
      MainOpening.obj(true).nullable().toJson(writer, customScalarAdapters, value.mainOpening)
    }
  }

  /**
   * @nodoc
   */
  public object EventsOpening : Adapter<FanappOpeningsQuery.EventsOpening> {
    /**
     * Only __typename is selected directly; every other key is left for the fragment adapter to
     * read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappOpeningsQuery.EventsOpening {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of this object, so the fragment adapter sees
      // every key, including __typename again; this relies on the obj(true) wrapper used at the
      // call site.
      reader.rewind()
      val fanappOpeningEntry = FanappOpeningEntryImpl_ResponseAdapter.FanappOpeningEntry.fromJson(reader, customScalarAdapters)

      return FanappOpeningsQuery.EventsOpening(
        __typename = __typename!!,
        fanappOpeningEntry = fanappOpeningEntry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOpeningsQuery.EventsOpening
    ) {
      // The fragment adapter then writes its own fields after __typename into the same JSON object
      // that the obj wrapper opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappOpeningEntryImpl_ResponseAdapter.FanappOpeningEntry.toJson(writer, customScalarAdapters, value.fanappOpeningEntry)
    }
  }

  /**
   * @nodoc
   */
  public object LocationsAndServicesOpening : Adapter<FanappOpeningsQuery.LocationsAndServicesOpening> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappOpeningsQuery.LocationsAndServicesOpening {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when the key is missing, because the
      // type tests below need a concrete value.
      check(__typename != null) {
        "__typename was not found"
      }
      var onOpeningGroup: FanappOpeningsQuery.OnOpeningGroup? = null
      // possibleTypes matches when __typename is in the given set. For example, "OpeningGroup"
      // fills onOpeningGroup and leaves onOpeningEntry null, and a type in neither set leaves both
      // null.
      if (possibleTypes("OpeningGroup").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds on its own, so if a type passed both tests, each inline fragment
        // would still read the full object from its start.
        reader.rewind()
        onOpeningGroup = OnOpeningGroup.fromJson(reader, customScalarAdapters)
      }

      var onOpeningEntry: FanappOpeningsQuery.OnOpeningEntry? = null
      if (possibleTypes("OpeningEntry").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onOpeningEntry = OnOpeningEntry.fromJson(reader, customScalarAdapters)
      }

      return FanappOpeningsQuery.LocationsAndServicesOpening(
        __typename
          =
          __typename,
        onOpeningGroup
          =
          onOpeningGroup,
        onOpeningEntry
          =
          onOpeningEntry
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOpeningsQuery.LocationsAndServicesOpening,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only inline fragments present in the model are written, which mirrors how fromJson leaves
      // unmatched ones null.
      if (value.onOpeningGroup != null) {
        OnOpeningGroup.toJson(writer, customScalarAdapters, value.onOpeningGroup)
      }
      if (value.onOpeningEntry != null) {
        OnOpeningEntry.toJson(writer, customScalarAdapters, value.onOpeningEntry)
      }
    }
  }

  /**
   * @nodoc
   */
  public object OnOpeningGroup : Adapter<FanappOpeningsQuery.OnOpeningGroup> {
    /**
     * This adapter is reached only after LocationsAndServicesOpening has rewound the reader, so it
     * reads the group object from its first key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "openings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappOpeningsQuery.OnOpeningGroup {
      var id: String? = null
      var label: String? = null
      var openings: List<FanappOpeningsQuery.Opening1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // Opening1 rewinds, so its elements also need the buffered obj(true) wrapper.
          2 -> openings = Opening1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three group fields are required; a missing one throws NullPointerException at its !!.
      return FanappOpeningsQuery.OnOpeningGroup(
        id = id!!,
        label = label!!,
        openings = openings!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOpeningsQuery.OnOpeningGroup
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("openings")
      Opening1.obj(true).list().toJson(writer, customScalarAdapters, value.openings)
    }
  }

  /**
   * @nodoc
   */
  public object OnOpeningEntry : Adapter<FanappOpeningsQuery.OnOpeningEntry> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappOpeningsQuery.OnOpeningEntry {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader here has already been rewound once by LocationsAndServicesOpening, and
      // rewinding again lets the fragment adapter replay the same object from its start.
      reader.rewind()
      val fanappOpeningEntry = FanappOpeningEntryImpl_ResponseAdapter.FanappOpeningEntry.fromJson(reader, customScalarAdapters)

      return FanappOpeningsQuery.OnOpeningEntry(
        __typename = __typename!!,
        fanappOpeningEntry = fanappOpeningEntry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOpeningsQuery.OnOpeningEntry
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappOpeningEntryImpl_ResponseAdapter.FanappOpeningEntry.toJson(writer, customScalarAdapters, value.fanappOpeningEntry)
    }
  }

  /**
   * @nodoc
   */
  public object MainOpening : Adapter<FanappOpeningsQuery.MainOpening> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappOpeningsQuery.MainOpening {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The call site wraps this adapter with nullable(), so a JSON null for mainOpening never
      // reaches this method and only real objects are rewound.
      reader.rewind()
      val fanappOpeningEntry = FanappOpeningEntryImpl_ResponseAdapter.FanappOpeningEntry.fromJson(reader, customScalarAdapters)

      return FanappOpeningsQuery.MainOpening(
        __typename = __typename!!,
        fanappOpeningEntry = fanappOpeningEntry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOpeningsQuery.MainOpening
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappOpeningEntryImpl_ResponseAdapter.FanappOpeningEntry.toJson(writer, customScalarAdapters, value.fanappOpeningEntry)
    }
  }

  /**
   * @nodoc
   */
  public object Opening1 : Adapter<FanappOpeningsQuery.Opening1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappOpeningsQuery.Opening1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each element of a group's openings array is parsed here like MainOpening, which yields a
      // __typename plus the shared FanappOpeningEntry data.
      reader.rewind()
      val fanappOpeningEntry = FanappOpeningEntryImpl_ResponseAdapter.FanappOpeningEntry.fromJson(reader, customScalarAdapters)

      return FanappOpeningsQuery.Opening1(
        __typename = __typename!!,
        fanappOpeningEntry = fanappOpeningEntry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOpeningsQuery.Opening1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A JSON object written this way can be read back by fromJson, because the fragment adapter
      // re-reads from the start of the object after the rewind.
      FanappOpeningEntryImpl_ResponseAdapter.FanappOpeningEntry.toJson(writer, customScalarAdapters, value.fanappOpeningEntry)
    }
  }
}
