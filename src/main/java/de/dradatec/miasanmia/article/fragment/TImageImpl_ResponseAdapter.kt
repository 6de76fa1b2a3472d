package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object TImageImpl_ResponseAdapter {
  /**
   * @return [com.apollographql.apollo3.api.Adapter] for building [TImage]
   */
  public object TImage : Adapter<de.dradatec.miasanmia.article.fragment.TImage> {
    /**
     * The order of these names fixes the indices 0–2 that selectName returns and that the when
     * branches below rely on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("showAsHero", "copyright", "image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TImage {
      var showAsHero: Boolean? = null
      var copyright: String? = null
      var image: de.dradatec.miasanmia.article.fragment.TImage.Image? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showAsHero = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object so Image.fromJson can rewind it after reading
          // __typename.
          2 -> image = Image.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.TImage(
        showAsHero = showAsHero!!,
        copyright = copyright,
        image = image!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TImage
    ) {
      writer.name("showAsHero")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showAsHero)

      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)

      writer.name("image")
      // The obj wrapper opens and closes the nested object, since Image.toJson writes only names
      // and values.
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @return [com.apollographql.apollo3.api.Adapter] for building [Image]
   */
  public object Image : Adapter<de.dradatec.miasanmia.article.fragment.TImage.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TImage.Image {
      var __typename: String? = null

      // Consumes __typename only while it is the next matching name; reading stops at the first
      // other field.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Reset to the start of the object so ELink reads every field, including those skipped by
      // the loop above.
      reader.rewind()

      val eLink = ELinkImpl_ResponseAdapter.ELink.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.TImage.Image(
        __typename = __typename!!,
        eLink = eLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TImage.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written first; ELink's fields are merged straight into the image object
      // after __typename.
      ELinkImpl_ResponseAdapter.ELink.toJson(writer, customScalarAdapters, value.eLink)
    }
  }
}
