/*
 * Converts the TabsQuery JSON response into nested TabsQuery objects and back, with one adapter
 * per level. Data holds an optional channel, Channel holds configurations, and Configurations
 * holds a header. Header holds a list of main navigation entries, each with a list of Sub entries
 * whose link is a Link. Each fromJson reads only the keys in its RESPONSE_NAMES, keeps them in
 * local variables and builds the object at the end, so a required key missing from the JSON ends
 * in a NullPointerException from !!. Link reads its __typename and then rewinds to hand the same
 * object to the LinkFragment adapter, which is why Sub reads links with obj(true).
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.TabsQuery
import de.dradatec.miasanmia.fanapp.fragment.LinkFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
public object TabsQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Channel : Adapter<TabsQuery.Channel> {
    /**
     * selectName returns a key's index in this list, and that index picks the branch in fromJson's
     * when.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "configurations",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TabsQuery.Channel {
      var _configurations: TabsQuery.Configurations? = null
      // The loop runs until selectName reports no further listed key; the else branch breaks out
      // of the whole loop, not just the when.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _configurations = Configurations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // configurations is required, so if its key never appeared, !! throws a NullPointerException
      // instead of building a Channel.
      return TabsQuery.Channel(
        configurations = _configurations!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TabsQuery.Channel
    ) {
      writer.name("configurations")
      Configurations.obj().toJson(writer, customScalarAdapters, value.configurations)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Configurations : Adapter<TabsQuery.Configurations> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "header",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TabsQuery.Configurations {
      var _header: TabsQuery.Header? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = Header.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TabsQuery.Configurations(
        header = _header!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TabsQuery.Configurations
    ) {
      writer.name("header")
      Header.obj().toJson(writer, customScalarAdapters, value.header)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Data : Adapter<TabsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "channel",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TabsQuery.Data {
      var _channel: TabsQuery.Channel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // channel may be a JSON null, which nullable() turns into a Kotlin null rather than an
          // error.
          0 -> _channel =
              Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other levels, Data is built without !!, so a response with no channel key also
      // gives channel = null.
      return TabsQuery.Data(
        channel = _channel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TabsQuery.Data
    ) {
      // The key is always written, and a null channel becomes a JSON null value.
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters,
          value.channel)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Header : Adapter<TabsQuery.Header> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "mainNavigation",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TabsQuery.Header {
      var _mainNavigation: List<TabsQuery.MainNavigation>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the object adapter to each element in order; an
          // empty array gives an empty list.
          0 -> _mainNavigation =
              MainNavigation.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TabsQuery.Header(
        mainNavigation = _mainNavigation!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TabsQuery.Header
    ) {
      writer.name("mainNavigation")
      MainNavigation.obj().list().toJson(writer, customScalarAdapters,
          value.mainNavigation)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Link : Adapter<TabsQuery.Link> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TabsQuery.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves the reader back to the start of the current object so the fragment adapter
      // can read its fields, __typename included, a second time. This needs a buffered object,
      // which Sub provides by calling obj(true).
      reader.rewind()
      // The fragment adapter reads its own fields from the replayed object, and its result is
      // stored whole in linkFragment.
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader,
          customScalarAdapters)
      return TabsQuery.Link(
        __typename = __typename!!,
        linkFragment = linkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TabsQuery.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, giving the
      // single flat object that fromJson expects.
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object MainNavigation : Adapter<TabsQuery.MainNavigation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "sub",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TabsQuery.MainNavigation {
      var _sub: List<TabsQuery.Sub>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sub = Sub.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TabsQuery.MainNavigation(
        sub = _sub!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TabsQuery.MainNavigation
    ) {
      writer.name("sub")
      Sub.obj().list().toJson(writer, customScalarAdapters, value.sub)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Sub : Adapter<TabsQuery.Sub> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "link",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TabsQuery.Sub {
      var _link: TabsQuery.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the link object so that Link.fromJson can rewind and read it twice;
          // plain obj() would not allow that second pass.
          0 -> _link = Link.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TabsQuery.Sub(
        link = _link!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TabsQuery.Sub
    ) {
      writer.name("link")
      // The link is written as one object holding __typename followed by the fragment's fields.
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)
    }
  }
}
