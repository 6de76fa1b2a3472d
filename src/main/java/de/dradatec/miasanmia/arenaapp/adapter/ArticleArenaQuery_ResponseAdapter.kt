/*
 * Converts the JSON response of ArticleArenaQuery into its Kotlin model classes, and writes such
 * models back to JSON, using one Adapter object per nested selection. Data reads the root and
 * passes the article object to Article. Article reads its scalars itself and hands hero and
 * contentBlocks to Hero and ContentBlock, which branch further into smaller adapters here and into
 * fragment adapters from other packages. Every adapter that reads __typename and then calls
 * reader.rewind() to read the same object again is reached through obj(true), which buffers that
 * object so it can be replayed. Each fromJson gathers fields into nullable locals and checks
 * required ones only after the whole object has been read.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.miasanmia.arenaapp.ArticleArenaQuery
import de.dradatec.miasanmia.arenaapp.fragment.VideoImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRowImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.ContentAccordionImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.fragment.ContentImageImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentText
import de.dradatec.miasanmia.article.fragment.ContentTextImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.HeroType
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.adapter.ContentBlockType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.HeroType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.PageType_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaLink
import de.dradatec.miasanmia.widgets.fragment.ArenaLinkImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaser
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaserImpl_ResponseAdapter

/**
 * Holds no state beyond immutable name lists; every nested adapter is a singleton object, so
 * nothing carries over from one response to the next.
 */
