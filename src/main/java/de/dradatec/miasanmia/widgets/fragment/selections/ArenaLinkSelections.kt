/*
 * Describes, as Apollo CompiledSelection trees, which fields a link fragment reads: a required
 * flag for opening in a new tab or window, a required polymorphic target and an optional title.
 * The private lists are pieces that __root nests. __target reads __typename and then applies
 * either the external or the internal field set. Each list is built once, when the object is first
 * accessed.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LinkTarget
import de.dradatec.miasanmia.type.Locale
import de.dradatec.miasanmia.type.PageType

@StabilityInferred(parameters = 0)
object ArenaLinkSelections { 
  /**
   * Applies only when the target resolves to ExternalLink, and then reads just the required url.
   */
  private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Fields for an internal link target; all six carry notNull(), so each is marked as required.
   */
  private val __onInternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "channelPath",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "locale",
      type = Locale.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * __typename is required and comes first because the two inline fragments below are chosen by
   * matching it against their type conditions. A value of InternalLink applies only
   * __onInternalLink, and a type matching neither condition gets just __typename.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    )
    .selections(__onExternalLink)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    )
    .selections(__onInternalLink)
    .build()
  )

  /**
   * Public entry point that other selection sets reuse; ArenaTeaserSelections nests it under
   * teaserLink. title is the only nullable field here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newTabOrWindow",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "target",
      type = LinkTarget.type.notNull()
    )
    .selections(__target)
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )
}
