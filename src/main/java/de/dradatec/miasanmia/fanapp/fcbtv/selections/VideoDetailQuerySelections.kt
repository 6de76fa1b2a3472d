/*
 * Describes the fields fetched for a video detail page picked by channel and content id: the
 * page's optional short URL, plus its video's duration and tags. __root selects video, whose
 * fields are __video1. That list's nested video field uses __video, which in turn uses __tags, so
 * the lists are declared innermost first to be ready as the object initializes. No fragments are
 * used here, so no __typename is selected.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object VideoDetailQuerySelections {
    /**
     * Each tag must carry both a non-null key and a non-null name.
     */
    private val __tags: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = CompiledNotNullType(GraphQLString.type)
        ).build()
    )

    /**
     * duration is a non-null Int and tags is a non-null list of non-null Tag objects, so an empty
     * tag list is allowed but a null one is not.
     */
    private val __video: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "duration",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "tags",
            type = CompiledNotNullType(CompiledListType(CompiledNotNullType(de.dradatec.miasanmia.type.Tag.type)))
        ).selections(
            selections = __tags
        ).build()
    )

    /**
     * shortUrl is a nullable String, while the nested video object is required.
     */
    private val __video1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "shortUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "video",
            type = CompiledNotNullType(de.dradatec.miasanmia.type.VideoFragment.type)
        ).selections(
            selections = __video
        ).build()
    )

    /**
     * As in the page queries, contentId is sent as the id argument, and the outer video page
     * itself may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "video",
            type = de.dradatec.miasanmia.type.VideoPage.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "channelId",
                value = CompiledVariable("channelId")
            ).build(),
            CompiledArgument.Builder(
                name = "id",
                value = CompiledVariable("contentId")
            ).build()
        )).selections(
            selections = __video1
        ).build()
    )
}
