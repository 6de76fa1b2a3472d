/*
 * Describes the shape of the messages query as nested compiled selections: a nullable
 * MessageBundle looked up by the messagesId and locale variables, holding a locale and a non-null
 * list of non-null key/message pairs. Inner lists are declared before the root because object
 * properties initialise in declaration order, so each child list must exist before its parent
 * refers to it.
 */
package de.dradatec.graphql.Config.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.KeyMessage
import de.dradatec.graphql.type.Locale
import de.dradatec.graphql.type.MessageBundle

object FanappResourceBundleQuerySelections {
  /**
   * Leaf fields of each KeyMessage: key is required, while message may be null.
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
      name = "locale",
      type = Locale.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "messages",
      type = KeyMessage.type.notNull().list().notNull()
    )
    .selections(__messages1)
    .build()
  )

  /**
   * The argument named id is fed from the variable messagesId, so the argument name and the
   * variable name differ here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = MessageBundle.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("messagesId")
      ).build(),
      CompiledArgument.Builder(
        name = "locale",
        value = CompiledVariable("locale")
      ).build()
    ))
    .selections(__messages)
    .build()
  )
}
