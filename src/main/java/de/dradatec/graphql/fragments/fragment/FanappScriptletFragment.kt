/*
 * Holds one scriptlet fragment result and gives it value semantics: equals, hashCode and toString
 * all cover the same four properties.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.graphql.type.ContentBlockType

class FanappScriptletFragment(
  val id: String,
  val content: String,
  val contentBlockType: ContentBlockType,
  val title: String?,
) : Fragment.Data {
  /**
   * Compares the fields one by one and returns at the first difference. title uses the null-aware
   * !=, so two null titles count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is FanappScriptletFragment) {
      return false
    }

    if (id != other.id) {
      return false
    }

    if (content != other.content) {
      return false
    }

    if (contentBlockType != other.contentBlockType) {
      return false
    }

    if (title != other.title) {
      return false
    }

    return true
  }

  /**
   * Folds the fields with multiplier 31 in the order equals checks them. A null title adds 0, so
   * objects that are equal always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (content.hashCode())
    result = 31 * result + (contentBlockType.hashCode())
    result = 31 * result + (title?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "FanappScriptletFragment(id=$id, content=$content, contentBlockType=$contentBlockType, title=$title)"
}
