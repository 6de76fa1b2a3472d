/*
 * Holds the selection tree for the newsletter mutation. The root field subscribeToNewsletter
 * passes three arguments, each bound to the operation variable of the same name, and selects a
 * non-null Boolean success and a nullable String message.
 */
package de.dradatec.graphql.mutations.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Response

object FanappNewsletterSubscriptionMutationSelections {
  /**
   * This list is only reachable as the nested selections of __root.
   */
  private val __subscribeToNewsletter: List<CompiledField> = listOf(
    CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("message", GraphQLString.type).build()
  )

  /**
   * The arguments refer to variables by name rather than holding values, so the actual email, keys
   * and locale are taken from the operation's variables.
   */
  val __root: List<CompiledField> = listOf(
    CompiledField.Builder("subscribeToNewsletter", Response.type)
    .arguments(listOf(
      CompiledArgument.Builder("email", CompiledVariable("email")).build(),
      CompiledArgument.Builder("keys", CompiledVariable("keys")).build(),
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).selections(__subscribeToNewsletter).build()
  )
}
