/*
 * Describes the compiled field tree for a query that fetches a message bundle by id and locale,
 * both bound to operation variables of the same names. The result holds the bundle's locale and a
 * list of key/message pairs. No fragments are used here, so no __typename is selected.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.KeyMessage
import de.dradatec.miasanmia.type.Locale
import de.dradatec.miasanmia.type.MessageBundle

object MessageBundleQuerySelections {
  /**
   * Fields of one pair: key is non-null, while message is nullable, so a key may arrive without
   * any text.
   */
  private val __messages1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "key",
          type = CompiledNotNullType(GraphQLString.type)
      ).build()
  )

  /**
   * locale and messages are both non-null once a bundle is returned, and the list's items are
   * non-null too.
   */
  private val __messages: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "locale",
          type = CompiledNotNullType(Locale.type)
      ).build(),
      CompiledField.Builder(
          name = "messages",
          type = CompiledNotNullType(CompiledListType(CompiledNotNullType(KeyMessage.type)))
      )
      .selections(__messages1)
      .build()
  )

  /**
   * The root field is nullable, so the bundle as a whole may come back as null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "messages",
          type = MessageBundle.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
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
