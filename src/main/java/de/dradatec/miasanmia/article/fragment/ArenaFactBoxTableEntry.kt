/*
 * Holds a fact box table entry as GraphQL fragment data: an id plus a content object whose
 * type-dependent parts are optional.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.widgets.fragment.ArenaLink

@kotlin.Suppress("RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor", "unused")
public data class ArenaFactBoxTableEntry(
  public val id: kotlin.String,
  public val content: Content,
) : Fragment.Data {
  /**
   * onContent and arenaLink are both nullable, so either may be absent, while __typename always
   * names the concrete type.
   */
  @kotlin.Suppress(names = ["MemberVisibilityCanBePrivate", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor", "unused"])
  public data class Content(
    public val `__typename`: kotlin.String,
    public val onContent: OnContent?,
    public val arenaLink: ArenaLink?,
  )

  @kotlin.Suppress(names = ["MemberVisibilityCanBePrivate", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor", "unused"])
  public data class OnContent(
    public val content: kotlin.String?,
  )
}
