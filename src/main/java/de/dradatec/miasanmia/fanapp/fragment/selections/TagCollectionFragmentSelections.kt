/*
 * Describes a tag collection as Apollo compiled selections: an optional title and subtitle plus a
 * required list of non-null tags, each read through the private __tags list declared above __root.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Tag

public object TagCollectionFragmentSelections {
  /**
   * __tags selects only key and name, not the channelId that TagFragmentSelections adds, so tags
   * read here carry no channel id.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "key",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "title",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "subtitle",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "tags",
      Tag.type.notNull().list().notNull()
    ).selections(__tags).build()
  )
}
