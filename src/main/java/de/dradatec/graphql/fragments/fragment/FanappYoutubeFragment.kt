/*
 * Holds the three values of a YouTube fragment as read-only properties, with equals, hashCode and
 * toString written out by hand over all three.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

class FanappYoutubeFragment(
  val id: String,
  val embedUrl: String,
  val accessibleName: String?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappYoutubeFragment) return false
    return id == other.id &&
        embedUrl == other.embedUrl &&
        accessibleName == other.accessibleName
  }

  /**
   * Combines the hashes with a factor of 31, and a null accessibleName adds 0. Objects that are
   * equal under equals therefore always get the same hash.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + embedUrl.hashCode()
    result = 31 * result + (accessibleName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "FanappYoutubeFragment(id=$id, embedUrl=$embedUrl, accessibleName=$accessibleName)"
}
