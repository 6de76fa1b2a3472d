/*
 * Converts teaser JSON to and from TTeaser objects for Apollo, where the asset always carries a
 * TAsset. TTeaser reads the five fields by name and passes the nested asset to Asset. Asset reads
 * __typename, rewinds the buffered object and lets TAssetImpl_ResponseAdapter parse all of it
 * again, with no type check. Writing reverses the path, putting __typename and the TAsset fields
 * into one JSON object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.adapter.ContentMarker_ResponseAdapter

object TTeaserImpl_ResponseAdapter {
    /**
     * Unlike the image case, every asset is handed to the TAsset adapter whatever its typename.
     */
    object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TTeaser.Asset> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TTeaser.Asset {
            var __typename: String? = null
            // Stops at the object's end (-1); keys other than __typename are passed over here and
            // picked up after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needs the buffered reader from obj(true) at the call site; the TAsset adapter then
            // reads from the object's first key.
            reader.rewind()
            val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)
            // A missing __typename only shows up here, as a NullPointerException from !!, after
            // the TAsset parse has already run.
            return de.dradatec.miasanmia.article.fragment.TTeaser.Asset(
                __typename = __typename!!,
                tAsset = tAsset
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaser.Asset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No key is written for tAsset; its fields sit beside __typename in the same object so
            // fromJson can read them back after a rewind.
            TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object TTeaser : Adapter<de.dradatec.miasanmia.article.fragment.TTeaser> {
        /**
         * title, link, asset and markers are required, and an absent or null one makes its !!
         * throw NullPointerException. subtitle may be missing:
         * {"title":"T","link":"/t","asset":{...},"markers":[]} gives a null subtitle.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TTeaser {
            var subtitle: String? = null
            var title: String? = null
            var link: String? = null
            var asset: de.dradatec.miasanmia.article.fragment.TTeaser.Asset? = null
            var markers: List<ContentMarker>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> asset = Asset.obj(true).fromJson(reader, customScalarAdapters)
                    // list() applies ContentMarker_ResponseAdapter to each element; an empty array
                    // gives an empty list.
                    4 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return de.dradatec.miasanmia.article.fragment.TTeaser(
                subtitle = subtitle,
                title = title!!,
                link = link!!,
                asset = asset!!,
                markers = markers!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TTeaser) {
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
         * Indices 0 to 4 here are the branch numbers in fromJson, so change both together.
         */
        val RESPONSE_NAMES: List<String> = listOf("subtitle", "title", "link", "asset", "markers")
    }
}
