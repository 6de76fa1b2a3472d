/*
 * Converts SingleTeaserFragment values to and from JSON through the Apollo adapter API. The outer
 * adapter reads id, title and teaser by name and passes the teaser object to the Teaser adapter in
 * buffered form. That adapter reads __typename, rewinds, and hands the same object to
 * TeaserFragmentImpl_ResponseAdapter, so one JSON object fills both fields of Teaser. Writing
 * follows the same order.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SingleTeaserFragmentImpl_ResponseAdapter {
  object SingleTeaserFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.SingleTeaserFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "teaser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SingleTeaserFragment {
      var id: String? = null
      var title: String? = null
      var teaser: de.dradatec.miasanmia.fanapp.fragment.SingleTeaserFragment.Teaser? = null
      while(true) {
        // selectName gives the index of the next known key in RESPONSE_NAMES, for example 2 for
        // "teaser"; any other result ends the loop and with it the object.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the teaser object so that Teaser.fromJson can rewind over it.
          2 -> teaser = Teaser.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking id or teaser makes the !! throw; a missing or null title stays null.
      return de.dradatec.miasanmia.fanapp.fragment.SingleTeaserFragment(
        id = id!!,
        title = title,
        teaser = teaser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.SingleTeaserFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("teaser")
      Teaser.obj(true).toJson(writer, customScalarAdapters, value.teaser)
    }
  }

  object Teaser : Adapter<de.dradatec.miasanmia.fanapp.fragment.SingleTeaserFragment.Teaser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SingleTeaserFragment.Teaser {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the fragment adapter read the whole teaser object again, __typename
      // included, after this loop has consumed it.
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.SingleTeaserFragment.Teaser(
        __typename = __typename!!,
        teaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.SingleTeaserFragment.Teaser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, so the fragment's fields go into the same teaser object next to
      // __typename.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }
  }
}
