/*
 * Describes a video page as Apollo compiled selections: a required id, path, pageTitle and
 * pageType, and a required video object. The video's fields are those of VFragSelections.__root,
 * reached through an inline fragment on VideoFragment. The page tree is therefore this list plus
 * everything VFragSelections selects.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.VideoFragment

@Suppress(
    "RemoveRedundantQualifierName",
    "unused",
    "DEPRECATION",
    "DeprecatedCallableAddReplaceWith",
)
public object VPageSelections {
    /**
     * __typename is read so the VideoFragment condition can be checked. Because video is non-null,
     * every page response must include a video object, and its fields are read only when the type
     * name matches.
     */
    private val video: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(typeCondition="VideoFragment",
            possibleTypes = listOf("VideoFragment"))
        .selections(VFragSelections.__root)
        .build()
    )
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "path",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "pageTitle",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "pageType",
            type = PageType.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "video",
            type = VideoFragment.type.notNull()
        )
        .selections(video)
        .build()
    )
}
