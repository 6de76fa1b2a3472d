/*
 * Describes the response shape of a mutation that subscribes an email address to newsletters.
 * subscribeToNewsletter takes email, keys and locale from operation variables and returns a
 * Response with a success flag and an optional message.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Response

public object NewsletterSubscriptionMutationSelections {
    /**
     * success is non-null while message may be null. The whole Response may itself be null because
     * the root field's type has no notNull wrapper.
     */
    private val __subscribeToNewsletter: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * All three arguments are bound to operation variables of the same name as the argument.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "subscribeToNewsletter",
            type = Response.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                name = "email",
                value = CompiledVariable("email")
            )
            .build(),
            CompiledArgument.Builder(
                name = "keys",
                value = CompiledVariable("keys")
            )
            .build(),
            CompiledArgument.Builder(
                name = "locale",
                value = CompiledVariable("locale")
            )
            .build()
        ))
        .selections(__subscribeToNewsletter)
        .build()
    )
}
