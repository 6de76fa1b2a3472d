/*
 * Converts the JSON of a teaser fragment to and from TTeaserAsset objects for Apollo.
 * TTeaserAsset.fromJson reads the five teaser fields by name and hands the nested asset object to
 * Asset. Asset first reads only __typename, then rewinds the same object and, for a matching type,
 * lets TImageImpl_ResponseAdapter parse the image fields from it. The rewind depends on Asset
 * being wrapped as obj(true), which buffers the object. toJson mirrors this by writing the
 * typename and then the image fields into one JSON object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.adapter.ContentMarker_ResponseAdapter

object TTeaserAssetImpl_ResponseAdapter {
    /**
     * Turns the nested asset object into __typename plus an optional TImage read from the same
     * JSON fields.
     */
    object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset {
            var __typename: String? = null
            var tImage: TImage? = null
            // selectName yields the index in RESPONSE_NAMES of the next known key and -1 at the
            // object's end, which breaks the loop; other keys are passed over here.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The body throws on its first pass, so this works as a guard: an asset object without
            // __typename fails here rather than at the return.
            while (
                __typename == null
            ) {
                throw IllegalStateException("__typename was not found")
            }

            // The image part is only read when the typename matches the image fragment
            if (possibleTypes("LivetickerImageFragment").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
                // Goes back to the start of the asset object so the image adapter sees every
                // field, including those the loop above skipped; this relies on the buffered
                // reader that obj(true) gives at the call site.
                reader.rewind()
                tImage = TImageImpl_ResponseAdapter.TImage.fromJson(reader, customScalarAdapters)
            }

            // For any typename outside the image fragment's possible types, tImage stays null.
            return de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset(
                __typename = __typename!!,
                tImage = tImage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // A null tImage writes only __typename; otherwise the image fields go into the same
            // object under no key of their own, matching how fromJson reads them back.
            if (value.tImage != null) {
                TImageImpl_ResponseAdapter.TImage.toJson(writer, customScalarAdapters, value.tImage)
            }

        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object TTeaserAsset : Adapter<de.dradatec.miasanmia.article.fragment.TTeaserAsset> {
        /**
         * A missing or null title, link, asset or markers makes the matching !! throw
         * NullPointerException; only subtitle may be absent. Example:
         * {"title":"A","link":"/a","asset":{"__typename":"X"},"markers":[]} yields a null
         * subtitle, an Asset whose tImage is null unless X is a possible type of the image
         * fragment, and an empty marker list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TTeaserAsset {
            var subtitle: String? = null
            var title: String? = null
            var link: String? = null
            var asset: de.dradatec.miasanmia.article.fragment.TTeaserAsset.Asset? = null
            var markers: List<ContentMarker>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so that Asset.fromJson can rewind it.
                    3 -> asset = Asset.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return de.dradatec.miasanmia.article.fragment.TTeaserAsset(
                subtitle = subtitle,
                title = title!!,
                link = link!!,
                asset = asset!!,
                markers = markers!!
            )
        }

        /**
         * Writes names and values in RESPONSE_NAMES order but opens and closes no object itself.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaserAsset) {
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("link")
            StringAdapter.toJson(writer, customScalarAdapters, value.link)

            writer.name("asset")
            Asset.obj(true).toJson(writer, customScalarAdapters, value.asset)

            writer.name("markers")
            ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.markers)
        }

        /**
         * The order here must match the branch numbers in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("subtitle", "title", "link", "asset", "markers")
    }
}
