/*
 * Holds a gallery fragment result: an id, an optional title, a list of captioned images and a
 * gallery link. Each nested value pairs a shared fragment with its __typename. Every class defines
 * equality, hash codes and string forms over all of its fields, so two results built from the same
 * JSON compare equal.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

class FanappGalleryFragment(
  val id: String,
  val title: String?,
  val images: List<FanappGalleryFragment.Image>,
  val gallery: FanappGalleryFragment.Gallery,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is FanappGalleryFragment) return false
    // The lists compare element by element, so two galleries with the same images in a different
    // order are not equal.
    return id == other.id &&
        title == other.title &&
        images == other.images &&
        gallery == other.gallery
  }

  /**
   * Field hashes are folded in declaration order with multiplier 31. A null title adds 0 through
   * Kotlin's nullable hashCode, so with an id hash of 5 and a null title, the result is 31*5+0 =
   * 155 before images is mixed in.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + images.hashCode()
    result = 31 * result + gallery.hashCode()
    return result
  }

  override fun toString(): String =
      "FanappGalleryFragment(id=$id, title=$title, images=$images, gallery=$gallery)"

  /**
   * Wraps the image data in Image1 and adds an optional description, which can be null.
   */
  class Image(
    val description: String?,
    val image: FanappGalleryFragment.Image1,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Image) return false
      return description == other.description &&
          image == other.image
    }

    override fun hashCode(): Int {
      // A null description hashes to 0, so only the image decides the result in that case.
      var result = description.hashCode()
      result = 31 * result + image.hashCode()
      return result
    }

    override fun toString(): String = "Image(description=$description, image=$image)"
  }

  /**
   * Carries the image-preset fragment together with its required __typename.
   */
  class Image1(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Image1) return false
      return __typename == other.__typename &&
          fanappImagePresetFragment == other.fanappImagePresetFragment
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappImagePresetFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Image1(__typename=$__typename, fanappImagePresetFragment=$fanappImagePresetFragment)"
  }

  /**
   * Pairs the required __typename with the link fragment data for the gallery target.
   */
  class Gallery(
    val __typename: String,
    val fanappLinkFragment: FanappLinkFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Gallery) return false
      return __typename == other.__typename &&
          fanappLinkFragment == other.fanappLinkFragment
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappLinkFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Gallery(__typename=$__typename, fanappLinkFragment=$fanappLinkFragment)"
  }
}
