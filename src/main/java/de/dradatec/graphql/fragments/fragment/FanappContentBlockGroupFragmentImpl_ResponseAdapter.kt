/*
 * Converts a content-block group fragment between Apollo's streaming JSON reader and writer and
 * its Kotlin data classes. The top-level adapter reads id, title, subtitle and a list of content
 * blocks, and each list element goes to ContentBlock. ContentBlock finds __typename, rewinds, and
 * runs each On* adapter whose type check matches. Each On* adapter reads __typename again,
 * rewinds, and passes the same object to a fragment adapter kept elsewhere, so one JSON object is
 * read several times. This replaying works only because the list items are read through obj(true),
 * which buffers each object so rewind() can restart it.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object FanappContentBlockGroupFragmentImpl_ResponseAdapter {
    object FanappContentBlockGroupFragment :
        Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment> {
        /**
         * selectName returns the index of a matched key in this list, so the order here fixes the
         * meaning of 0 to 3 in fromJson below.
         */
        private val RESPONSE_NAMES = listOf<String>("id", "title", "subtitle", "contentBlocks")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment {
            // Each value stays null until its key is read; title and subtitle may remain null, but
            // id and contentBlocks are required by the !! checks at the return.
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null
            var contentBlocks: List<de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.ContentBlock>? =
                null

            // Loops until selectName gives something other than 0 to 3. For example,
            // {"id":"a","contentBlocks":[]} yields 0, then 3, then the end, and returns with title
            // and subtitle null.
            while (true) {
                val __name: Int = reader.selectName(RESPONSE_NAMES)

                if (__name == 0) {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    if (__name == 1) {
                        title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    } else {
                        if (__name == 2) {
                            subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        } else {
                            if (__name == 3) {
                                // Items are buffered with obj(true) because ContentBlock.fromJson
                                // and the On* adapters call rewind() on the same item.
                                contentBlocks =
                                    FanappContentBlockGroupFragmentImpl_ResponseAdapter.ContentBlock.obj(
                                        true
                                    ).list()
                                        .fromJson(reader, customScalarAdapters)
                            } else {
                                // The !! throws NullPointerException when the response lacked id
                                // or contentBlocks, instead of building a group with missing
                                // required fields.
                                return de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment(
                                    id = id!!, title = title, subtitle = subtitle, contentBlocks =
                                        contentBlocks!!
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Writes only names and values, with no beginObject or endObject, so the caller must
         * already have opened the enclosing object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            // Uses the same buffered list adapter as fromJson, so written blocks can be read back
            // by the same path.
            writer.name("contentBlocks")
            FanappContentBlockGroupFragmentImpl_ResponseAdapter.ContentBlock.obj(
                true
            ).list().toJson(writer, customScalarAdapters, value.contentBlocks)
        }
    }

    /**
     * Handles the MarkdownText branch of a content block: it keeps __typename itself and leaves
     * every other field to the markdown text fragment adapter.
     */
    object OnMarkdownText :
        Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnMarkdownText> {
        private val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnMarkdownText {
            // Stays null if __typename is never matched, and the !! at the return then throws.
            var __typename: String? = null

            while (true) {
                val __name: Int = reader.selectName(RESPONSE_NAMES)

                if (__name == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    // Rewinds to the start of the buffered object so the fragment adapter sees all
                    // fields, including any already skipped by selectName. Without it, the
                    // fragment would start mid-object and miss fields.
                    reader.rewind()

                    val fanappMarkdownTextFragment =
                        FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.fromJson(
                            reader,
                            customScalarAdapters
                        )

                    return de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnMarkdownText(
                        __typename = __typename!!, fanappMarkdownTextFragment = fanappMarkdownTextFragment
                    )
                }
            }
        }

        /**
         * Writes __typename and then lets the fragment adapter add its fields into the same open
         * object, rather than nesting them under a key.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnMarkdownText
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.toJson(
                writer,
                customScalarAdapters,
                value.fanappMarkdownTextFragment
            )
        }
    }

    /**
     * Same read and write pattern as OnMarkdownText, but for the MemberShowcase branch, with the
     * member showcase fragment adapter taking the rewound object.
     */
    object OnMemberShowcase :
        Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnMemberShowcase> {
        private val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnMemberShowcase {
            var __typename: String? = null

            while (true) {
                val __name: Int = reader.selectName(RESPONSE_NAMES)

                if (__name == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    // The rewind depends on the reader being buffered by the list's obj(true).
                    reader.rewind()

                    val fanappMemberShowcaseFragment =
                        FanappMemberShowcaseFragmentImpl_ResponseAdapter.FanappMemberShowcaseFragment.fromJson(
                            reader,
                            customScalarAdapters
                        )

                    return de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnMemberShowcase(
                        __typename = __typename!!, fanappMemberShowcaseFragment = fanappMemberShowcaseFragment
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnMemberShowcase
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FanappMemberShowcaseFragmentImpl_ResponseAdapter.FanappMemberShowcaseFragment.toJson(
                writer,
                customScalarAdapters,
                value.fanappMemberShowcaseFragment
            )
        }
    }

    /**
     * Image branch: reads __typename, rewinds, and passes the whole object to the content image
     * adapter. The result therefore holds the image's id, title and nested image parsed from the
     * same fields.
     */
    object OnImage : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnImage> {
        private val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnImage {
            var __typename: String? = null

            while (true) {
                val __name: Int = reader.selectName(RESPONSE_NAMES)

                if (__name == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    reader.rewind()

                    val fanappContentImage =
                        FanappContentImageImpl_ResponseAdapter.FanappContentImage.fromJson(
                            reader,
                            customScalarAdapters
                        )

                    return de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnImage(
                        __typename = __typename!!, fanappContentImage = fanappContentImage
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnImage
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FanappContentImageImpl_ResponseAdapter.FanappContentImage.toJson(
                writer,
                customScalarAdapters,
                value.fanappContentImage
            )
        }
    }

    /**
     * SingleTeaser branch, built like the other On* adapters, with the single teaser fragment
     * adapter reading the rewound object.
     */
    object OnSingleTeaser :
        Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnSingleTeaser> {
        private val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnSingleTeaser {
            var __typename: String? = null

            while (true) {
                val __name: Int = reader.selectName(RESPONSE_NAMES)

                if (__name == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    reader.rewind()

                    val fanappSingleTeaserFragment =
                        FanappSingleTeaserFragmentImpl_ResponseAdapter.FanappSingleTeaserFragment.fromJson(
                            reader,
                            customScalarAdapters
                        )

                    return de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnSingleTeaser(
                        __typename = __typename!!, fanappSingleTeaserFragment = fanappSingleTeaserFragment
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnSingleTeaser
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FanappSingleTeaserFragmentImpl_ResponseAdapter.FanappSingleTeaserFragment.toJson(
                writer,
                customScalarAdapters,
                value.fanappSingleTeaserFragment
            )
        }
    }

    /**
     * Video branch, built like the other On* adapters, with the video content block fragment
     * adapter reading the rewound object.
     */
    object OnVideo : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnVideo> {
        private val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnVideo {
            var __typename: String? = null

            while (true) {
                val __name: Int = reader.selectName(RESPONSE_NAMES)

                if (__name == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    // Another rewind on the same buffered item. By now ContentBlock and this
                    // adapter have both read __typename, and the fragment must start from the top
                    // again.
                    reader.rewind()

                    val fanappVideoContentBlockFragment =
                        FanappVideoContentBlockFragmentImpl_ResponseAdapter.FanappVideoContentBlockFragment.fromJson(
                            reader,
                            customScalarAdapters
                        )

                    return de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnVideo(
                        __typename = __typename!!, fanappVideoContentBlockFragment = fanappVideoContentBlockFragment
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnVideo
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FanappVideoContentBlockFragmentImpl_ResponseAdapter.FanappVideoContentBlockFragment.toJson(
                writer,
                customScalarAdapters,
                value.fanappVideoContentBlockFragment
            )
        }
    }

    /**
     * Reads one element of contentBlocks, whose concrete type is known only from __typename. The
     * result holds one nullable field per supported type.
     */
    object ContentBlock :
        Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.ContentBlock> {
        private val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.ContentBlock {
            var __typename: String? = null
            var onMarkdownText: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnMarkdownText? =
                null
            var onMemberShowcase: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnMemberShowcase? =
                null
            var onImage: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnImage? = null
            var onSingleTeaser: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnSingleTeaser? =
                null
            var onVideo: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.OnVideo? = null

            // Reads __typename for as long as selectName keeps matching it, and stops at the first
            // other key or at the end.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // A block without __typename cannot be checked against any type, so it fails here with
            // IllegalStateException instead of later in an On* adapter.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // evaluate is true only when __typename is among the listed possible types. The five
            // checks name five different types, so at most one branch is filled for any one
            // __typename; for example, "Image" fills only onImage.
            if (possibleTypes("MarkdownText").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename, customScalarAdapters.adapterContext, null
                )
            ) {
                // The __typename scan left the reader partway through the object, so it is rewound
                // before the branch adapter reads from the start.
                reader.rewind()
                onMarkdownText =
                    FanappContentBlockGroupFragmentImpl_ResponseAdapter.OnMarkdownText.fromJson(
                        reader,
                        customScalarAdapters
                    )
            } else {
                onMarkdownText = null
            }

            if (possibleTypes("MemberShowcase").evaluate(
                    customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
                    null
                )
            ) {
                reader.rewind()
                onMemberShowcase =
                    FanappContentBlockGroupFragmentImpl_ResponseAdapter.OnMemberShowcase.fromJson(
                        reader,
                        customScalarAdapters
                    )
            } else {
                onMemberShowcase = null
            }

            // For __typename "Image", only this check passes: onImage is read, and the other four
            // fields stay null.
            if (possibleTypes("Image").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename, customScalarAdapters.adapterContext, null
                )
            ) {
                reader.rewind()
                onImage =
                    FanappContentBlockGroupFragmentImpl_ResponseAdapter.OnImage.fromJson(reader, customScalarAdapters)
            } else {
                onImage = null
            }

            if (possibleTypes("SingleTeaser").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename, customScalarAdapters.adapterContext, null
                )
            ) {
                reader.rewind()
                onSingleTeaser =
                    FanappContentBlockGroupFragmentImpl_ResponseAdapter.OnSingleTeaser.fromJson(
                        reader,
                        customScalarAdapters
                    )
            } else {
                onSingleTeaser = null
            }

            // Last check; a type named in none of the five, such as "Poll", leaves every branch
            // null and the block carries only __typename.
            if (possibleTypes("Video").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename, customScalarAdapters.adapterContext, null
                )
            ) {
                reader.rewind()
                onVideo =
                    FanappContentBlockGroupFragmentImpl_ResponseAdapter.OnVideo.fromJson(reader, customScalarAdapters)
            } else {
                onVideo = null
            }

            // __typename is non-null here because of the earlier throw, so no !! is needed.
            return de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.ContentBlock(
                __typename = __typename,
                onMarkdownText = onMarkdownText,
                onMemberShowcase = onMemberShowcase,
                onImage = onImage,
                onSingleTeaser = onSingleTeaser,
                onVideo = onVideo
            )
        }

        /**
         * Writes __typename first and then lets each non-null branch add its fields to the same
         * object. The output order is fixed by the code below, not by the order of the input.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment.ContentBlock
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Branches that were not matched on read are null and write nothing.
            if (value.onMarkdownText != null) {
                FanappContentBlockGroupFragmentImpl_ResponseAdapter.OnMarkdownText.toJson(
                    writer,
                    customScalarAdapters,
                    value.onMarkdownText
                )
            }

            if (value.onMemberShowcase != null) {
                FanappContentBlockGroupFragmentImpl_ResponseAdapter.OnMemberShowcase.toJson(
                    writer,
                    customScalarAdapters,
                    value.onMemberShowcase
                )
            }

            if (value.onImage != null) {
                FanappContentBlockGroupFragmentImpl_ResponseAdapter.OnImage.toJson(
                    writer,
                    customScalarAdapters,
                    value.onImage
                )
            }

            if (value.onSingleTeaser != null) {
                FanappContentBlockGroupFragmentImpl_ResponseAdapter.OnSingleTeaser.toJson(
                    writer,
                    customScalarAdapters,
                    value.onSingleTeaser
                )
            }

            if (value.onVideo != null) {
                FanappContentBlockGroupFragmentImpl_ResponseAdapter.OnVideo.toJson(
                    writer,
                    customScalarAdapters,
                    value.onVideo
                )
            }
        }
    }
}
