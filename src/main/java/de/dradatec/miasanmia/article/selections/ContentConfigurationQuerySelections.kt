/*
 * Describes, as Apollo compiled selections, the single nullable stadiumAppContentConfiguration
 * field requested for a channel variable. Its five children split into two home configurations,
 * matchDay and freeDay, read through the HomeConfiguration fragment; two icon-entry lists, footer
 * and settings, read through the IconListEntry fragment; and a calendar object of plain scalar
 * fields. Inner lists are declared before the lists that use them because object properties
 * initialise in source order, and a forward reference would read null.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.fragment.selections.HomeConfigurationSelections
import de.dradatec.miasanmia.article.fragment.selections.IconListEntrySelections
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.StadiumAppCalendar
import de.dradatec.miasanmia.type.StadiumAppContentConfiguration
import de.dradatec.miasanmia.type.StadiumAppHomeConfiguration
import de.dradatec.miasanmia.type.StadiumAppIconListEntry

// QUERY
object ContentConfigurationQuerySelections {
    /**
     * Each fragment entry is paired with __typename so a response object can be checked against
     * the StadiumAppHomeConfiguration type condition before the fragment's fields are read.
     */
    private val __matchDay: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("StadiumAppHomeConfiguration", listOf("StadiumAppHomeConfiguration"))
            .selections(HomeConfigurationSelections.__root)
            .build(),
    )

    private val __freeDay: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("StadiumAppHomeConfiguration", listOf("StadiumAppHomeConfiguration"))
            .selections(HomeConfigurationSelections.__root)
            .build()
    )

    /**
     * The footer and settings entries select the same fields, so a change to
     * IconListEntrySelections reaches both.
     */
    private val __footer: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("StadiumAppIconListEntry", listOf("StadiumAppIconListEntry"))
            .selections(IconListEntrySelections.__root)
            .build()
    )

    private val __settings: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("StadiumAppIconListEntry", listOf("StadiumAppIconListEntry"))
            .selections(IconListEntrySelections.__root)
            .build()
    )

    /**
     * Has no __typename and no fragment, only two fields: a nullable list id and a required list
     * of non-null competition key strings.
     */
    private val __calendar: List<CompiledSelection> = listOf(
        CompiledField.Builder("appointmentListId", GraphQLID.type).build(),
        CompiledField.Builder("appointmentCompetitionKeys", GraphQLString.type.notNull().list().notNull()).build(),
    )

    private val __stadiumAppContentConfiguration: List<CompiledSelection> = listOf(
        CompiledField.Builder("matchDay", StadiumAppHomeConfiguration.type.notNull()).selections(__matchDay).build(),
        CompiledField.Builder("freeDay", StadiumAppHomeConfiguration.type.notNull()).selections(__freeDay).build(),
        CompiledField.Builder("footer", StadiumAppIconListEntry.type.notNull().list().notNull()).selections(__footer).build(),
        CompiledField.Builder("settings", StadiumAppIconListEntry.type.notNull().list().notNull()).selections(__settings).build(),
        CompiledField.Builder("calendar", StadiumAppCalendar.type.notNull()).selections(__calendar).build()
    )

    /**
     * Only this root field is nullable, so under GraphQL null propagation a null in any required
     * child nulls the whole configuration instead of the entire response.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("stadiumAppContentConfiguration", StadiumAppContentConfiguration.type)
            .arguments(listOf(CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build()))
            .selections(__stadiumAppContentConfiguration)
            .build()
    )
}
