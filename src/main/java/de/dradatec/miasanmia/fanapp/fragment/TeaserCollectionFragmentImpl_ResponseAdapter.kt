/*
 * Converts JSON response objects to and from TeaserCollectionFragment values. The outer adapter
 * reads named fields in a loop and hands each teaser and the link to the nested Teaser and Link
 * adapters. Each nested adapter reads its own __typename, rewinds the reader to the start of its
 * object and passes that same object to the shared teaser or link fragment adapter. The outer
 * adapter wraps both nested adapters with obj(true), the buffered object form, so the rewind can
 * work. Writing mirrors reading and emits names in the order of each RESPONSE_NAMES list.
 */
package de.dradatec.miasanmia.fanapp.fragment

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
import de.dradatec.miasanmia.type.DisplayFormat
import de.dradatec.miasanmia.type.adapter.DisplayFormat_ResponseAdapter

@StabilityInferred(parameters = 1)
object TeaserCollectionFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Teaser : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment.Teaser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment.Teaser {
      var __typename: String? = null
      // selectName returns 0 only while the next name is "__typename". For
      // {"__typename":"A","id":1} the loop reads "A", then stops at "id" without reading its
      // value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename =
            StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding to the start of the object lets the fragment adapter see every field, including
      // ones passed over above; this needs the buffered reader that obj(true) supplies.
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader,
          customScalarAdapters)

      // The !! throws when the object had no __typename.
      return de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment.Teaser(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment.Teaser
    ) {
      // There is no beginObject or endObject here, so these names and the fragment's fields all go
      // into the one object opened by the caller's obj wrapper.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters,
          value.teaserFragment)
    }
  }

  /**
   * Follows the same steps as Teaser, with the link fragment adapter reading the rewound object.
   */
  @StabilityInferred(parameters = 0)
  object Link : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment.Link {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename =
            StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val linkFragment =
          LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment.Link(
        __typename = __typename!!,
        linkFragment = linkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  object TeaserCollectionFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "teasers", "link",
        "connectedContentListId", "displayFormat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment {
      var title: String? = null
      var subtitle: String? = null
      var teasers: List<de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment.Teaser>? =
          null
      var link: de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment.Link? = null
      var connectedContentListId: String? = null
      var displayFormat: DisplayFormat? = null
      // Each recognised name stores its value under the matching index. Any other result from
      // selectName ends the loop, so a field that never appeared keeps null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is read as a buffered object so the Teaser adapter can rewind inside it.
          // Neither the list nor its elements are wrapped as nullable.
          2 -> teasers =
              Teaser.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // nullable() turns a JSON null link into null instead of failing.
          3 -> link =
              Link.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> connectedContentListId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> displayFormat = DisplayFormat_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // teasers and displayFormat are required, so if either was absent the !! throws a
      // NullPointerException; the other four fields may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment(
        title = title,
        subtitle = subtitle,
        teasers = teasers!!,
        link = link,
        connectedContentListId = connectedContentListId,
        displayFormat = displayFormat!!
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, including null ones; the enclosing object is
     * opened by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("teasers")
      Teaser.obj(true).list().toJson(writer, customScalarAdapters,
          value.teasers)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.link)
      writer.name("connectedContentListId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.connectedContentListId)
      writer.name("displayFormat")
      DisplayFormat_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayFormat)
    }
  }
}
