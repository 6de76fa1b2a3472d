/*
 * Describes the response shape of a query that loads a message bundle. The root messages field,
 * chosen by an id and a locale, holds a non-null list of key/message pairs.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.KeyMessage
import de.dradatec.miasanmia.type.MessageBundle

public object MessageResourceBundleQuerySelections {
    /**
     * Each entry has a required key and a message that may be null, so a key can be returned
     * without text.
     */
    private val __messages1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        )
        .build()
    )

    private val __messages: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "messages",
            type = KeyMessage.type.notNull().list().notNull()
        )
        .selections(__messages1)
        .build()
    )

    /**
     * The id argument takes the operation variable called name, not id, while locale uses a
     * variable of its own name. The root field is nullable, so the whole bundle can be absent.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "messages",
            type = MessageBundle.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                name = "id",
                value = CompiledVariable("name")
            )
            .build(),
            CompiledArgument.Builder(
                name = "locale",
                value = CompiledVariable("locale")
            )
            .build()
        ))
        .selections(__messages)
        .build()
    )
}
