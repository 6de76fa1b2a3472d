/*
 * Describes a single tag as Apollo compiled selections with three required strings: key, name and
 * channelId. With no nested objects, __root is the only list.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLString

public object TagFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "key",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "channelId",
      GraphQLString.type.notNull()
    ).build()
  )
}
