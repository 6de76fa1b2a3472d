/*
 * Converts the JSON of LegalQuery results to and from the generated Kotlin types, with one adapter
 * object per type. Data holds the optional legal page, Legal holds its title, path and list of
 * content blocks, and ContentBlock and OnAccordion handle the polymorphic blocks. Reading walks
 * each object with selectName against the adapter's RESPONSE_NAMES and then builds the result, and
 * required fields throw if absent. Content blocks are read buffered, so their fields can be read
 * from the start more than once: first for __typename and again for each fragment that type
 * matches. Writing emits the same field names in a fixed order.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.article.LegalQuery
import de.dradatec.miasanmia.article.fragment.ContentAccordionImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.fragment.ContentImageImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentText
import de.dradatec.miasanmia.article.fragment.ContentTextImpl_ResponseAdapter

/**
 * @see [LegalQuery].
 */
object LegalQuery_ResponseAdapter {

    /**
     * @see [LegalQuery.Data].
     */
    object Data: Adapter<LegalQuery.Data> {
        /**
         * Field names in the order that matches the selectName indices in fromJson.
         */
        val RESPONSE_NAMES = listOf("legal")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalQuery.Data {
            var _legal: LegalQuery.Legal? = null
            // The loop ends once selectName yields no index from RESPONSE_NAMES, and a missing
            // "legal" field leaves the result null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _legal = Legal.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return LegalQuery.Data(
                legal = _legal
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegalQuery.Data) {
            // "legal" is always written, as JSON null when value.legal is null.
            writer.name("legal")
            Legal.obj().nullable().toJson(writer, customScalarAdapters, value.legal)
        }
    }

    /**
     * @see [LegalQuery.Legal].
     */
    object Legal: Adapter<LegalQuery.Legal> {
        val RESPONSE_NAMES = listOf("pageTitle", "path", "contentBlocks")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalQuery.Legal {
            var _pageTitle: String? = null
            var _path: String? = null
            var _contentBlocks: List<LegalQuery.ContentBlock>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each block's object, so ContentBlock.fromJson can rewind
                    // the reader and read it more than once.
                    2 -> _contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! checks make all three fields required: a response missing pageTitle, path or
            // contentBlocks throws a NullPointerException here rather than yielding a partial
            // Legal.
            return LegalQuery.Legal(
                pageTitle = _pageTitle!!,
                path = _path!!,
                contentBlocks = _contentBlocks!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegalQuery.Legal) {
            writer.name("pageTitle")
            StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
            writer.name("path")
            StringAdapter.toJson(writer, customScalarAdapters, value.path)
            writer.name("contentBlocks")
            ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
        }
    }

    /**
     * @see [LegalQuery.ContentBlock].
     */
    object ContentBlock: Adapter<LegalQuery.ContentBlock> {
        @Suppress("SpellCheckingInspection")
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads only __typename on the first pass and chooses the fragments to parse from it. For
         * example, __typename "Image" matches only the second check, so contentImage is filled
         * while onAccordion and contentText stay null. A type matching none of the three yields a
         * block carrying only its typename.
         */
        @Suppress("SpellCheckingInspection")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalQuery.ContentBlock {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fragment selection depends on the typename, so a block without one fails here with
            // an IllegalStateException.
            check(_typename != null) { "__typename was not found" }

            // Each matching fragment re-reads the buffered object from the start
            var _contentBlock_onAccordion: LegalQuery.OnAccordion? = null
            if (possibleTypes("Accordion").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _contentBlock_onAccordion = OnAccordion.fromJson(reader, customScalarAdapters)
            }
            var _contentBlock_contentImage: ContentImage? = null
            if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _contentBlock_contentImage = ContentImageImpl_ResponseAdapter.ContentImage.fromJson(reader, customScalarAdapters)
            }
            var _contentBlock_contentText: ContentText? = null
            if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _contentBlock_contentText = ContentTextImpl_ResponseAdapter.ContentText.fromJson(reader, customScalarAdapters)
            }
            return LegalQuery.ContentBlock(
                __typename = _typename,
                onAccordion = _contentBlock_onAccordion,
                contentImage = _contentBlock_contentImage,
                contentText = _contentBlock_contentText
            )
        }

        /**
         * Writes only field names and values; the enclosing object comes from the obj() wrapper
         * used in Legal. As a result, the fields of every non-null fragment land in the same JSON
         * object as __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegalQuery.ContentBlock) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onAccordion != null) {
                OnAccordion.toJson(writer, customScalarAdapters, value.onAccordion)
            }
            if (value.contentImage != null) {
                ContentImageImpl_ResponseAdapter.ContentImage.toJson(writer, customScalarAdapters, value.contentImage)
            }
            if (value.contentText != null) {
                ContentTextImpl_ResponseAdapter.ContentText.toJson(writer, customScalarAdapters, value.contentText)
            }
        }
    }

    /**
     * @see [LegalQuery.OnAccordion].
     */
    object OnAccordion: Adapter<LegalQuery.OnAccordion> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Like ContentBlock, this reads __typename first and then rewinds so ContentAccordion can
         * parse the whole object again. That needs a reader on a buffered object, which the rewind
         * in ContentBlock relies on as well.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalQuery.OnAccordion {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.rewind()
            val _contentAccordion = ContentAccordionImpl_ResponseAdapter.ContentAccordion.fromJson(reader, customScalarAdapters)
            // A missing __typename throws a NullPointerException here.
            return LegalQuery.OnAccordion(
                __typename = _typename!!,
                contentAccordion = _contentAccordion
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegalQuery.OnAccordion) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The accordion's own fields follow __typename in the same object.
            ContentAccordionImpl_ResponseAdapter.ContentAccordion.toJson(writer, customScalarAdapters, value.contentAccordion)
        }
    }
}
