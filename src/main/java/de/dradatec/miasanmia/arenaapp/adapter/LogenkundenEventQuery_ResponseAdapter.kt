/*
 * Converts the JSON response of LogenkundenEventQuery into its Kotlin model types and back. Data
 * reads the top-level stadiumAppLodgeEvent key and hands it to StadiumAppLodgeEvent, which passes
 * backgroundImage and each menuEntries element on to BackgroundImage and MenuEntry. Those two read
 * only __typename themselves, then rewind the reader and let the imported fragment adapters parse
 * the same object, so each model holds both the type name and the fragment. Each fromJson loops
 * over selectName until no listed key remains, and each toJson writes its keys in RESPONSE_NAMES
 * order.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.arenaapp.LogenkundenEventQuery
import de.dradatec.miasanmia.article.fragment.IconListEntryImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter

@Suppress(
  "RedundantExplicitType","LocalVariableName","RedundantVisibilityModifier","UNCHECKED_CAST","unused",
  "DEPRECATION", "DeprecatedCallableAddReplaceWith", "KotlinRedundantDiagnosticSuppress"
)
object LogenkundenEventQuery_ResponseAdapter {
  /**
   * Reads the query's root object. A missing or null stadiumAppLodgeEvent leaves the field null
   * instead of failing, because its adapter is wrapped in nullable().
   */
  object Data : Adapter<LogenkundenEventQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stadiumAppLodgeEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogenkundenEventQuery.Data {
      var stadiumAppLodgeEvent: LogenkundenEventQuery.StadiumAppLodgeEvent? = null

      while (true) {
        // selectName yields the index of the next known key, so keys may arrive in any order; any
        // other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stadiumAppLodgeEvent = StadiumAppLodgeEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LogenkundenEventQuery.Data(
        stadiumAppLodgeEvent = stadiumAppLodgeEvent
      )
    }

    /**
     * Writes the single key, and nullable() emits JSON null when stadiumAppLodgeEvent is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogenkundenEventQuery.Data) {
      writer.name("stadiumAppLodgeEvent")
      StadiumAppLodgeEvent.obj().nullable().toJson(writer, customScalarAdapters, value.stadiumAppLodgeEvent)
    }
  }

  object StadiumAppLodgeEvent : Adapter<LogenkundenEventQuery.StadiumAppLodgeEvent> {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * follow this order; for example, "backgroundImage" is index 5 and lands in branch 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "location", "titleNews", "newsId", "matchId", "backgroundImage", "titleMenu", "menuEntries", "pushRegistrationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogenkundenEventQuery.StadiumAppLodgeEvent {
      var title: String? = null
      var location: String? = null
      var titleNews: String? = null
      var newsId: String? = null
      var matchId: String? = null
      var backgroundImage: LogenkundenEventQuery.BackgroundImage? = null
      var titleMenu: String? = null
      var menuEntries: List<LogenkundenEventQuery.MenuEntry>? = null
      var pushRegistrationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> titleNews = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> newsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> matchId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is used only for backgroundImage and menuEntries, because their adapters
          // call reader.rewind(), which needs the object buffered.
          5 -> backgroundImage = BackgroundImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> titleMenu = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is parsed in turn by MenuEntry.
          7 -> menuEntries = MenuEntry.obj(true).list().fromJson(reader, customScalarAdapters)
          8 -> pushRegistrationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title, menuEntries and pushRegistrationId are asserted with !!, so a response lacking any
      // of them throws NullPointerException here; the remaining six fields may stay null.
      return LogenkundenEventQuery.StadiumAppLodgeEvent(
        title = title!!,
        location = location,
        titleNews = titleNews,
        newsId = newsId,
        matchId = matchId,
        backgroundImage = backgroundImage,
        titleMenu = titleMenu,
        menuEntries = menuEntries!!,
        pushRegistrationId = pushRegistrationId!!
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, writing null fields as JSON null, so the
     * output carries every key even when the parsed input left some out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogenkundenEventQuery.StadiumAppLodgeEvent) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("titleNews")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleNews)
      writer.name("newsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.newsId)
      writer.name("matchId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchId)
      writer.name("backgroundImage")
      BackgroundImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("titleMenu")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleMenu)
      writer.name("menuEntries")
      MenuEntry.obj(true).list().toJson(writer, customScalarAdapters, value.menuEntries)
      writer.name("pushRegistrationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.pushRegistrationId)
    }
  }

  /**
   * Reads only __typename itself; every other field of this object belongs to the image preset
   * fragment.
   */
  object BackgroundImage : Adapter<LogenkundenEventQuery.BackgroundImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogenkundenEventQuery.BackgroundImage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter sees the whole object again, including __typename, and its result is
      // stored beside the type name in the model.
      val _fomImagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws NullPointerException at the !!, after the fragment has already
      // been parsed.
      return LogenkundenEventQuery.BackgroundImage(
        __typename = __typename!!,
        imagePresetFragment = _fomImagePresetFragment
      )
    }

    /**
     * There is no beginObject or endObject here because the enclosing obj() wrapper writes the
     * braces, so __typename and the fragment's fields end up in one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogenkundenEventQuery.BackgroundImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Uses the same two-pass reading as BackgroundImage, with the icon list entry fragment in place
   * of the image preset.
   */
  object MenuEntry : Adapter<LogenkundenEventQuery.MenuEntry> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogenkundenEventQuery.MenuEntry {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val _fomIconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)
      return LogenkundenEventQuery.MenuEntry(
        __typename = __typename!!,
        iconListEntry = _fomIconListEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogenkundenEventQuery.MenuEntry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters, value.iconListEntry)
    }
  }
}
