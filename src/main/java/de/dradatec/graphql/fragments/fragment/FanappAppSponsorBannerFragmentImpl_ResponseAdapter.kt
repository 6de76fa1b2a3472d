/*
 * Converts the sponsor-banner fragment between JSON and its Kotlin data classes for Apollo. The
 * outer adapter reads `id` and a `banner` object. The banner adapter reads `__typename`, rewinds,
 * and hands the same object to the arena-banner fragment adapter, so both see every field. Writing
 * follows the same order.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FanappAppSponsorBannerFragmentImpl_ResponseAdapter {
  object Banner : Adapter<de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment.Banner> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment.Banner {
      var __typename: String? = null
      // Loops until `selectName` returns no listed index; if `__typename` never appears it stays
      // null and the `!!` below throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding restarts the current object so the fragment adapter can read its fields again,
      // `__typename` included; this relies on the buffered reader that `obj(true)` supplies in the
      // outer adapter.
      reader.rewind()
      val fanappArenaBanner = FanappArenaBannerImpl_ResponseAdapter.FanappArenaBanner.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment.Banner(
          __typename = __typename!!,
          fanappArenaBanner = fanappArenaBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment.Banner,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment's fields land in the same banner object right
      // after `__typename`.
      FanappArenaBannerImpl_ResponseAdapter.FanappArenaBanner.toJson(writer, customScalarAdapters, value.fanappArenaBanner)
    }
  }

  object FanappAppSponsorBannerFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "banner"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment {
      var id: String? = null
      var banner: de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment.Banner? = null
      // Index 0 means `id` and 1 means `banner`, following the order of `RESPONSE_NAMES`;
      // reordering that list changes which branch runs.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // `obj(true)` wraps `Banner` in a buffering object reader, which is what lets
          // `Banner.fromJson` rewind.
          1 -> banner = Banner.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; if either was absent from the JSON, the `!!` throws
      // `NullPointerException`.
      return de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment(
          id = id!!,
          banner = banner!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("banner")
      // The same buffered wrapper opens and closes the nested banner object around
      // `Banner.toJson`.
      Banner.obj(true).toJson(writer, customScalarAdapters, value.banner)
    }
  }
}
