/*
 * Describes the field tree that MessageBundleQuery selects: a nullable messages root field that
 * takes id and locale from the operation's variables and holds a locale and a list of key/message
 * entries. The nested lists are declared before the root list that refers to them, because object
 * properties initialise in declaration order and a later one would still be null.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString
import de.dradatec.miasanmia.appinit.arenaapp.android.type.KeyMessage
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Locale
import de.dradatec.miasanmia.appinit.arenaapp.android.type.MessageBundle

public object MessageBundleQuerySelections {
  /**
   * In each entry, message is nullable and key is non-null, which mirrors the checks in the
   * Message response adapter.
   */
  private val __messages1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * messages here has the type [KeyMessage!]!, so neither the list nor any of its elements may be
   * null, matching the non-nullable obj().list() adapter.
   */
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
      ).build()))
    .selections(__messages)
    .build()
  )
}
