/*
 * Holds one sponsor banner taken from a GraphQL response as plain immutable values, and compares
 * instances by value across all seven fields. The two images and the link are each a small wrapper
 * that pairs the object's __typename with a shared fragment model, so the same image or link data
 * can be used through those fragment types. Only link, sponsorName and adMarker may be null; the
 * other fields are always set when an instance is built.
 */
package de.dradatec.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.graphql.fragments.fragment.FanappLinkFragment
import de.dradatec.graphql.type.AdMarker

class FanappSponsorBanner(
  val id: String,
  val imageLarge: ImageLarge,
  val imageSmall: ImageSmall,
  val link: Link?,
  val sponsorName: String?,
  val adMarker: AdMarker?,
  val name: String
) : Fragment.Data {
  /**
   * Two banners are equal only when every field matches, including the nested wrappers, which have
   * value equality of their own. A nullable field counts as equal when both sides are null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappSponsorBanner) return false
    if (id != other.id) return false
    if (imageLarge != other.imageLarge) return false
    if (imageSmall != other.imageSmall) return false
    if (link != other.link) return false
    if (sponsorName != other.sponsorName) return false
    if (adMarker != other.adMarker) return false
    if (name != other.name) return false
    return true
  }

  /**
   * Folds the fields into the hash in the same order that equals checks them, multiplying by 31 at
   * each step, so equal banners give equal hashes. A null field adds 0; for example, a banner with
   * no link, sponsor name or ad marker hashes from id, the two images and name alone.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + imageLarge.hashCode()
    result = 31 * result + imageSmall.hashCode()
    result = 31 * result + (link?.hashCode() ?: 0)
    result = 31 * result + (sponsorName?.hashCode() ?: 0)
    result = 31 * result + (adMarker?.hashCode() ?: 0)
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String =
      "FanappSponsorBanner(id=$id, imageLarge=$imageLarge, imageSmall=$imageSmall, link=$link, sponsorName=$sponsorName, adMarker=$adMarker, name=$name)"

  /**
   * Has the same shape as ImageSmall but is a separate class, so an ImageLarge never equals an
   * ImageSmall, even one with the same typename and preset, because equals first checks the class.
   */
  class ImageLarge(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ImageLarge) return false
      if (__typename != other.__typename) return false
      if (fanappImagePresetFragment != other.fanappImagePresetFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappImagePresetFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "ImageLarge(__typename=$__typename, fanappImagePresetFragment=$fanappImagePresetFragment)"
  }

  class ImageSmall(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ImageSmall) return false
      if (__typename != other.__typename) return false
      if (fanappImagePresetFragment != other.fanappImagePresetFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappImagePresetFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "ImageSmall(__typename=$__typename, fanappImagePresetFragment=$fanappImagePresetFragment)"
  }

  /**
   * Pairs the link object's __typename with its link fragment; equality and hashing use both
   * values.
   */
  class Link(
    val __typename: String,
    val fanappLinkFragment: FanappLinkFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Link) return false
      if (__typename != other.__typename) return false
      if (fanappLinkFragment != other.fanappLinkFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappLinkFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Link(__typename=$__typename, fanappLinkFragment=$fanappLinkFragment)"
  }
}
