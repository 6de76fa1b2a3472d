/*
 * Converts the JSON response of ContentConfigurationQuery to and from its Kotlin model classes,
 * with one adapter object for each level of the selection. Data reads the root field and passes
 * its object to StadiumAppContentConfiguration. That adapter sends each of its five fields to
 * MatchDay, FreeDay, Footer, Setting or Calendar. MatchDay, FreeDay, Footer and Setting read only
 * __typename themselves, then rewind the reader and let a fragment adapter read the same object
 * again. For that reason they are always wrapped with obj(true), which buffers the object. The
 * adapters hold no mutable state, and the order of each RESPONSE_NAMES list fixes the index that
 * fromJson matches.
 */
package de.dradatec.miasanmia.article.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.article.ContentConfigurationQuery
import de.dradatec.miasanmia.article.fragment.HomeConfigurationImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.IconListEntryImpl_ResponseAdapter

@StabilityInferred(parameters = 1)
object ContentConfigurationQuery_ResponseAdapter {

    /**
     * Root adapter for the query result; its only field may be null.
     */
    @StabilityInferred(parameters = 0)
    object Data : Adapter<ContentConfigurationQuery.Data> {
        /**
         * Index 0 here is the branch taken in fromJson, so the list and the when branches must
         * stay aligned.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "stadiumAppContentConfiguration"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Data {
          var stadiumAppContentConfiguration: ContentConfigurationQuery.StadiumAppContentConfiguration? = null

          // Reads name/value pairs until selectName gives a result other than 0, which ends the
          // loop; the value of a matched name is consumed by the adapter in that branch.
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // nullable() lets a JSON null come back as a Kotlin null instead of failing inside
              // StadiumAppContentConfiguration.
              0 -> stadiumAppContentConfiguration = StadiumAppContentConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // If the field never appears, the variable stays null and is passed on as null without
          // an error.
          return ContentConfigurationQuery.Data(
            stadiumAppContentConfiguration = stadiumAppContentConfiguration,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ContentConfigurationQuery.Data,
        ) {
          // Writes only the name/value pair; the enclosing object is opened and closed by the
          // caller.
          writer.name("stadiumAppContentConfiguration")
          StadiumAppContentConfiguration.obj().nullable().toJson(writer, customScalarAdapters,
              value.stadiumAppContentConfiguration)
        }
    }

    /**
     * Reads the five required fields of the stadium app configuration and builds them from their
     * own adapters.
     */
    @StabilityInferred(parameters = 0)
    object StadiumAppContentConfiguration : Adapter<ContentConfigurationQuery.StadiumAppContentConfiguration> {
        /**
         * Indices 0 to 4 in fromJson follow this order, for example "footer" is 2 and "calendar"
         * is 4.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "matchDay",
            "freeDay",
            "footer",
            "settings",
            "calendar"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.StadiumAppContentConfiguration {
          var matchDay: ContentConfigurationQuery.MatchDay? = null
          var freeDay: ContentConfigurationQuery.FreeDay? = null
          var footer: List<ContentConfigurationQuery.Footer>? = null
          var settings: List<ContentConfigurationQuery.Setting>? = null
          var calendar: ContentConfigurationQuery.Calendar? = null

          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers the nested object, because MatchDay.fromJson calls
              // reader.rewind() and needs to read that object a second time.
              0 -> matchDay = MatchDay.obj(true).fromJson(reader, customScalarAdapters)
              1 -> freeDay = FreeDay.obj(true).fromJson(reader, customScalarAdapters)
              // Each list element goes through its own buffered Footer adapter, so the rewind in
              // Footer.fromJson replays only that element.
              2 -> footer = Footer.obj(true).list().fromJson(reader, customScalarAdapters)
              3 -> settings = Setting.obj(true).list().fromJson(reader, customScalarAdapters)
              // Calendar reads its fields in one pass without rewinding, so no buffering is
              // requested.
              4 -> calendar = Calendar.obj().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // Each field is non-null in the model, so a field missing from the response makes !!
          // throw a NullPointerException here, after the whole object has been read.
          return ContentConfigurationQuery.StadiumAppContentConfiguration(
            matchDay = matchDay!!,
            freeDay = freeDay!!,
            footer = footer!!,
            settings = settings!!,
            calendar = calendar!!,
          )
        }

        /**
         * Fields are written with the same wrappers used for reading, so a written value can be
         * read back by fromJson.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ContentConfigurationQuery.StadiumAppContentConfiguration,
        ) {
          writer.name("matchDay")
          MatchDay.obj(true).toJson(writer, customScalarAdapters,
              value.matchDay)

          writer.name("freeDay")
          FreeDay.obj(true).toJson(writer, customScalarAdapters,
              value.freeDay)

          writer.name("footer")
          Footer.obj(true).list().toJson(writer, customScalarAdapters,
              value.footer)

          writer.name("settings")
          Setting.obj(true).list().toJson(writer, customScalarAdapters,
              value.settings)

          writer.name("calendar")
          Calendar.obj().toJson(writer, customScalarAdapters, value.calendar)
        }
    }

    /**
     * Reads __typename and then the HomeConfiguration fragment from the same JSON object.
     */
    @StabilityInferred(parameters = 0)
    object MatchDay : Adapter<ContentConfigurationQuery.MatchDay> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * The loop consumes __typename and stops at the first name outside RESPONSE_NAMES.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.MatchDay {
          var __typename: String? = null

          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // Moves back to the start of the buffered object so the fragment adapter sees every
          // field, including those the loop above did not read.
          reader.rewind()
          val homeConfiguration =
              HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.fromJson(reader,
              customScalarAdapters)

