/*
 * Selects one image transformation preset as a required url plus a required integer width and
 * height. ImgSelections nests this same list under each of its eight preset fields, so a change
 * here affects all of them.
 */
package de.dradatec.widgets.lineup.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.widgets.lineup.type.GraphQLInt
import de.dradatec.widgets.lineup.type.Url

object TFPresetSelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = Url.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type.notNull()
        )
            .build()
    )
}
