/*
 * Lists the scalar fields a scriptlet fragment selects: a required id, content and content block
 * type, and an optional title. No nested objects are involved, so __root alone describes the whole
 * fragment. A null content or contentBlockType breaks its declared type.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.ContentBlockType
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

public object FanappScriptletFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentBlockType",
      type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
