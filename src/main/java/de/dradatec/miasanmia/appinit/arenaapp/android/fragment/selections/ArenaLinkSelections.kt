/*
 * Describes the fields requested for a link: a non-null newTabOrWindow flag, an optional title and
 * a target. The target branches by __typename into __onExternalLink, which asks only for a url, or
 * __onInternalLink, which asks for channelId, channelPath, id, locale, pageType and path. Banner
 * and fact box selections embed __root, so changes here reach them too.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLBoolean
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLID
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString
import de.dradatec.miasanmia.appinit.arenaapp.android.type.LinkTarget
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Locale
import de.dradatec.miasanmia.appinit.arenaapp.android.type.PageType
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Url

public object ArenaLinkSelections {
  private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  private val __onInternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelPath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = Locale.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename lets a reader of the response tell an ExternalLink target from an InternalLink one
   * before reading the branch fields.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
   * title is the only nullable field of the three; newTabOrWindow and target must be present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newTabOrWindow",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = LinkTarget.type.notNull()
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
