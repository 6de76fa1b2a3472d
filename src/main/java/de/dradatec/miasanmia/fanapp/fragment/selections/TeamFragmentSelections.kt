/*
 * Lists the fields a team fragment reads, as Apollo compiled selections: four non-null strings
 * (teamId, name, nameShort, nameMedium), a non-null logo and a non-null ownTeam flag. The logo's
 * sub-selection is built in the private logo list and reuses ImagePresetFragmentSelections.__root,
 * so any change to that image selection also changes what is read here.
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
public object TeamFragmentSelections {
    /**
     * __typename is selected next to the fragment so the runtime can check the object's concrete
     * type against the typeCondition. Because possibleTypes holds only ImageFragment, the image
     * fields apply only when __typename is exactly that name.
     */
    private val logo: List<CompiledSelection> = listOf(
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
            name = "teamId",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "nameShort",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "nameMedium",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "logo",
            type = ImageFragment.type.notNull()
        )
        .selections(logo)
        .build(),
        CompiledField.Builder(
            name = "ownTeam",
            type = GraphQLBoolean.type.notNull()
        )
        .build()
    )
}
