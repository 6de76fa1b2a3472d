/*
 * Converts VPage fragment data to and from JSON. The VPage adapter reads its five fields by name
 * index, passing pageType to PageType_ResponseAdapter and video to the Video adapter. The Video
 * adapter reads __typename, rewinds, and lets VFragImpl_ResponseAdapter.VFrag parse the same
 * object. Writing mirrors this, so VFrag's fields end up inside the video object beside
 * __typename.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.adapter.PageType_ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter

public object VPageImpl_ResponseAdapter {
  public object VPage : Adapter<de.dradatec.miasanmia.fanapp.fragment.VPage> {
    /**
     * Order matters: selectName returns a name's position in this list, so "pageTitle" gives 2,
     * and the when branches below must follow the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "path",
      "pageTitle",
      "pageType",
      "video"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.VPage {
      var id: String? = null
      var path: String? = null
      var pageTitle: String? = null
      var pageType: PageType? = null
      var video: de.dradatec.miasanmia.fanapp.fragment.VPage.Video? = null
      // Fields may arrive in any order, and the loop ends on any selectName result other than 0 to
      // 4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the video object, so Video.fromJson can rewind within it.
          4 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the JSON leaves its variable null, so `!!` throws
      // NullPointerException instead of building a partial VPage.
      return de.dradatec.miasanmia.fanapp.fragment.VPage(
        id = id!!,
        path = path!!,
        pageTitle = pageTitle!!,
        pageType = pageType!!,
        video = video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.VPage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  public object Video : Adapter<de.dradatec.miasanmia.fanapp.fragment.VPage.Video> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.VPage.Video {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, so VFrag sees every field, including the
      // __typename already read here.
      reader.rewind()
      val vFrag = VFragImpl_ResponseAdapter.VFrag.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.VPage.Video(
        __typename = __typename!!,
        vFrag = vFrag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.VPage.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first: VFrag's fields go straight into the video object, which matches
      // how fromJson reads them.
      VFragImpl_ResponseAdapter.VFrag.toJson(writer, customScalarAdapters, value.vFrag)
    }
  }
}
