/*
 * Holds the stage data read for the TV overview: a type name plus three optional inline-fragment
 * variants for hero, video and image stages. Each nested class wraps its payload, either a list of
 * heroes or one video or image, and each video, image or hero item carries its own `__typename`
 * and a shared fragment object. All classes implement value equality by hand: `equals` compares
 * every field in declaration order, and `hashCode` combines the same fields with the factor 31, so
 * equal objects always hash the same. `toString` prints every field by name.
 */
package de.dradatec.graphql.fcbtv.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.graphql.fragments.fragment.FanappTeaserFragment
import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment

/**
 * The three variant properties are nullable and independent, and nothing here enforces that
 * exactly one of them is set.
 */
class FanappStageFragment(
  val __typename: String,
  /**
   * @inline-fragment [OnHeroStage]
   */
  val onHeroStage: OnHeroStage?,
  /**
   * @inline-fragment [OnVideoStage]
   */
  val onVideoStage: OnVideoStage?,
  /**
   * @inline-fragment [OnImageStage]
   */
  val onImageStage: OnImageStage?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappStageFragment) return false
    // The type name is compared first, then each variant; two null variants count as equal.
    if (__typename != other.__typename) return false
    if (onHeroStage != other.onHeroStage) return false
    if (onVideoStage != other.onVideoStage) return false
    return onImageStage == other.onImageStage
  }

  override fun hashCode(): Int {
    // Each null variant adds 0. With all three null the result is 29791 times the type name's hash
    // (31 × 31 × 31).
    var result = __typename.hashCode()
    result = 31 * result + (onHeroStage?.hashCode() ?: 0)
    result = 31 * result + (onVideoStage?.hashCode() ?: 0)
    result = 31 * result + (onImageStage?.hashCode() ?: 0)
    return result
  }

  /**
   * Null variants print as "null".
   */
  override fun toString(): String =
      """FanappStageFragment(__typename=$__typename, onHeroStage=$onHeroStage, onVideoStage=$onVideoStage, onImageStage=$onImageStage)"""

  /**
   * Equality delegates to list equality, so the same heroes in a different order are not equal.
   */
  class OnHeroStage(
    val heroes: List<Hero>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnHeroStage) return false
      return heroes == other.heroes
    }

    override fun hashCode(): Int = heroes.hashCode()

    override fun toString(): String = """OnHeroStage(heroes=$heroes)"""
  }

  /**
   * Two video stages are equal when their `video` values are equal.
   */
  class OnVideoStage(
    val video: Video,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnVideoStage) return false
      return video == other.video
    }

    override fun hashCode(): Int = video.hashCode()

    override fun toString(): String = """OnVideoStage(video=$video)"""
  }

  /**
   * Two image stages are equal when their `image` values are equal.
   */
  class OnImageStage(
    val image: Image,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnImageStage) return false
      return image == other.image
    }

    override fun hashCode(): Int = image.hashCode()

    override fun toString(): String = """OnImageStage(image=$image)"""
  }

  /**
   * One hero item; it is equal to another only when both the type name and the teaser fragment
   * match.
   */
  class Hero(
    val __typename: String,
    val fanappTeaserFragment: FanappTeaserFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Hero) return false
      if (__typename != other.__typename) return false
      return fanappTeaserFragment == other.fanappTeaserFragment
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Equals 31 × typename hash + fragment hash, which matches the fields that `equals` checks.
      result = 31 * result + fanappTeaserFragment.hashCode()
      return result
    }

    override fun toString(): String =
        """Hero(__typename=$__typename, fanappTeaserFragment=$fanappTeaserFragment)"""
  }

  /**
   * Pairs a type name with video data; equality and hash use both fields.
   */
  class Video(
    val __typename: String,
    val fanappVideoDataFragment: FanappVideoDataFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Video) return false
      if (__typename != other.__typename) return false
      return fanappVideoDataFragment == other.fanappVideoDataFragment
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappVideoDataFragment.hashCode()
      return result
    }

    override fun toString(): String =
        """Video(__typename=$__typename, fanappVideoDataFragment=$fanappVideoDataFragment)"""
  }

  /**
   * Pairs a type name with an image preset fragment; equality and hash use both fields.
   */
  class Image(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      if (__typename != other.__typename) return false
      return fanappImagePresetFragment == other.fanappImagePresetFragment
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappImagePresetFragment.hashCode()
      return result
    }

    override fun toString(): String =
        """Image(__typename=$__typename, fanappImagePresetFragment=$fanappImagePresetFragment)"""
  }
}
