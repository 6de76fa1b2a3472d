package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLBoolean
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLID
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString
import de.dradatec.miasanmia.appinit.arenaapp.android.type.LinkTarget
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Locale
import de.dradatec.miasanmia.appinit.arenaapp.android.type.PageType
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Url

public object ArenaLinkSelections {
  /**
   * External targets carry only a required url.
   */
  private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL._notNull(Url.type)
    ).build()
  )

  /**
   * Internal targets carry six required fields. Every one must be present for this branch to
   * match.
   */
  private val __onInternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "channelPath",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = CompiledGraphQL._notNull(Locale.type)
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = CompiledGraphQL._notNull(PageType.type)
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )

  /**
   * target resolves by __typename to ExternalLink or InternalLink. The two branches select no
   * field in common.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    )
    .selections(
      selections = __onExternalLink
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    )
    .selections(
      selections = __onInternalLink
    )
    .build()
  )

  /**
   * title is optional, while newTabOrWindow and target are required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newTabOrWindow",
      type = CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = CompiledGraphQL._notNull(LinkTarget.type)
    )
    .selections(
      selections = __target
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
