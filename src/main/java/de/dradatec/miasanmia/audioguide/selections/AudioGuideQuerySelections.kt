/*
 * Describes, in Apollo's compiled-selection form, which fields the audio guide query requests and
 * how its variables bind to server arguments. Nested lists are built bottom-up: image and video
 * selections feed the entry selection, entries feed the guide selection, and __root exposes the
 * top-level field. Nullability wrappers mark the fields the server must always supply.
 */
package de.dradatec.miasanmia.audioguide.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.StadiumAppAudioGuide
import de.dradatec.miasanmia.type.StadiumAppAudioGuideEntry
import de.dradatec.miasanmia.type.VideoFragment

/**
 * Properties initialize top to bottom, so each list must be declared after the lists it
 * references.
 */
object AudioGuideQuerySelections {
    /**
     * __typename is always requested, so the fragment's fields apply only when the returned
     * object's type is ImageFragment.
     */
    private val imageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageFragment",
            possibleTypes = listOf("ImageFragment")
        )
            .selections(ImagePresetFragmentSelections.__root)
            .build(),
    )

    /**
     * Only kalturaId is selected for a video, and it is non-null whenever a video object is
     * returned.
     */
    private val videoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "kalturaId",
        type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    )

    /**
     * Each entry requires only a title; subtitle, image, video and audioUrl may each come back
     * null.
     */
    private val entriesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "subtitle",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder("image", ImageFragment.type)
            .selections(imageSelections)
            .build(),
        CompiledField.Builder("video", VideoFragment.type)
            .selections(videoSelections)
            .build(),
        CompiledField.Builder(
            name = "audioUrl",
            type = GraphQLString.type
        ).build(),
    )

    /**
     * entries is a required list whose items are also non-null, though the list itself may be
     * empty.
     */
    private val stadiumAppAudioGuideSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder("entries", CompiledNotNullType(CompiledListType(
            CompiledNotNullType(StadiumAppAudioGuideEntry.type)
        )))
            .selections(entriesSelections)
            .build(),
    )

    /**
     * The guide field itself is nullable, so a missing guide yields null data rather than a parse
     * error. The lang variable feeds the language argument.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("stadiumAppAudioGuide", StadiumAppAudioGuide.type)
            .arguments(listOf(
                CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
                CompiledArgument.Builder("guideId", CompiledVariable("guideId")).build(),
                CompiledArgument.Builder("language", CompiledVariable("lang")).build(),
            ))
            .selections(stadiumAppAudioGuideSelections)
            .build()
    )
}
