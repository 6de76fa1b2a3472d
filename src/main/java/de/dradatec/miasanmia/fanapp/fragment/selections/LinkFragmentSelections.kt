/*
 * Encodes the selection set for a link: an optional title and a non-null target whose concrete
 * type decides which fields are read. __target asks for __typename and carries one inline fragment
 * for each possible type, ExternalLink picking only url and InternalLink picking id, path,
 * channelPath and pageType, all non-null.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LinkTarget
import de.dradatec.miasanmia.type.PageType

public object LinkFragmentSelections {
  private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
    )

  private val __onInternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelPath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    ).build()
    )

  /**
   * Only the fragment whose possibleTypes contains the returned __typename applies; a target typed
   * ExternalLink yields url and none of the internal fields, and a type matching neither fragment
   * yields only __typename.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(
      selections = __onExternalLink
    ).build(), CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    ).selections(
      selections = __onInternalLink
    ).build()
    )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = LinkTarget.type.notNull()
    ).selections(
      selections = __target
    ).build()
    )
}
