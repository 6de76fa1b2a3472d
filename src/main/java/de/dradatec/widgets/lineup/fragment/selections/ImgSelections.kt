/*
 * Describes, as a tree of Apollo compiled selections, which fields an image asks for: a required
 * url and alt text plus an optional set of eight transformation presets. Each preset field nests
 * its own small list. That list requests __typename and then, under an inline fragment on
 * TransformationPreset, the url, width and height taken from TFPresetSelections. Only __root is
 * public, and the private lists exist only to be nested. Object property initializers run top to
 * bottom, so each private list is declared before the list that refers to it.
 */
package de.dradatec.widgets.lineup.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.widgets.lineup.type.GraphQLString
import de.dradatec.widgets.lineup.type.TransformationPreset
import de.dradatec.widgets.lineup.type.TransformationPresets
import de.dradatec.widgets.lineup.type.Url

/**
 * Holds immutable lists that are built once, on first access to the object. PlayerSelections
 * reaches it through __root, and building __root in turn loads TFPresetSelections. There is no
 * cycle between these objects, so no list is read while it is still unset.
 */
object ImgSelections {
    /**
     * Sub-selection for the sixteenToNine preset. __typename is requested next to the inline
     * fragment so the returned object's type name can be matched against possibleTypes. With
     * TransformationPreset as the only possible type, an object whose __typename is
     * TransformationPreset gets url, width and height, and any other name does not.
     */
    private val __sixteenToNine: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "TransformationPreset",
            possibleTypes = listOf("TransformationPreset")
            )
            .selections(TFPresetSelections.__root)
            .build()
    )

    /**
     * Same shape as __sixteenToNine, repeated for each preset field. A change to what a preset
     * selects belongs in TFPresetSelections, so that all eight lists stay alike.
     */
    private val __oneToOne: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "TransformationPreset",
            possibleTypes = listOf("TransformationPreset")
        )
            .selections(TFPresetSelections.__root)
            .build()
    )

    /**
     * The contents match the lists above, but each preset field still gets its own list instance,
     * paired with it by name in __transformationPresets.
     */
    private val __twoToOne: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "TransformationPreset",
            possibleTypes = listOf("TransformationPreset")
            )
            .selections(TFPresetSelections.__root)
            .build()
    )

    private val __threeToTwo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "TransformationPreset",
            possibleTypes = listOf("TransformationPreset")
            )
            .selections(TFPresetSelections.__root)
            .build()
    )

    private val __nineToTwelve: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "TransformationPreset",
            possibleTypes = listOf("TransformationPreset")
            )
            .selections(TFPresetSelections.__root)
            .build()
    )

    private val __fullbodyShot: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "TransformationPreset",
            possibleTypes = listOf("TransformationPreset")
            )
            .selections(TFPresetSelections.__root)
            .build()
    )

    private val __headShot: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "TransformationPreset",
            possibleTypes = listOf("TransformationPreset")
            )
            .selections(TFPresetSelections.__root)
            .build()
    )

    private val __portrait: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "TransformationPreset",
            possibleTypes = listOf("TransformationPreset")
            )
            .selections(TFPresetSelections.__root)
            .build()
    )

    /**
     * All eight preset fields are non-null, so once transformationPresets itself is present, every
     * preset must be present too. Each field is paired with its own sub-selection from above. A
     * new preset needs both a new private list and an entry here.
     */
    private val __transformationPresets: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sixteenToNine",
            type = TransformationPreset.type.notNull()
        )
            .selections(__sixteenToNine)
            .build(),
        CompiledField.Builder(
            name = "oneToOne",
            type = TransformationPreset.type.notNull()
        )
            .selections(__oneToOne)
            .build(),
        CompiledField.Builder(
            name = "twoToOne",
            type = TransformationPreset.type.notNull()
        )
            .selections(__twoToOne)
            .build(),
        CompiledField.Builder(
            name = "threeToTwo",
            type = TransformationPreset.type.notNull()
        )
            .selections(__threeToTwo)
            .build(),
        CompiledField.Builder(
            name = "nineToTwelve",
            type = TransformationPreset.type.notNull()
        )
            .selections(__nineToTwelve)
            .build(),
        CompiledField.Builder(
            name = "fullbodyShot",
            type = TransformationPreset.type.notNull()
        )
            .selections(__fullbodyShot)
            .build(),
        CompiledField.Builder(
            name = "headShot",
            type = TransformationPreset.type.notNull()
        )
            .selections(__headShot)
            .build(),
        CompiledField.Builder(
            name = "portrait",
            type = TransformationPreset.type.notNull()
        )
            .selections(__portrait)
            .build()
    )

    /**
     * Public entry point, nested by PlayerSelections under headShot. url and alt are non-null
     * while transformationPresets is nullable. An image may therefore come back with no presets at
     * all, but never without its url or alt.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = Url.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "alt",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "transformationPresets",
            type = TransformationPresets.type
        )
            .selections(__transformationPresets)
            .build()
    )
}
