/*
 * Reads and writes the JSON of a teaser collection fragment. The top-level adapter matches six
 * field names in any order. It reads the strings as nullable, the display format through its enum
 * adapter, and the teasers and link through buffered object adapters. Teaser and Link each read
 * __typename, rewind the buffered object and pass it whole to the teaser or link fragment adapter,
 * so one JSON object fills both the typename and the nested fragment. toJson writes the fields in
 * declaration order and puts each fragment's fields into its wrapper's object.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.type.DisplayFormat
import de.dradatec.graphql.type.adapter.DisplayFormat_ResponseAdapter

object FanappTeaserCollectionFragmentImpl_ResponseAdapter {
  object FanappTeaserCollectionFragment: Adapter<de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment> {
    /**
     * selectName returns the position of the matched name in this list, so the entries must keep
     * the order of the when branches below; for example, "link" is 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "teasers",
      "link",
      "connectedContentListId",
      "displayFormat"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment {
      var _title: String? = null
      var _subtitle: String? = null
      var _teasers: List<de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment.Teaser>? = null
      var _link: de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment.Link? = null
      var _connectedContentListId: String? = null
      var _displayFormat: DisplayFormat? = null

      // Each pass stores one field, and a repeated name overwrites the earlier value; any result
      // outside 0 to 5 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() parses a JSON array, so an empty array gives an empty list. Each element goes
          // through a buffered Teaser adapter so that it can be rewound, and unlike link the array
          // is not wrapped in nullable().
          2 -> _teasers = Teaser.obj(true).list().fromJson(reader,
              customScalarAdapters)

          3 -> _link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _connectedContentListId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          5 -> _displayFormat = DisplayFormat_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }

      // teasers and displayFormat are required, so if either was never read its !! throws; the
      // other four fields stay null when absent.
      return de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment(
        _title,
        _subtitle,
        _teasers!!,
        _link,
        _connectedContentListId,
        _displayFormat!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("teasers")
      // Each teaser is written through the same buffered object adapter that fromJson uses, so the
      // written array can be parsed again.
      Teaser.obj(true).list().toJson(writer, customScalarAdapters, value.teasers)

      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)

      writer.name("connectedContentListId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.connectedContentListId)

      writer.name("displayFormat")
      DisplayFormat_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayFormat)
    }
  }

  object Teaser: Adapter<de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment.Teaser> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment.Teaser {
      var typename: String? = null
      // Only __typename is collected here, and the first other result ends the loop; the teaser
      // fragment adapter reads every field after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val fanappTeaserFragment =
          FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.fromJson(reader,
          customScalarAdapters)
      // typename!! throws if the object held no __typename, since the Teaser class needs a
      // non-null one.
      return de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment.Teaser(
        __typename = typename!!,
        fanappTeaserFragment = fanappTeaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment.Teaser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The teaser fragment's fields follow __typename in the same object, matching the flat shape
      // that fromJson reads.
      FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.toJson(writer,
          customScalarAdapters, value.fanappTeaserFragment)
    }
  }

  object Link: Adapter<de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment.Link> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment.Link {
      var typename: String? = null
      // As in Teaser, only __typename is taken in this pass, and the link fragment adapter reads
      // the rest of the object after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val fanappLinkFragment =
          FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment.Link(
        __typename = typename!!,
        fanappLinkFragment = fanappLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The link fragment is written into the same object as __typename instead of under a name of
      // its own.
      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer, customScalarAdapters,
          value.fanappLinkFragment)
    }
  }
}
