/*
 * Models a single-teaser fragment result whose teaser pairs a __typename with teaser fragment
 * data. Value equality and hashing are hand-written at both levels, and the outer class relies on
 * Teaser's own equals and hashCode.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

class FanappSingleTeaserFragment(
  val id: String,
  val title: String?,
  val teaser: Teaser,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is FanappSingleTeaserFragment) {
      return false
    }

    if (id != other.id) {
      return false
    }

    if (title != other.title) {
      return false
    }

    if (teaser != other.teaser) {
      return false
    }

    return true
  }

  /**
   * A null title contributes 0, and teaser's part comes from Teaser.hashCode below, so both
   * classes must keep their hash consistent with equals.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (teaser.hashCode())
    return result
  }

  override fun toString(): String = "FanappSingleTeaserFragment(id=$id, title=$title, teaser=$teaser)"

  /**
   * Keeps the concrete __typename beside the teaser fragment data; two Teaser values are equal
   * only when both of these match.
   */
  class Teaser(
    val __typename: String,
    val fanappTeaserFragment: FanappTeaserFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Teaser) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (fanappTeaserFragment != other.fanappTeaserFragment) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (fanappTeaserFragment.hashCode())
      return result
    }

    override fun toString(): String = "Teaser(__typename=$__typename, fanappTeaserFragment=$fanappTeaserFragment)"
  }
}
