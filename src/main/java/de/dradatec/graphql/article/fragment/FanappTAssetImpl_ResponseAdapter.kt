/*
 * Decodes an asset whose shape depends on its GraphQL type. fromJson first reads __typename. Then,
 * for each of four fragment types whose type condition matches, it rewinds the reader and hands
 * the whole object to that fragment's adapter. The results land in separate nullable slots of
 * FanappTAsset. toJson reverses this by writing __typename followed by the fields of every
 * non-null fragment into the same JSON object, so the output stays flat rather than nested per
 * fragment.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object FanappTAssetImpl_ResponseAdapter {
  public object FanappTAsset : Adapter<de.dradatec.graphql.article.fragment.FanappTAsset> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTAsset {
      // Each fragment slot starts null and stays null unless its type check below passes.
      var _fanappTVideo: FanappTVideo? = null
      var _fanappTImage: FanappTImage? = null
      var _fanappTKalturaVideo: FanappTKalturaVideo? = null
      var _fanappTTeaserAsset: FanappTTeaserAsset? = null
      var __typename: String? = null
      // Only __typename is read in this pass, and the loop ends on the first selectName result
      // other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no type check can be made, so decoding fails here with an
      // IllegalStateException.
      if (__typename == null) {
          throw IllegalStateException("__typename was not found")
      } 
      // These are four independent ifs, not an else chain, and each compares __typename with the
      // type name given to possibleTypes. For example, a __typename of "LivetickerTeaser" passes
      // only the last check, so only fanappTTeaserAsset is set and the other three stay null.
      if (possibleTypes("LivetickerVideoFragment").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind returns to the start of the object, so the fragment adapter sees every field,
        // including any that came before __typename or were skipped in the first pass.
        reader.rewind()
        _fanappTVideo = FanappTVideoImpl_ResponseAdapter.FanappTVideo.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("LivetickerImageFragment").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _fanappTImage = FanappTImageImpl_ResponseAdapter.FanappTImage.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("LivetickerKalturaVideoFragment").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _fanappTKalturaVideo =
            FanappTKalturaVideoImpl_ResponseAdapter.FanappTKalturaVideo.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("LivetickerTeaser").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _fanappTTeaserAsset =
            FanappTTeaserAssetImpl_ResponseAdapter.FanappTTeaserAsset.fromJson(reader,
            customScalarAdapters)
      }
      // __typename is known to be non-null here because the earlier check throws otherwise.
      return de.dradatec.graphql.article.fragment.FanappTAsset(
        __typename = __typename,
        fanappTVideo = _fanappTVideo,
        fanappTImage = _fanappTImage,
        fanappTKalturaVideo = _fanappTKalturaVideo,
        fanappTTeaserAsset = _fanappTTeaserAsset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTAsset,
    ) {
      // No beginObject or endObject is called here, so the caller must have opened the object, and
      // each fragment adapter below appends its own fields to that same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.fanappTVideo != null) {
        FanappTVideoImpl_ResponseAdapter.FanappTVideo.toJson(writer, customScalarAdapters,
            value.fanappTVideo   )
      }
      if (value.fanappTImage != null) {
        FanappTImageImpl_ResponseAdapter.FanappTImage.toJson(writer, customScalarAdapters,
            value.fanappTImage   )
      }
      if (value.fanappTKalturaVideo != null) {
        FanappTKalturaVideoImpl_ResponseAdapter.FanappTKalturaVideo.toJson(writer,
            customScalarAdapters, value.fanappTKalturaVideo   )
      }
      if (value.fanappTTeaserAsset != null) {
        FanappTTeaserAssetImpl_ResponseAdapter.FanappTTeaserAsset.toJson(writer,
            customScalarAdapters, value.fanappTTeaserAsset   )
      }
    }
  }
}