          // A missing __typename makes !! throw, even if the fragment was read.
          return ContentConfigurationQuery.MatchDay(
            __typename = __typename!!,
            homeConfiguration = homeConfiguration,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ContentConfigurationQuery.MatchDay,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // The fragment's fields are written straight into the current object after __typename,
          // with no name of their own, which matches how fromJson reads them from that same
          // object.
          HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.toJson(writer, customScalarAdapters,
              value.homeConfiguration)
        }
    }

    /**
     * Same two-pass pattern as MatchDay, but it fills the IconListEntry fragment for one footer
     * element.
     */
    @StabilityInferred(parameters = 0)
    object Footer : Adapter<ContentConfigurationQuery.Footer> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Footer {
          var __typename: String? = null

          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // Returns to the start of this element so IconListEntry can read all of its fields.
          reader.rewind()
          val iconListEntry =
              IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader,
              customScalarAdapters)

          return ContentConfigurationQuery.Footer(
            __typename = __typename!!,
            iconListEntry = iconListEntry,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ContentConfigurationQuery.Footer,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // Writes the fragment's fields into the same object, right after __typename.
          IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters,
              value.iconListEntry)
        }
    }

    /**
     * Same two-pass pattern as MatchDay, filling HomeConfiguration from the freeDay object.
     */
    @StabilityInferred(parameters = 0)
    object FreeDay : Adapter<ContentConfigurationQuery.FreeDay> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.FreeDay {
          var __typename: String? = null

          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // Needed so the fragment adapter reads from the start of the object.
          reader.rewind()
          val homeConfiguration =
              HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.fromJson(reader,
              customScalarAdapters)

          return ContentConfigurationQuery.FreeDay(
            __typename = __typename!!,
            homeConfiguration = homeConfiguration,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ContentConfigurationQuery.FreeDay,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.toJson(writer, customScalarAdapters,
              value.homeConfiguration)
        }
    }

    /**
     * Same two-pass pattern as Footer, building one settings element with the IconListEntry
     * fragment.
     */
    @StabilityInferred(parameters = 0)
    object Setting : Adapter<ContentConfigurationQuery.Setting> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Setting {
          var __typename: String? = null

          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // Needed so the fragment adapter reads from the start of the object.
          reader.rewind()
          val iconListEntry =
              IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader,
              customScalarAdapters)

          return ContentConfigurationQuery.Setting(
            __typename = __typename!!,
            iconListEntry = iconListEntry,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ContentConfigurationQuery.Setting,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters,
              value.iconListEntry)
        }
    }

    /**
     * Calendar fields are read in a single pass; only appointmentCompetitionKeys is required.
     */
    @StabilityInferred(parameters = 0)
    object Calendar : Adapter<ContentConfigurationQuery.Calendar> {
        val RESPONSE_NAMES: List<String> = listOf(
            "appointmentListId",
            "appointmentCompetitionKeys"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Calendar {
          var appointmentListId: String? = null
          var appointmentCompetitionKeys: List<String>? = null

          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Accepts a JSON null, which leaves appointmentListId null.
              0 -> appointmentListId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Reads a list whose elements must all be non-null strings.
              1 -> appointmentCompetitionKeys = StringAdapter.list().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // appointmentListId may stay null, but a missing appointmentCompetitionKeys makes !!
          // throw.
          return ContentConfigurationQuery.Calendar(
            appointmentListId = appointmentListId,
            appointmentCompetitionKeys = appointmentCompetitionKeys!!,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ContentConfigurationQuery.Calendar,
        ) {
          // appointmentListId is always written, as a JSON null when the value is null.
          writer.name("appointmentListId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.appointmentListId)

          writer.name("appointmentCompetitionKeys")
          StringAdapter.list().toJson(writer, customScalarAdapters,
              value.appointmentCompetitionKeys)
        }
    }
}
