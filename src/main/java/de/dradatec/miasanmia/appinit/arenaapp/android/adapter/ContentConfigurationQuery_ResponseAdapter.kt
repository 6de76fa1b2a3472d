/*
 * Converts the JSON response of ContentConfigurationQuery to and from its Kotlin model classes,
 * with one Apollo adapter per response object. Data reads the nullable root field and passes it to
 * StadiumAppContentConfiguration. That adapter dispatches each of its five fields to the adapter
 * for that type, wrapped in obj() and list() as needed. MatchDay, FreeDay, Footer and Setting read
 * the same JSON object twice: first for __typename, then, after rewind(), through a fragment
 * adapter. For that reason their callers wrap them in obj(true), which buffers the object.
 * Calendar reads plain scalars in one pass.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.appinit.arenaapp.android.ContentConfigurationQuery
import de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfigurationImpl_ResponseAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntryImpl_ResponseAdapter

object ContentConfigurationQuery_ResponseAdapter {
  object Data : Adapter<ContentConfigurationQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("stadiumAppContentConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Data {
      var _stadiumAppContentConfiguration: ContentConfigurationQuery.StadiumAppContentConfiguration? =
          null
      // Reads keys until selectName returns an index outside the list, which ends the object. If
      // the key never appears, the field stays null, which this nullable field allows.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null configuration instead of handing it to the
          // object adapter.
          0 -> _stadiumAppContentConfiguration =
              StadiumAppContentConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentConfigurationQuery.Data(
        stadiumAppContentConfiguration = _stadiumAppContentConfiguration)
    }

    /**
     * Writes only field names and values. The surrounding obj() wrapper opens and closes the JSON
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentConfigurationQuery.Data,
    ) {
      writer.name("stadiumAppContentConfiguration")
      StadiumAppContentConfiguration.obj().nullable().toJson(writer, customScalarAdapters,
          value.stadiumAppContentConfiguration)
    }
  }

  object StadiumAppContentConfiguration : Adapter<ContentConfigurationQuery.StadiumAppContentConfiguration> {
    /**
     * Indexes 0 to 4 map to matchDay, freeDay, footer, settings and calendar. For example, the key
     * "settings" yields 3 and is parsed as a list of Setting.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchDay", "freeDay", "footer", "settings",
        "calendar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.StadiumAppContentConfiguration {
      var _matchDay: ContentConfigurationQuery.MatchDay? = null
      var _freeDay: ContentConfigurationQuery.FreeDay? = null
      var _footer: List<ContentConfigurationQuery.Footer>? = null
      var _settings: List<ContentConfigurationQuery.Setting>? = null
      var _calendar: ContentConfigurationQuery.Calendar? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the matchDay object so MatchDay.fromJson can rewind and read it a
          // second time for the fragment. freeDay, footer and settings need this for the same
          // reason, while calendar is read once and is not buffered.
          0 -> _matchDay = MatchDay.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _freeDay = FreeDay.obj(true).fromJson(reader, customScalarAdapters)
          // Inside list() each array element is buffered on its own, so a footer array of 3
          // entries yields 3 Footer values, each read twice.
          2 -> _footer = Footer.obj(true).list().fromJson(reader,
              customScalarAdapters)
          3 -> _settings =
              Setting.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> _calendar = Calendar.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required. A key missing from the response leaves its variable null,
      // and !! throws a NullPointerException here. The order of keys in the JSON does not matter.
      return ContentConfigurationQuery.StadiumAppContentConfiguration(
        matchDay = _matchDay!!,
        freeDay = _freeDay!!,
        footer = _footer!!,
        settings = _settings!!,
        calendar = _calendar!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentConfigurationQuery.StadiumAppContentConfiguration,
    ) {
      writer.name("matchDay")
      // Uses the same obj(true) and list() wrappers as fromJson, so the written shape matches the
      // shape that is read.
      MatchDay.obj(true).toJson(writer, customScalarAdapters, value.matchDay)

      writer.name("freeDay")
      FreeDay.obj(true).toJson(writer, customScalarAdapters, value.freeDay)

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

  object MatchDay : Adapter<ContentConfigurationQuery.MatchDay> {
    /**
     * Only __typename is taken in the first pass. All other fields of the object are left for the
     * fragment adapter after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.MatchDay {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object, so
      // HomeConfigurationImpl_ResponseAdapter sees every field again, __typename included. This
      // relies on the buffer created by obj(true) in the caller.
      reader.rewind()
      val homeConfiguration =
          HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.fromJson(reader, customScalarAdapters)
      return ContentConfigurationQuery.MatchDay(
        __typename = __typename!!,
        homeConfiguration = homeConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentConfigurationQuery.MatchDay,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same open object right after __typename. The
      // output is therefore one flat object, not a nested one.
      HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.toJson(writer, customScalarAdapters, value.homeConfiguration)
    }
  }

  object FreeDay : Adapter<ContentConfigurationQuery.FreeDay> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.FreeDay {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as MatchDay, using the same fragment adapter. Only the model class that
      // is built differs.
      reader.rewind()
      val homeConfiguration =
          HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.fromJson(reader, customScalarAdapters)
      return ContentConfigurationQuery.FreeDay(
        __typename = __typename!!,
        homeConfiguration = homeConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentConfigurationQuery.FreeDay,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      HomeConfigurationImpl_ResponseAdapter.HomeConfiguration.toJson(writer, customScalarAdapters, value.homeConfiguration)
    }
  }

  object Footer : Adapter<ContentConfigurationQuery.Footer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Footer {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The second pass reads the whole buffered entry as an icon list entry. Setting below does
      // the same for each settings element.
      reader.rewind()
      val iconListEntry =
          IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)
      return ContentConfigurationQuery.Footer(
        __typename = __typename!!,
        iconListEntry = iconListEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentConfigurationQuery.Footer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters, value.iconListEntry)
    }
  }

  object Setting : Adapter<ContentConfigurationQuery.Setting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Setting {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val iconListEntry =
          IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)
      return ContentConfigurationQuery.Setting(
        __typename = __typename!!,
        iconListEntry = iconListEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentConfigurationQuery.Setting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters, value.iconListEntry)
    }
  }

  object Calendar : Adapter<ContentConfigurationQuery.Calendar> {
    /**
     * Read in a single pass with no rewind, which is why StadiumAppContentConfiguration wraps this
     * adapter in obj() without buffering.
     */
    val RESPONSE_NAMES: List<String> = listOf("appointmentListId", "appointmentCompetitionKeys")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentConfigurationQuery.Calendar {
      var _appointmentListId: String? = null
      var _appointmentCompetitionKeys: List<String>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // appointmentListId may be absent or null and then stays null.
          0 -> _appointmentListId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is not nullable, so both the list and each key in it must be non-null.
          1 -> _appointmentCompetitionKeys = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only the key list is required. A missing key list throws at !!, while an empty array gives
      // an empty list.
      return ContentConfigurationQuery.Calendar(
        appointmentListId = _appointmentListId,
        appointmentCompetitionKeys = _appointmentCompetitionKeys!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentConfigurationQuery.Calendar,
    ) {
      writer.name("appointmentListId")
      // Writes an explicit JSON null when appointmentListId is null, so the key is always present
      // in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appointmentListId)

      writer.name("appointmentCompetitionKeys")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.appointmentCompetitionKeys)
    }
  }
}
