/*
 * Holds one teaser's query result as an Apollo Fragment.Data value, with nested classes for its
 * image, link, team emblems and optional appendix. Every class defines value equality by hand:
 * equals compares each property, hashCode folds the same properties in the same order with a
 * factor of 31, and toString prints them all. Nested wrappers pair a __typename string with
 * another fragment object, so their equality also depends on that object's own equals. All
 * properties are read-only, so a value never changes after it is built.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.ContentMarker
import de.dradatec.graphql.type.PageType

class FanappTeaserFragment(
    val id: String,
    val pageType: PageType,
    val teaserTitle: String,
    val teaserShortTitle: String?,
    val teaserSubtitle: String?,
    val teaserText: String?,
    val tag: String?,
    val publicationDate: Any?,
    val teaserImage: TeaserImage,
    val teaserLink: TeaserLink,
    val markers: List<ContentMarker>,
    val adMarker: AdMarker?,
    val channelId: String,
    val teamEmblems: List<TeamEmblem>,
    val teaserAppendix: TeaserAppendix?
) : Fragment.Data {
  /**
   * Returns true at once for the same instance, false for any other type, and otherwise false at
   * the first property that differs; a match needs all fifteen properties to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappTeaserFragment) return false
    if (id != other.id) return false
    if (pageType != other.pageType) return false
    if (teaserTitle != other.teaserTitle) return false
    if (teaserShortTitle != other.teaserShortTitle) return false
    if (teaserSubtitle != other.teaserSubtitle) return false
    if (teaserText != other.teaserText) return false
    if (tag != other.tag) return false
    // publicationDate is typed Any?, so this comparison uses the equals of whatever object is
    // stored at runtime.
    if (publicationDate != other.publicationDate) return false
    if (teaserImage != other.teaserImage) return false
    if (teaserLink != other.teaserLink) return false
    // List equality compares element by element in order, so the same markers in a different order
    // count as unequal.
    if (markers != other.markers) return false
    if (adMarker != other.adMarker) return false
    if (channelId != other.channelId) return false
    if (teamEmblems != other.teamEmblems) return false
    if (teaserAppendix != other.teaserAppendix) return false
    return true
  }

  /**
   * Builds the hash as result = 31 * result + next for each property, in the order equals checks
   * them; for example, hashes 1 and 2 for id and pageType give 33 after the second step. Int
   * overflow wraps around and does not throw.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + pageType.hashCode()
    result = 31 * result + teaserTitle.hashCode()
    // A null property adds 0, so null and a value whose hash is 0 fold the same way; equals still
    // tells them apart.
    result = 31 * result + (teaserShortTitle?.hashCode() ?: 0)
    result = 31 * result + (teaserSubtitle?.hashCode() ?: 0)
    result = 31 * result + (teaserText?.hashCode() ?: 0)
    result = 31 * result + (tag?.hashCode() ?: 0)
    result = 31 * result + (publicationDate?.hashCode() ?: 0)
    result = 31 * result + teaserImage.hashCode()
    result = 31 * result + teaserLink.hashCode()
    // The list hash depends on element order, which keeps it consistent with the ordered list
    // comparison in equals.
    result = 31 * result + markers.hashCode()
    result = 31 * result + (adMarker?.hashCode() ?: 0)
    result = 31 * result + channelId.hashCode()
    result = 31 * result + teamEmblems.hashCode()
    result = 31 * result + (teaserAppendix?.hashCode() ?: 0)
    return result
  }

  /**
   * Nested objects and lists appear through their own toString, so the output shows the whole tree
   * of nested values.
   */
  override fun toString(): String =
      "FanappTeaserFragment(id=$id, pageType=$pageType, teaserTitle=$teaserTitle, " +
      "teaserShortTitle=$teaserShortTitle, teaserSubtitle=$teaserSubtitle, teaserText=$teaserText, " +
      "tag=$tag, publicationDate=$publicationDate, teaserImage=$teaserImage, teaserLink=$teaserLink, " +
      "markers=$markers, adMarker=$adMarker, channelId=$channelId, teamEmblems=$teamEmblems, " +
      "teaserAppendix=$teaserAppendix)"

  /**
   * Equal only when both the __typename and the wrapped image preset fragment are equal.
   */
  class TeaserImage(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TeaserImage) return false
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
        "TeaserImage(__typename=$__typename, fanappImagePresetFragment=$fanappImagePresetFragment)"
  }

  /**
   * Same pattern as TeaserImage, but it wraps the link fragment instead of an image preset.
   */
  class TeaserLink(
    val __typename: String,
    val fanappLinkFragment: FanappLinkFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TeaserLink) return false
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
        "TeaserLink(__typename=$__typename, fanappLinkFragment=$fanappLinkFragment)"
  }

  /**
   * The emblem may be null, while ownTeam is always present and always takes part in equality.
   */
  class TeamEmblem(
    val ownTeam: Boolean,
    val emblem: Emblem?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TeamEmblem) return false
      if (ownTeam != other.ownTeam) return false
      if (emblem != other.emblem) return false
      return true
    }

    override fun hashCode(): Int {
      // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so ownTeam true with a
      // null emblem gives 1231 * 31 + 0 = 38161.
      var result = ownTeam.hashCode()
      result = 31 * result + (emblem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "TeamEmblem(ownTeam=$ownTeam, emblem=$emblem)"
  }

  class Emblem(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Emblem) return false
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
        "Emblem(__typename=$__typename, fanappImagePresetFragment=$fanappImagePresetFragment)"
  }

  /**
   * onVideoTeaserAppendix is nullable, so two appendixes with the same __typename and no video
   * part compare equal.
   */
  class TeaserAppendix(
    val __typename: String,
    val onVideoTeaserAppendix: OnVideoTeaserAppendix?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TeaserAppendix) return false
      if (__typename != other.__typename) return false
      if (onVideoTeaserAppendix != other.onVideoTeaserAppendix) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onVideoTeaserAppendix?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "TeaserAppendix(__typename=$__typename, onVideoTeaserAppendix=$onVideoTeaserAppendix)"
  }

  /**
   * documentId is required and always hashed, while a null kalturaId adds 0 to the hash.
   */
  class OnVideoTeaserAppendix(
    val documentId: String,
    val kalturaId: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnVideoTeaserAppendix) return false
      if (documentId != other.documentId) return false
      if (kalturaId != other.kalturaId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = documentId.hashCode()
      result = 31 * result + (kalturaId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OnVideoTeaserAppendix(documentId=$documentId, kalturaId=$kalturaId)"
  }
}
