/*
 * Converts the JSON response of OpeningsQuery into its Kotlin model classes and back, with one
 * stateless Adapter object per model type. Data reads the openings list through Opening, which
 * passes each nested field to MainOpening, EventsOpening or LocationsAndServicesOpening. Those
 * hand the same JSON object to the shared opening-entry fragment adapter, and
 * LocationsAndServicesOpening chooses OnOpeningEntry or OnOpeningGroup from __typename, with
 * OnOpeningGroup recursing into Opening1. Adapters that read an object twice call rewind, so
 * wherever they are wrapped the wrapper is obj(true), which buffers the object first. Required
 * fields end in check calls that throw IllegalStateException when a field is absent.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.OpeningsQuery
import de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "unused",
    "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * Groups the adapters. Each one holds only its constant RESPONSE_NAMES, so the same objects can
 * serve every parse and write.
 */
public object OpeningsQuery_ResponseAdapter {
  /**
   * @return
   * - [OpeningsQuery.Data]
   */
  public object Data : Adapter<OpeningsQuery.Data> {
    /**
     * selectName returns the index of a key in this list, so the when branches below must keep the
     * same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("openings")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpeningsQuery.Data {
      var openings: List<OpeningsQuery.Opening>? = null
      while(true) {
        // Loops until selectName yields something other than a listed index. A repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough because Opening reads its fields in one pass
          // and never rewinds.
          0 -> openings = Opening.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without openings fails here. The check also smart-casts openings to non-null
      // for the constructor.
      check(openings != null)
      return OpeningsQuery.Data(
        openings = openings
      )
    }

    /**
     * Writes name and value pairs only, so the caller must already have opened the JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpeningsQuery.Data) {
      writer.name("openings")
      Opening.obj().list().toJson(writer, customScalarAdapters, value.openings)
    }
  }

  /**
   * @return
   * - [OpeningsQuery.EventsOpening]
   */
  public object EventsOpening : Adapter<OpeningsQuery.EventsOpening> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpeningsQuery.EventsOpening {
      var __typename: String? = null
      // The first pass collects only __typename. The fragment's fields are left for the second
      // pass after the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this object so the fragment adapter can read its own fields from
      // the same JSON. This relies on the buffering that obj(true) supplies in Opening.
      reader.rewind()
      val fragmentOpeningEntryFragment = OpeningEntryFragmentImpl_ResponseAdapter.OpeningEntryFragment.fromJson(reader, customScalarAdapters)
      // The check runs after the fragment read, so a missing __typename still goes through a full
      // fragment parse before failing.
      check(__typename != null)
      return OpeningsQuery.EventsOpening(
        __typename = __typename,
        openingEntryFragment = fragmentOpeningEntryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpeningsQuery.EventsOpening) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, under no field
      // name of its own.
      OpeningEntryFragmentImpl_ResponseAdapter.OpeningEntryFragment.toJson(writer, customScalarAdapters, value.openingEntryFragment)
    }
  }

  /**
   * @return
   * - [OpeningsQuery.LocationsAndServicesOpening]
   */
  public object LocationsAndServicesOpening : Adapter<OpeningsQuery.LocationsAndServicesOpening> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OpeningsQuery.LocationsAndServicesOpening {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copied into a val so the possibleTypes calls and the constructor get a smart-cast non-null
      // String. Unlike the other adapters, the failure message names the missing field.
      val __typename0 = __typename
      if (__typename0 == null) throw IllegalStateException("__typename was not found")

      var onOpeningEntry: OpeningsQuery.OnOpeningEntry? = null
      var onOpeningGroup: OpeningsQuery.OnOpeningGroup? = null
      // Each test matches __typename against one concrete type. For example, "OpeningGroup" fails
      // this test, passes the next, rewinds once and fills only onOpeningGroup, leaving
      // onOpeningEntry null. A typename that matches neither type leaves both null.
      if(possibleTypes("OpeningEntry").evaluate(customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        // Rewinds before each inline-fragment read, since the first pass already consumed this
        // object's keys.
        reader.rewind()
        onOpeningEntry = OnOpeningEntry.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("OpeningGroup").evaluate(customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onOpeningGroup = OnOpeningGroup.fromJson(reader, customScalarAdapters)
      }
      return OpeningsQuery.LocationsAndServicesOpening(
        __typename = __typename0,
        onOpeningEntry = onOpeningEntry,
        onOpeningGroup = onOpeningGroup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OpeningsQuery.LocationsAndServicesOpening,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only inline fragments that are present get written, and their fields join __typename in
      // the same object.
      if (value.onOpeningEntry != null) {
        OnOpeningEntry.toJson(writer, customScalarAdapters, value.onOpeningEntry)
      }
      if (value.onOpeningGroup != null) {
        OnOpeningGroup.toJson(writer, customScalarAdapters, value.onOpeningGroup)
      }
    }
  }

  /**
   * @return
   * - [OpeningsQuery.MainOpening]
   */
  public object MainOpening : Adapter<OpeningsQuery.MainOpening> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpeningsQuery.MainOpening {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragmentOpeningEntryFragment = OpeningEntryFragmentImpl_ResponseAdapter.OpeningEntryFragment.fromJson(reader, customScalarAdapters)
      check(__typename != null)
      return OpeningsQuery.MainOpening(
        __typename = __typename,
        openingEntryFragment = fragmentOpeningEntryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpeningsQuery.MainOpening) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OpeningEntryFragmentImpl_ResponseAdapter.OpeningEntryFragment.toJson(writer, customScalarAdapters, value.openingEntryFragment)
    }
  }

