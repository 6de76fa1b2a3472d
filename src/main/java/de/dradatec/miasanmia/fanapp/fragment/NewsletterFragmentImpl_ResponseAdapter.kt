/*
 * Converts newsletter JSON to and from the NewsletterFragment value types, using one Apollo
 * adapter per type. The top adapter reads fields by name, in any order, into nullable locals. It
 * hands the types list, background image and disclaimer to the nested adapters, then builds the
 * value and fails if a required field is missing. The background image adapter reads the same JSON
 * object twice: once for __typename, then again after a rewind for the image preset fragment's
 * fields. Writing works the other way, emitting each name and then its value in a fixed order.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
object NewsletterFragmentImpl_ResponseAdapter {

    @StabilityInferred(parameters = 0)
    object NewsletterFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment> {

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment {
            // Each field starts as null so that an absent key can be detected; if a key appears
            // twice, the later value overwrites the earlier one.
            var _id: String? = null
            var _title: String? = null
            var _types: List<de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.Type>? = null
            var _backgroundImage: de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.BackgroundImage? = null
            var _disclaimerHtml: de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.DisclaimerHtml? = null

            // selectName returns the index of the next key within RESPONSE_NAMES, so the branch
            // numbers below must follow that list's order; any other result ends the loop, meaning
            // the object has no more fields to take.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _types = Type.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) is the buffered form, which is needed because the BackgroundImage
                    // adapter rewinds the reader over the same object; nullable() passes a JSON
                    // null through as null.
                    3 -> _backgroundImage = BackgroundImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _disclaimerHtml = DisclaimerHtml.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only id and types are forced with !!, so a response missing either one throws
            // NullPointerException here; for example {"id":"n1","types":[]} yields a value whose
            // title, backgroundImage and disclaimerHtml are all null.
            return de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment(
                id = _id!!,
                title = _title,
                types = _types!!,
                backgroundImage = _backgroundImage,
                disclaimerHtml = _disclaimerHtml,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment,
        ) {
            // Writes names and values only, in RESPONSE_NAMES order; opening and closing the
            // surrounding object is left to the caller, as obj() does for the nested adapters.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("types")
            Type.obj().list().toJson(writer, customScalarAdapters, value.types)
            writer.name("backgroundImage")
            BackgroundImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
            writer.name("disclaimerHtml")
            DisclaimerHtml.obj().nullable().toJson(writer, customScalarAdapters, value.disclaimerHtml)
        }

        /**
         * A name's position in this list is its branch number in fromJson, so reordering the list
         * without also changing the when branches mixes up the fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "types", "backgroundImage", "disclaimerHtml")
    }

    @StabilityInferred(parameters = 0)
    object Type : Adapter<de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.Type> {

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.Type {
            var _key: String? = null
            var _title: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both key and title are required; if either is missing, a NullPointerException is
            // thrown, which fails the whole types list and the enclosing newsletter.
            return de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.Type(
                key = _key!!,
                title = _title!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.Type,
        ) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }

        val RESPONSE_NAMES: List<String> = listOf("key", "title")
    }

    @StabilityInferred(parameters = 0)
    object BackgroundImage : Adapter<de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.BackgroundImage> {

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.BackgroundImage {
            var ___typename: String? = null

            // Only __typename is matched in this pass; all other keys are passed over here and
            // read in the second pass below.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the image preset fragment's fields
            reader.rewind()
            // Rewinding needs a buffered reader, which the newsletter adapter's obj(true)
            // supplies; the fragment adapter then sees every field of the object from the start.
            val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment
                .fromJson(reader, customScalarAdapters)

            return de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.BackgroundImage(
                __typename = ___typename!!,
                imagePresetFragment = imagePresetFragment,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.BackgroundImage,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call, so whatever the fragment adapter writes ends up
            // in the same object as __typename.
            ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment
                .toJson(writer, customScalarAdapters, value.imagePresetFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    @StabilityInferred(parameters = 0)
    object DisclaimerHtml : Adapter<de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.DisclaimerHtml> {

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.DisclaimerHtml {
            var _html: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // html is required, so a disclaimerHtml object without it throws NullPointerException;
            // a JSON null disclaimerHtml is handled by nullable() and never reaches this adapter.
            return de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.DisclaimerHtml(html = _html!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.miasanmia.fanapp.fragment.NewsletterFragment.DisclaimerHtml,
        ) {
            writer.name("html")
            StringAdapter.toJson(writer, customScalarAdapters, value.html)
        }

        val RESPONSE_NAMES: List<String> = listOf("html")
    }
}
