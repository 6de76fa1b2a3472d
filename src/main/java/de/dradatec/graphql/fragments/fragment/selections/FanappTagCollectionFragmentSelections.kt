/*
 * Describes what a tag collection fragment selects: an optional title and subtitle and a required
 * list of tags, each with a required key and name. Unlike most fragments in this package, it
 * selects no id.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Tag

public object FanappTagCollectionFragmentSelections {
  /**
   * Applied to every element of the tags list; neither the list nor any element may be null,
   * though the list may be empty.
   */
  private val tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = Tag.type.notNull().list().notNull()
    ).selections(tags).build()
  )
}
