/*
 * Immutable value model of a Twitter fragment, with equality, hashing and string form based on its
 * three fields.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

class FanappTwitterFragment(
  val id: String,
  val embedUrl: String,
  val accessibleName: String?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappTwitterFragment) return false
    if (id != other.id) return false
    if (embedUrl != other.embedUrl) return false
    if (accessibleName != other.accessibleName) return false
    return true
  }

  /**
   * Combines the fields with the usual 31 multiplier. A null accessibleName adds 0, so equal
   * objects always get the same hash.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + embedUrl.hashCode()
    result = 31 * result + (accessibleName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "FanappTwitterFragment(id=$id, embedUrl=$embedUrl, accessibleName=$accessibleName)"
}
