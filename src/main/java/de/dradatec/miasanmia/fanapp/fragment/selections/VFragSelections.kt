/*
 * Describes the fields of a video fragment as Apollo compiled selections. It selects a required
 * kalturaId, videoType, liveStream, id, title and duration, an optional subtitle and poster image,
 * and a required list of tags. VPageSelections nests __root under its video field, so changes here
 * also change what a video page reads.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Tag
import de.dradatec.miasanmia.type.VideoType

@Suppress(
    "RemoveRedundantQualifierName",
    "unused",
    "DEPRECATION",
    "DeprecatedCallableAddReplaceWith",
)
public object VFragSelections {
    /**
     * posterImage may be null. When it is present and its __typename is ImageFragment, its fields
     * come from ImagePresetFragmentSelections.__root.
     */
    private val posterImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(typeCondition="ImageFragment",
            possibleTypes = listOf("ImageFragment"))
        .selections(ImagePresetFragmentSelections.__root)
        .build()
    )
    /**
     * Tags carry only scalar fields, so they are selected without __typename, since no fragment
     * type check happens at this level. All three values are required for every tag.
     */
    private val tags: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "channelId",
            type = GraphQLString.type.notNull()
        )
        .build()
    )
    /**
     * tags is typed [Tag!]!, so a video without tags must come back as an empty list rather than
     * null, and no tag entry may be null. subtitle and posterImage are the only fields here that
     * may be missing.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "kalturaId",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "posterImage",
            type = ImageFragment.type
        )
        .selections(posterImage)
        .build(),
        CompiledField.Builder(
            name = "videoType",
            type = VideoType.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "liveStream",
            type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "subtitle",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "duration",
            type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "tags",
            type = Tag.type.notNull().list().notNull()
        )
        .selections(tags)
        .build()
    )
}
