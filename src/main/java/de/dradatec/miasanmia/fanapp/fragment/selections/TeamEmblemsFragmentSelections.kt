/*
 * Describes, as Apollo compiled selections, the fields a team-emblem fragment reads: a non-null
 * ownTeam flag and an optional emblem image whose sub-fields come from
 * ImagePresetFragmentSelections. __root is the entry point. The private emblem list exists only to
 * be nested under it, and TeaserFragmentSelections embeds __root for every entry of its
 * teamEmblems list.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment

@Suppress(
    "RemoveRedundantQualifierName",
    "unused",
    "DEPRECATION",
    "DeprecatedCallableAddReplaceWith",
)
public object TeamEmblemsFragmentSelections {
    /**
     * This is declared before __root because object properties initialise from top to bottom. If
     * it were moved below, __root would capture null here.
     */
    private val emblem: List<CompiledSelection> = listOf(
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
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ownTeam",
            type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "emblem",
            type = ImageFragment.type
        )
        .selections(emblem)
        .build()
    )
}