  /**
   * @return
   * - [OpeningsQuery.OnOpeningEntry]
   */
  public object OnOpeningEntry : Adapter<OpeningsQuery.OnOpeningEntry> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    /**
     * Runs after LocationsAndServicesOpening has rewound, so it starts at the beginning of the
     * object and may rewind it again for the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpeningsQuery.OnOpeningEntry {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Second rewind in the chain. The buffered object can be replayed as often as needed.
      reader.rewind()
      val fragmentOpeningEntryFragment = OpeningEntryFragmentImpl_ResponseAdapter.OpeningEntryFragment.fromJson(reader, customScalarAdapters)
      check(__typename != null)
      return OpeningsQuery.OnOpeningEntry(
        __typename = __typename,
        openingEntryFragment = fragmentOpeningEntryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OpeningsQuery.OnOpeningEntry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OpeningEntryFragmentImpl_ResponseAdapter.OpeningEntryFragment.toJson(writer, customScalarAdapters, value.openingEntryFragment)
    }
  }

  /**
   * @return
   * - [OpeningsQuery.OnOpeningGroup]
   */
  public object OnOpeningGroup : Adapter<OpeningsQuery.OnOpeningGroup> {
    /**
     * Reads its three fields in one pass, with no rewind, from the object the caller already
     * rewound.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "openings")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpeningsQuery.OnOpeningGroup {
      var id: String? = null
      var label: String? = null
      var openings: List<OpeningsQuery.Opening1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // Opening1 rewinds internally, so each list element is buffered with obj(true).
          2 -> openings = Opening1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and a group lacking any of them throws here.
      check(id != null)
      check(label != null)
      check(openings != null)
      return OpeningsQuery.OnOpeningGroup(
        id = id,
        label = label,
        openings = openings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OpeningsQuery.OnOpeningGroup,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("openings")
      // The same obj(true) wrapping as on read keeps the written shape symmetric with fromJson.
      Opening1.obj(true).list().toJson(writer, customScalarAdapters, value.openings)
    }
  }

  /**
   * @return
   * - [OpeningsQuery.Opening]
   */
  public object Opening : Adapter<OpeningsQuery.Opening> {
    /**
     * Each index in this list maps to a branch below: 0 id, 1 date, 2 mainOpening, 3
     * eventsOpening, 4 locationsAndServicesOpening.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "date", "mainOpening", "eventsOpening",
        "locationsAndServicesOpening")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpeningsQuery.Opening {
      var id: String? = null
      // date is a custom scalar kept as whatever value AnyAdapter yields, not converted to a typed
      // date.
      var date: Any? = null
      var mainOpening: OpeningsQuery.MainOpening? = null
      var eventsOpening: List<OpeningsQuery.EventsOpening>? = null
      var locationsAndServicesOpening: List<OpeningsQuery.LocationsAndServicesOpening>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as null. obj(true) buffers a present object
          // because MainOpening rewinds.
          2 -> mainOpening = OpeningsQuery_ResponseAdapter.MainOpening.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 ->
              eventsOpening = OpeningsQuery_ResponseAdapter.EventsOpening.obj(true).list().fromJson(reader, customScalarAdapters)
          4 ->
              locationsAndServicesOpening = OpeningsQuery_ResponseAdapter.LocationsAndServicesOpening.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // mainOpening is the only field not checked, so it may be missing or null. The other four
      // are required.
      check(id != null)
      check(date != null)
      check(eventsOpening != null)
      check(locationsAndServicesOpening != null)
      return OpeningsQuery.Opening(
        id = id,
        date = date,
        mainOpening = mainOpening,
        eventsOpening = eventsOpening,
        locationsAndServicesOpening = locationsAndServicesOpening
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpeningsQuery.Opening) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("mainOpening")
      // A null mainOpening goes through the nullable wrapper rather than being skipped, so the key
      // is always written.
      OpeningsQuery_ResponseAdapter.MainOpening.obj(true).nullable().toJson(writer, customScalarAdapters, value.mainOpening)
      writer.name("eventsOpening")
      OpeningsQuery_ResponseAdapter.EventsOpening.obj(true).list().toJson(writer, customScalarAdapters, value.eventsOpening)
      writer.name("locationsAndServicesOpening")
      OpeningsQuery_ResponseAdapter.LocationsAndServicesOpening.obj(true).list().toJson(writer, customScalarAdapters, value.locationsAndServicesOpening)
    }
  }

  /**
   * @return
   * - [OpeningsQuery.Opening1]
   */
  public object Opening1 : Adapter<OpeningsQuery.Opening1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpeningsQuery.Opening1 {
      // Same two-pass pattern as MainOpening: this variable holds the typename until the fragment
      // has been read.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment adapter sees every key again. The obj(true) wrapping in
      // OnOpeningGroup makes this possible.
      reader.rewind()
      val fragmentOpeningEntryFragment = OpeningEntryFragmentImpl_ResponseAdapter.OpeningEntryFragment.fromJson(reader, customScalarAdapters)
      check(__typename != null)
      return OpeningsQuery.Opening1(
        __typename = __typename,
        openingEntryFragment = fragmentOpeningEntryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OpeningsQuery.Opening1,
    ) {
      // __typename goes first, then the fragment fields are merged into the same object, matching
      // what fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OpeningEntryFragmentImpl_ResponseAdapter.OpeningEntryFragment.toJson(writer, customScalarAdapters, value.openingEntryFragment)
    }
  }
}