object ArticleArenaQuery_ResponseAdapter {
    /**
     * Entry point for the whole response. It calls selectName without opening an object, so the
     * reader must already be positioned inside the root object, and toJson likewise writes only
     * the article entry.
     */
    object Data : Adapter<ArticleArenaQuery.Data> {
        /**
         * The only key at this level; selectName returns 0 for it, which is the one branch in
         * fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "article"
        )

        /**
         * Builds Data from the root object. article is left null both when the key is absent and
         * when its value is JSON null, because the adapter is wrapped with nullable().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.Data {
            var article: ArticleArenaQuery.Article? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) opens and closes the nested object without buffering it; Article
                    // reads every field in one pass and never rewinds, so no copy is needed.
                    0 -> article = Article.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return ArticleArenaQuery.Data(
                article
            )
        }

        /**
         * Writes only the article name and value; the enclosing braces come from the caller,
         * matching fromJson, which never begins an object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.Data) {
            writer.name("article")
            // A null article is written as JSON null by the nullable wrapper.
            Article.obj(false).nullable().toJson(writer, customScalarAdapters, value.article)
        }
    }

    /**
     * Reads the article's own scalar fields and delegates the two nested structures, hero and
     * contentBlocks, to the Hero and ContentBlock adapters.
     */
    object Article : Adapter<ArticleArenaQuery.Article> {
        /**
         * The position of each name is the number selectName returns and the branch the when in
         * fromJson takes; for example "pageType" sits at position 3 and so lands in the
         * PageType_ResponseAdapter branch. Inserting a name without shifting the branches would
         * send later fields to the wrong adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id", 
            "channelId", 
            "locale", 
            "pageType", 
            "pageTitle", 
            "publicationDate", 
            "lastModificationDate", 
            "subtitle", 
            "path", 
            "hero",
            "contentBlocks"
        )

        /**
         * Reads keys in whatever order the JSON gives them, then builds the model. Required fields
         * are unwrapped with !!, so a missing id, channelId, locale, pageType, pageTitle,
         * lastModificationDate, path or contentBlocks throws a NullPointerException, while
         * publicationDate, subtitle and hero may stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.Article {
            var id: String? = null
            var channelId: String? = null
            var locale: kotlin.Any? = null
            var pageType: PageType? = null
            var pageTitle: String? = null
            var publicationDate: kotlin.Any? = null
            var lastModificationDate: kotlin.Any? = null
            var subtitle: String? = null
            var path: String? = null
            var hero: ArticleArenaQuery.Hero? = null
            var contentBlocks: List<ArticleArenaQuery.ContentBlock>? = null

            // Keys not named in RESPONSE_NAMES are skipped by selectName; the loop ends on any
            // result outside 0 to 10, which selectName returns once no listed key is left in the
            // object.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // locale and both dates go through AnyAdapter, so they arrive as whatever
                    // plain JSON value the server sent (string, number, boolean, map or list)
                    // rather than as a typed scalar.
                    2 -> locale = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    4 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike lastModificationDate, publicationDate may be JSON null, hence the
                    // nullable variant.
                    5 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> lastModificationDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                    7 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
                    // hero is read unbuffered because Hero reads in one pass; only its inner
                    // fragment object, which needs a replay, is buffered.
                    9 -> hero = Hero.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // Each content block is buffered with obj(true) because ContentBlock reads
                    // __typename and then rewinds to read the same object again for its
                    // type-specific fields; an unbuffered stream could not go back. list() reads a
                    // JSON array and applies that wrapper to every element.
                    10 -> contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Required fields are asserted here rather than while reading, so the order of keys in
            // the JSON does not matter.
            return ArticleArenaQuery.Article(
                id = id!!,
                channelId = channelId!!,
                locale = locale!!,
                pageType = pageType!!,
                pageTitle = pageTitle!!,
                publicationDate = publicationDate,
                lastModificationDate = lastModificationDate!!,
                subtitle = subtitle,
                path = path!!,
                hero = hero,
                contentBlocks = contentBlocks!!
            )
        }

        /**
         * Writes every field in RESPONSE_NAMES order, using the same adapters as fromJson;
         * nullable fields are written as JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.Article) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("channelId")
            StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
            writer.name("locale")
            AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
            writer.name("pageType")
            PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
            writer.name("pageTitle")
            StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
            writer.name("publicationDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
            writer.name("lastModificationDate")
            AnyAdapter.toJson(writer, customScalarAdapters, value.lastModificationDate)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("path")
            StringAdapter.toJson(writer, customScalarAdapters, value.path)
            writer.name("hero")
            Hero.obj(false).nullable().toJson(writer, customScalarAdapters, value.hero)
            writer.name("contentBlocks")
            // Blocks are written through the same buffered obj(true) wrapper used for reading.
            ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
        }
    }

    /**
     * Reads the hero object, whose image data comes from a fragment selection and whose kind is a
     * HeroType enum value.
     */
    object Hero : Adapter<ArticleArenaQuery.Hero> {
        val RESPONSE_NAMES: List<String> = listOf(
            "fragment", 
            "heroType"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.Hero {
            var fragment: ArticleArenaQuery.Fragment? = null
            var heroType: HeroType? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Fragment rewinds the reader, so this object is buffered with obj(true).
                    0 -> fragment = Fragment.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> heroType = HeroType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both fields are required; a hero without fragment or heroType throws a
            // NullPointerException.
            return ArticleArenaQuery.Hero(
                fragment = fragment!!,
                heroType = heroType!!
            )
        }

        /**
         * Writes fragment first and heroType second, the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.Hero) {
            writer.name("fragment")
            Fragment.obj(true).toJson(writer, customScalarAdapters, value.fragment)
            writer.name("heroType")
            HeroType_ResponseAdapter.toJson(writer, customScalarAdapters, value.heroType)
        }
    }

    /**
     * Handles a selection whose only direct field is __typename and whose other fields come from
     * ImagePresetFragment, applied only when the type matches.
     */
    object Fragment : Adapter<ArticleArenaQuery.Fragment> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Reads the object twice: a first pass extracts __typename, then, for a matching type, a
         * rewind lets the fragment adapter read the same keys from the start.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.Fragment {
            var __typename: String? = null
            var imagePresetFragment: ImagePresetFragment? = null

            // Only __typename is listed, so this first pass skips every other key and stops at the
            // end of the object.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            val typename = __typename
            // A missing __typename stops parsing with an IllegalStateException, because the type
            // test below has nothing to compare without it.
            check(typename != null) { "__typename was not found" }

            // possibleTypes names the single type "ImageFragment", so the test holds only when
            // typename equals that name; "ImageFragment" loads the fragment, while any other
            // typename leaves imagePresetFragment null.
            if (possibleTypes("ImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                // Moves back to the start of the buffered object; without it the fragment adapter
                // would begin at the end of the object and find none of its fields.
                reader.rewind()
                imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
            }

            // The typename is kept even when the fragment was not read, so callers can still see
            // which type arrived.
            return ArticleArenaQuery.Fragment(
                __typename = typename,
                imagePresetFragment = imagePresetFragment
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter write its own keys into the same
         * object, so the fragment's fields sit beside __typename just as they were read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.Fragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // When the type did not match on reading, this stays null and only __typename is
            // written.
            if (value.imagePresetFragment != null) {
                ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
            }
        }
    }

    /**
     * Reads one content block whose shape depends on its __typename, filling at most one of eleven
     * type-specific parts.
     */
    object ContentBlock : Adapter<ArticleArenaQuery.ContentBlock> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Same two-pass reading as Fragment: collect __typename, then for each type condition that
         * holds, rewind and read the whole object again with the matching adapter. The eleven
         * tested names are all different and each condition lists only one, so a typename selects
         * at most one adapter and the other parts stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.ContentBlock {
            var __typename: String? = null
            var onFacebook: ArticleArenaQuery.OnFacebook? = null
            var onFactBoxTable: ArticleArenaQuery.OnFactBoxTable? = null
            var onGallery: ArticleArenaQuery.OnGallery? = null
            var onSingleTeaser: ArticleArenaQuery.OnSingleTeaser? = null
            var onTwitter: ArticleArenaQuery.OnTwitter? = null
            var onContactProfile: ArticleArenaQuery.OnContactProfile? = null
            var onVideo: ArticleArenaQuery.OnVideo? = null
            var onYouTube: ArticleArenaQuery.OnYouTube? = null
            var contentAccordion: ContentAccordion? = null
            var contentImage: ContentImage? = null
            var contentText: ContentText? = null

            // This pass reads only __typename; all other keys are skipped and read later by the
            // adapter that matches.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            val typename = __typename
            // Same failure as the check in Fragment, written as an explicit throw.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Example: a block with __typename "Gallery" fails this test and the next, passes the
            // third and is read by OnGallery; an unrecognised typename passes none and yields a
            // block with only __typename set.
            if (possibleTypes("Facebook").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                // Each branch rewinds first, since the typename pass left the reader at the end of
                // the object.
                reader.rewind()
                onFacebook = OnFacebook.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("FactBoxTable").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onFactBoxTable = OnFactBoxTable.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("Gallery").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onGallery = OnGallery.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("SingleTeaser").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onSingleTeaser = OnSingleTeaser.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("Twitter").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onTwitter = OnTwitter.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("ContactProfile").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onContactProfile = OnContactProfile.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("Video").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onVideo = OnVideo.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("YouTube").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onYouTube = OnYouTube.fromJson(reader, customScalarAdapters)
            }

            // The last three branches fill shared fragments from another package instead of the
            // inline types above; they are chosen and read in the same way.
            if (possibleTypes("Accordion").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                contentAccordion = ContentAccordionImpl_ResponseAdapter.ContentAccordion.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                contentImage = ContentImageImpl_ResponseAdapter.ContentImage.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                contentText = ContentTextImpl_ResponseAdapter.ContentText.fromJson(reader, customScalarAdapters)
            }

            // The typename is always passed through, even when no branch matched, so callers can
            // still tell the block's type.
            return ArticleArenaQuery.ContentBlock(
                __typename = typename,
                onFacebook = onFacebook,
                onFactBoxTable = onFactBoxTable,
                onGallery = onGallery,
                onSingleTeaser = onSingleTeaser,
                onTwitter = onTwitter,
                onContactProfile = onContactProfile,
                onVideo = onVideo,
                onYouTube = onYouTube,
                contentAccordion = contentAccordion,
                contentImage = contentImage,
                contentText = contentText
            )
        }

        /**
         * Writes __typename and then each part that is present, whose keys merge into the same
         * object; a block built by fromJson has at most one such part, and with none only
         * __typename is written.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.ContentBlock) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onFacebook != null) {
                OnFacebook.toJson(writer, customScalarAdapters, value.onFacebook)
            }
            if (value.onFactBoxTable != null) {
                OnFactBoxTable.toJson(writer, customScalarAdapters, value.onFactBoxTable)
            }
            if (value.onGallery != null) {
                OnGallery.toJson(writer, customScalarAdapters, value.onGallery)
            }
            if (value.onSingleTeaser != null) {
                OnSingleTeaser.toJson(writer, customScalarAdapters, value.onSingleTeaser)
            }
            if (value.onTwitter != null) {
                OnTwitter.toJson(writer, customScalarAdapters, value.onTwitter)
            }
            if (value.onContactProfile != null) {
                OnContactProfile.toJson(writer, customScalarAdapters, value.onContactProfile)
            }
            if (value.onVideo != null) {
                OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
            }
            if (value.onYouTube != null) {
                OnYouTube.toJson(writer, customScalarAdapters, value.onYouTube)
            }
            if (value.contentAccordion != null) {
                ContentAccordionImpl_ResponseAdapter.ContentAccordion.toJson(writer, customScalarAdapters, value.contentAccordion)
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
     * Fields of a Facebook block; all three are required.
     */
    object OnFacebook : Adapter<ArticleArenaQuery.OnFacebook> {
        val RESPONSE_NAMES: List<String> = listOf(
            "contentBlockType", 
            "id", 
            "embedUrl"
        )

        /**
         * Reads the block object from its start after the rewind in ContentBlock, picking out only
         * these three keys; __typename and any other key are skipped by selectName.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.OnFacebook {
            var contentBlockType: ContentBlockType? = null
            var id: String? = null
            var embedUrl: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing contentBlockType, id or embedUrl throws a NullPointerException here.
            return ArticleArenaQuery.OnFacebook(
                contentBlockType = contentBlockType!!,
                id = id!!,
                embedUrl = embedUrl!!
            )
        }

        /**
         * Writes the three keys into the object ContentBlock's buffered wrapper has opened, after
         * __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.OnFacebook) {
            writer.name("contentBlockType")
            ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("embedUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
        }
    }

    /**
     * Fields of a fact-box table block: a required title row, a required list of entry rows and an
     * optional title.
     */
    object OnFactBoxTable : Adapter<ArticleArenaQuery.OnFactBoxTable> {
        val RESPONSE_NAMES: List<String> = listOf(
            "contentBlockType", 
            "id", 
            "title", 
            "titleRow", 
            "entryRows"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.OnFactBoxTable {
            var contentBlockType: ContentBlockType? = null
            var id: String? = null
            var title: String? = null
            var titleRow: ArticleArenaQuery.TitleRow? = null
            var entryRows: List<ArticleArenaQuery.EntryRow>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // TitleRow and EntryRow both rewind, so the title row and every entry row are
                    // buffered with obj(true).
                    3 -> titleRow = TitleRow.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> entryRows = EntryRow.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // title alone may be null; an empty entryRows array is accepted and gives an empty
            // list, while a missing one throws.
            return ArticleArenaQuery.OnFactBoxTable(
                contentBlockType = contentBlockType!!,
                id = id!!,
                title = title,
                titleRow = titleRow!!,
                entryRows = entryRows!!
            )
        }

        /**
         * Writes fields in RESPONSE_NAMES order with the same adapter wrappers as reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.OnFactBoxTable) {
            writer.name("contentBlockType")
            ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("titleRow")
            TitleRow.obj(true).toJson(writer, customScalarAdapters, value.titleRow)
            writer.name("entryRows")
            EntryRow.obj(true).list().toJson(writer, customScalarAdapters, value.entryRows)
        }
    }

    /**
     * Reads a table row: __typename plus the ArenaFactBoxTableRow fragment, which applies to every
     * row without a type test.
     */
    object TitleRow : Adapter<ArticleArenaQuery.TitleRow> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Unlike Fragment, there is no type condition: after reading __typename the reader is
         * always rewound and the fragment read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.TitleRow {
            var __typename: String? = null
            var arenaFactBoxTableRow: ArenaFactBoxTableRow? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Goes back to the start of the buffered row so the fragment adapter sees all of its
            // keys.
            reader.rewind()
            arenaFactBoxTableRow = ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.fromJson(reader, customScalarAdapters)

            // __typename is checked only here, after the fragment has been read, so a missing
            // typename still throws, but as a NullPointerException rather than with the message
            // used in Fragment and ContentBlock.
            return ArticleArenaQuery.TitleRow(
                __typename = __typename!!,
                arenaFactBoxTableRow = arenaFactBoxTableRow
            )
        }

        /**
         * Writes __typename followed by the fragment's keys in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.TitleRow) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.toJson(writer, customScalarAdapters, value.arenaFactBoxTableRow)
        }
    }

    /**
     * Same layout as TitleRow, used for each element of entryRows; the two differ only in the
     * model class they build.
     */
    object EntryRow : Adapter<ArticleArenaQuery.EntryRow> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.EntryRow {
            var __typename: String? = null
            var arenaFactBoxTableRow: ArenaFactBoxTableRow? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Rewinds unconditionally, which is why the entryRows elements are wrapped with
            // obj(true).
            reader.rewind()
            arenaFactBoxTableRow = ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.fromJson(reader, customScalarAdapters)

            return ArticleArenaQuery.EntryRow(
                __typename = __typename!!,
                arenaFactBoxTableRow = arenaFactBoxTableRow
            )
        }

        /**
         * Mirrors TitleRow.toJson: __typename first, then the row fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.EntryRow) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.toJson(writer, customScalarAdapters, value.arenaFactBoxTableRow)
        }
    }

    /**
     * Fields of a gallery block: a link fragment, the list of images, an optional title and a
     * total count.
     */
    object OnGallery : Adapter<ArticleArenaQuery.OnGallery> {
        val RESPONSE_NAMES: List<String> = listOf(
            "contentBlockType", 
            "id", 
            "gallery", 
            "images", 
            "title", 
            "total"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.OnGallery {
            var contentBlockType: ContentBlockType? = null
            var id: String? = null
            var gallery: ArticleArenaQuery.Gallery? = null
            var images: List<ArticleArenaQuery.Image>? = null
            var title: String? = null
            var total: Int? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Gallery rewinds and so is buffered; Image below reads its own fields in one
                    // pass and is not, and only its nested image object is buffered.
                    2 -> gallery = Gallery.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> images = Image.obj(false).list().fromJson(reader, customScalarAdapters)
                    4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // total is read from a JSON number as an Int; nothing here compares it with
                    // the length of images.
                    5 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Every field but title is required; an empty images array is accepted.
            return ArticleArenaQuery.OnGallery(
                contentBlockType = contentBlockType!!,
                id = id!!,
                gallery = gallery!!,
                images = images!!,
                title = title,
                total = total!!
            )
        }

        /**
         * Writes in RESPONSE_NAMES order with the same wrappers as reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.OnGallery) {
            writer.name("contentBlockType")
            ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("gallery")
            Gallery.obj(true).toJson(writer, customScalarAdapters, value.gallery)
            writer.name("images")
            Image.obj(false).list().toJson(writer, customScalarAdapters, value.images)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("total")
            IntAdapter.toJson(writer, customScalarAdapters, value.total)
        }
    }

    /**
     * Reads the gallery reference: __typename plus the ArenaLink fragment, always applied.
     */
    object Gallery : Adapter<ArticleArenaQuery.Gallery> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.Gallery {
            var __typename: String? = null
            var arenaLink: ArenaLink? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The rewind replays the buffered object so ArenaLink reads its keys from the start.
            reader.rewind()
            arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)

            return ArticleArenaQuery.Gallery(
                __typename = __typename!!,
                arenaLink = arenaLink
            )
        }

        /**
         * Writes __typename, then the link fragment's keys into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.Gallery) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
        }
    }

    /**
     * One gallery image: optional description, required id and a required nested image object.
     */
    object Image : Adapter<ArticleArenaQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf(
            "description", 
            "id", 
            "image"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.Image {
            var description: String? = null
            var id: String? = null
            var image: ArticleArenaQuery.Image1? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Image1 rewinds, so this nested object is buffered.
                    2 -> image = Image1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // description may be null; a missing id or image throws a NullPointerException.
            return ArticleArenaQuery.Image(
                description = description,
                id = id!!,
                image = image!!
            )
        }

        /**
         * A null description is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.Image) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("image")
            Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * Nested image of a gallery entry: __typename plus ImagePresetFragment, read without a type
     * condition, unlike Fragment, which first checks for "ImageFragment".
     */
    object Image1 : Adapter<ArticleArenaQuery.Image1> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.Image1 {
            var __typename: String? = null
            var imagePresetFragment: ImagePresetFragment? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Depends on the obj(true) wrapper Image uses for this object; an unbuffered reader
            // could not rewind.
            reader.rewind()
            imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

            return ArticleArenaQuery.Image1(
                __typename = __typename!!,
                imagePresetFragment = imagePresetFragment
            )
        }

        /**
         * Writes __typename, then the preset fragment's keys into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.Image1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
        }
    }

    /**
     * Fields of a single-teaser block: an optional title and a required teaser reference.
     */
    object OnSingleTeaser : Adapter<ArticleArenaQuery.OnSingleTeaser> {
        val RESPONSE_NAMES: List<String> = listOf(
            "contentBlockType", 
            "id", 
            "title", 
            "teaser"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.OnSingleTeaser {
            var contentBlockType: ContentBlockType? = null
            var id: String? = null
            var title: String? = null
            var teaser: ArticleArenaQuery.Teaser? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Teaser rewinds, so it is buffered.
                    3 -> teaser = Teaser.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing contentBlockType, id or teaser throws here; title may be null.
            return ArticleArenaQuery.OnSingleTeaser(
                contentBlockType = contentBlockType!!,
                id = id!!,
                title = title,
                teaser = teaser!!
            )
        }

        /**
         * Writes in RESPONSE_NAMES order, with a null title as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.OnSingleTeaser) {
            writer.name("contentBlockType")
            ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("teaser")
            Teaser.obj(true).toJson(writer, customScalarAdapters, value.teaser)
        }
    }

    /**
     * Teaser reference: __typename plus the ArenaTeaser fragment, always applied.
     */
    object Teaser : Adapter<ArticleArenaQuery.Teaser> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.Teaser {
            var __typename: String? = null
            var arenaTeaser: ArenaTeaser? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Rewinds the buffered teaser object so ArenaTeaser reads it from the start.
            reader.rewind()
            arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)

            return ArticleArenaQuery.Teaser(
                __typename = __typename!!,
                arenaTeaser = arenaTeaser
            )
        }

        /**
         * Writes __typename and then the teaser fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.Teaser) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
        }
    }

    /**
     * Fields of a Twitter block: the same keys as a Facebook block, listed in a different order.
     */
    object OnTwitter : Adapter<ArticleArenaQuery.OnTwitter> {
        val RESPONSE_NAMES: List<String> = listOf(
            "contentBlockType", 
            "embedUrl", 
            "id"
        )

        /**
         * The position of each name decides the branch: here embedUrl is 1 and id is 2, the
         * reverse of OnFacebook, so the two lists cannot be swapped.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.OnTwitter {
            var contentBlockType: ContentBlockType? = null
            var embedUrl: String? = null
            var id: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All three fields are required; a missing one throws a NullPointerException.
            return ArticleArenaQuery.OnTwitter(
                contentBlockType = contentBlockType!!,
                embedUrl = embedUrl!!,
                id = id!!
            )
        }

        /**
         * Writes in this adapter's own RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.OnTwitter) {
            writer.name("contentBlockType")
            ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
            writer.name("embedUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Fields of a contact-profile block: its id, its type and a required list of contacts.
     */
    object OnContactProfile : Adapter<ArticleArenaQuery.OnContactProfile> {
        val RESPONSE_NAMES: List<String> = listOf(
            "id", 
            "contentBlockType", 
            "contacts"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.OnContactProfile {
            var id: String? = null
            var contentBlockType: ContentBlockType? = null
            var contacts: List<ArticleArenaQuery.Contact>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Contact reads in one pass and is not buffered; only its own image object is.
                    2 -> contacts = Contact.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // An empty contacts array is accepted; a missing one throws.
            return ArticleArenaQuery.OnContactProfile(
                id = id!!,
                contentBlockType = contentBlockType!!,
                contacts = contacts!!
            )
        }

        /**
         * Writes in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.OnContactProfile) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("contentBlockType")
            ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
            writer.name("contacts")
            Contact.obj(false).list().toJson(writer, customScalarAdapters, value.contacts)
        }
    }

    /**
     * One contact: name and position required, phone, email and image optional.
     */
    object Contact : Adapter<ArticleArenaQuery.Contact> {
        val RESPONSE_NAMES: List<String> = listOf(
            "name", 
            "phone", 
            "email", 
            "position", 
            "image"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.Contact {
            var name: String? = null
            var phone: String? = null
            var email: String? = null
            var position: String? = null
            var image: ArticleArenaQuery.Image2? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Image2 rewinds, so it is buffered, and nullable() turns a JSON null image
                    // into null without reading an object.
                    4 -> image = Image2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing name or position throws; absent phone, email or image stay null.
            return ArticleArenaQuery.Contact(
                name = name!!,
                phone = phone,
                email = email,
                position = position!!,
                image = image
            )
        }

        /**
         * Null optional fields are written as JSON null, not left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.Contact) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("phone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("position")
            StringAdapter.toJson(writer, customScalarAdapters, value.position)
            writer.name("image")
            Image2.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * Contact image: __typename plus ImagePresetFragment, always applied.
     */
    object Image2 : Adapter<ArticleArenaQuery.Image2> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.Image2 {
            var __typename: String? = null
            var imagePresetFragment: ImagePresetFragment? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Rewinds the buffered image object so the fragment adapter sees every key.
            reader.rewind()
            imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

            return ArticleArenaQuery.Image2(
                __typename = __typename!!,
                imagePresetFragment = imagePresetFragment
            )
        }

        /**
         * Writes __typename, then the preset fragment's keys into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.Image2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
        }
    }

    /**
     * Fields of a video block: id, type and a required video reference.
     */
    object OnVideo : Adapter<ArticleArenaQuery.OnVideo> {
        val RESPONSE_NAMES: List<String> = listOf(
            "contentBlockType", 
            "id", 
            "video"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.OnVideo {
            var contentBlockType: ContentBlockType? = null
            var id: String? = null
            var video: ArticleArenaQuery.Video? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Video rewinds, so it is buffered.
                    2 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All three fields are required; a missing one throws a NullPointerException.
            return ArticleArenaQuery.OnVideo(
                contentBlockType = contentBlockType!!,
                id = id!!,
                video = video!!
            )
        }

        /**
         * Writes in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.OnVideo) {
            writer.name("contentBlockType")
            ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("video")
            Video.obj(true).toJson(writer, customScalarAdapters, value.video)
        }
    }

    /**
     * Video reference: __typename plus the Video fragment from the arenaapp fragment package,
     * always applied.
     */
    object Video : Adapter<ArticleArenaQuery.Video> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.Video {
            var __typename: String? = null
            // The fragment type is spelled out with its package because the simple name Video
            // already refers to this adapter object here.
            var video: de.dradatec.miasanmia.arenaapp.fragment.Video? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Rewinds the buffered object so the fragment adapter reads it from the start.
            reader.rewind()
            video = VideoImpl_ResponseAdapter.Video.fromJson(reader, customScalarAdapters)

            return ArticleArenaQuery.Video(
                __typename = __typename!!,
                video = video
            )
        }

        /**
         * Writes __typename and then the Video fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            VideoImpl_ResponseAdapter.Video.toJson(writer, customScalarAdapters, value.video)
        }
    }

    /**
     * Fields of a YouTube block; all three are required, listed with id first.
     */
    object OnYouTube : Adapter<ArticleArenaQuery.OnYouTube> {
        val RESPONSE_NAMES: List<String> = listOf(
            "id", 
            "contentBlockType", 
            "embedUrl"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery.OnYouTube {
            var id: String? = null
            var contentBlockType: ContentBlockType? = null
            var embedUrl: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing id, contentBlockType or embedUrl throws a NullPointerException.
            return ArticleArenaQuery.OnYouTube(
                id = id!!,
                contentBlockType = contentBlockType!!,
                embedUrl = embedUrl!!
            )
        }

        /**
         * Writes in this adapter's own RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleArenaQuery.OnYouTube) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("contentBlockType")
            ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
            writer.name("embedUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
        }
    }
}
