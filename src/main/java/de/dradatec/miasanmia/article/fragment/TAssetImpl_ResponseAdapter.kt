/*
 * Parses and writes the polymorphic TAsset fragment. Parsing reads __typename first, then for each
 * type set the name matches it rewinds the reader and hands the whole object to that type's
 * fragment adapter. Fragments whose type does not match stay null. Writing emits __typename
 * followed by the fields of every present fragment in one object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object TAssetImpl_ResponseAdapter {
  public object TAsset : Adapter<de.dradatec.miasanmia.article.fragment.TAsset> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TAsset {
      var __typename_ :String? =  null
      var tVideo_ :TVideo? =  null
      var tImage_ :TImage? =  null
      var tKalturaVideo_ :TKalturaVideo? =  null
      var tTeaserAsset_ :TTeaserAsset? =  null
      // Only __typename is read here; all other fields are left to the fragment adapters, which
      // reread the object after a rewind.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = __typename_
      // Every type test below depends on __typename, so a missing name throws
      // IllegalStateException.
      check(__typename_ != null) {
        "__typename was not found"
      }

      // The four tests are independent ifs, not else branches. Example: __typename
      // "LivetickerImageFragment" passes only the second test, so tImage is filled and the other
      // three stay null.
      if (possibleTypes("LivetickerVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each rewind returns to the start of the object, because the read above and any earlier
        // fragment have already moved past its fields.
        reader.rewind()
        tVideo_ = TVideoImpl_ResponseAdapter.TVideo.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("LivetickerImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        tImage_ = TImageImpl_ResponseAdapter.TImage.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("LivetickerKalturaVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        tKalturaVideo_ = TKalturaVideoImpl_ResponseAdapter.TKalturaVideo.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("LivetickerTeaser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        tTeaserAsset_ = TTeaserAssetImpl_ResponseAdapter.TTeaserAsset.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.article.fragment.TAsset(
        __typename = __typename_!!,
        tVideo = tVideo_,
        tImage = tImage_,
        tKalturaVideo = tKalturaVideo_,
        tTeaserAsset = tTeaserAsset_
      )
    }

    /**
     * Fragments are written in the same order they are tested in fromJson; no object is opened
     * here, so the caller must bracket the fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TAsset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.tVideo?.let { TVideoImpl_ResponseAdapter.TVideo.toJson(writer, customScalarAdapters, it) }
      value.tImage?.let { TImageImpl_ResponseAdapter.TImage.toJson(writer, customScalarAdapters, it) }
      value.tKalturaVideo?.let { TKalturaVideoImpl_ResponseAdapter.TKalturaVideo.toJson(writer, customScalarAdapters, it) }
      value.tTeaserAsset?.let { TTeaserAssetImpl_ResponseAdapter.TTeaserAsset.toJson(writer, customScalarAdapters, it) }
    }
  }
}
