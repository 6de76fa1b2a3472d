package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FanappTImageImpl_ResponseAdapter {

  object FanappTImage: Adapter<de.dradatec.graphql.article.fragment.FanappTImage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "showAsHero",
      "copyright",
      "image"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTImage {
      var showAsHero:Boolean? = null
      var copyright:String? = null
      var image:de.dradatec.graphql.article.fragment.FanappTImage.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showAsHero = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Image.fromJson can rewind it.
          2 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTImage(
        showAsHero = showAsHero!!,
        copyright = copyright,
        image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTImage
    ) {
      writer.name("showAsHero")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showAsHero)
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image: Adapter<de.dradatec.graphql.article.fragment.FanappTImage.Image> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * No type condition guards the link fragment, so it is read for every typename. A missing
     * __typename throws NullPointerException at the !! below rather than the check-style error
     * used elsewhere.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTImage.Image {
      var __typename:String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already advanced the reader, and the link adapter must see the object
      // from its first field.
      reader.rewind()
      val fanappELink = FanappELinkImpl_ResponseAdapter.FanappELink.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.article.fragment.FanappTImage.Image(
        __typename = __typename!!,
        fanappELink = fanappELink
      )
    }

    /**
     * The link fields go into the image object right after __typename, without a name of their
     * own, matching the flat shape fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTImage.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappELinkImpl_ResponseAdapter.FanappELink.toJson(writer, customScalarAdapters,
          value.fanappELink)
    }
  }
}
