/*
 * Holds one teaser read through a GraphQL fragment: channel, id, markers, dates, texts, image,
 * link, team emblems and an optional ad marker. The outer class and its four nested classes are
 * immutable value holders, and each defines equals, hashCode and toString over all of its
 * properties, so instances built from the same data compare and hash alike. Image, link and emblem
 * holders pair a __typename with a shared fragment object. Outer equality reaches into them
 * through their own equals, including element by element inside teamEmblems.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.ContentMarker

/**
 * Implements Apollo's Fragment.Data so it can serve as the data of a fragment. Nullable properties
 * mark values the response may omit, while teaserImage, teaserLink and teaserTitle must always be
 * present.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public class FanappArenaTeaser(
  public val channelId: String,
  public val id: String,
  public val markers: List<ContentMarker>,
  public val publicationDate: Any?,
  public val showUpdated: Boolean,
  public val tag: String?,
  public val teaserImage: TeaserImage,
  public val teaserLink: TeaserLink,
  public val teaserTitle: String,
  public val teaserSubtitle: String?,
  public val teaserText: String?,
  public val teamEmblems: List<TeamEmblem?>,
  public val adMarker: AdMarker?,
) : Fragment.Data {
  /**
   * Compares every property in declaration order and returns false at the first mismatch. List
   * properties compare element by element, so markers in a different order make two teasers
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappArenaTeaser) return false
    if (channelId != other.channelId) return false
    if (id != other.id) return false
    if (markers != other.markers) return false
    // publicationDate is typed Any?, so this check relies on whatever equals the stored value's
    // class provides.
    if (publicationDate != other.publicationDate) return false
    if (showUpdated != other.showUpdated) return false
    if (tag != other.tag) return false
    if (teaserImage != other.teaserImage) return false
    if (teaserLink != other.teaserLink) return false
    if (teaserTitle != other.teaserTitle) return false
    if (teaserSubtitle != other.teaserSubtitle) return false
    if (teaserText != other.teaserText) return false
    if (teamEmblems != other.teamEmblems) return false
    if (adMarker != other.adMarker) return false
    return true
  }

  /**
   * Folds each property into a running total multiplied by 31, covering the same properties that
   * equals compares, which keeps equal objects at equal hashes.
   */
  override fun hashCode(): Int {
    var result = channelId.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + markers.hashCode()
    // A null property adds 0 instead of calling hashCode, so a missing value still shifts the
    // total through the multiplication.
    result = 31 * result + (publicationDate?.hashCode() ?: 0)
    result = 31 * result + (showUpdated.hashCode())
    result = 31 * result + (tag?.hashCode() ?: 0)
    result = 31 * result + teaserImage.hashCode()
    result = 31 * result + teaserLink.hashCode()
    result = 31 * result + teaserTitle.hashCode()
    result = 31 * result + (teaserSubtitle?.hashCode() ?: 0)
    result = 31 * result + (teaserText?.hashCode() ?: 0)
    result = 31 * result + teamEmblems.hashCode()
    result = 31 * result + (adMarker?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints nested holders and lists through their own toString, so the output nests their fields
   * in turn.
   */
  override fun toString(): String =
      "FanappArenaTeaser(channelId=$channelId, id=$id, markers=$markers, " +
      "publicationDate=$publicationDate, showUpdated=$showUpdated, " +
      "tag=$tag, teaserImage=$teaserImage, teaserLink=$teaserLink, " +
      "teaserTitle=$teaserTitle, teaserSubtitle=$teaserSubtitle, " +
      "teaserText=$teaserText, teamEmblems=$teamEmblems, adMarker=$adMarker)"

  /**
   * Wraps the image fragment object together with the __typename that came with it, and both take
   * part in equality.
   */
  public class TeaserImage(
    public val __typename: String,
    public val fanappImagePresetFragment: FanappImagePresetFragment,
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
        """TeaserImage(__typename=$__typename, fanappImagePresetFragment=$fanappImagePresetFragment)""".replace("\n",
        "")
  }

  public class TeaserLink(
    public val __typename: String,
    public val fanappLinkFragment: FanappLinkFragment,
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
        """TeaserLink(__typename=$__typename, fanappLinkFragment=$fanappLinkFragment)""".replace("\n",
        "")
  }

  /**
   * ownTeam marks whether this emblem belongs to the own team, and emblem may be null while the
   * entry still exists.
   */
  public class TeamEmblem(
    public val ownTeam: Boolean,
    public val emblem: Emblem?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TeamEmblem) return false
      if (ownTeam != other.ownTeam) return false
      if (emblem != other.emblem) return false
      return true
    }

    override fun hashCode(): Int {
      var result = ownTeam.hashCode()
      // For example, ownTeam = true with emblem = null gives 1231 * 31 + 0 = 38161, since true
      // hashes to 1231 on the JVM.
      result = 31 * result + (emblem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        """TeamEmblem(ownTeam=$ownTeam, emblem=$emblem)""".replace("\n", "")
  }

  /**
   * Shaped the same as TeaserImage, but it is a separate class, so an Emblem never equals a
   * TeaserImage that holds identical values.
   */
  public class Emblem(
    public val __typename: String,
    public val fanappImagePresetFragment: FanappImagePresetFragment,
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
        """Emblem(__typename=$__typename, fanappImagePresetFragment=$fanappImagePresetFragment)""".replace("\n",
        "")
  }
}
