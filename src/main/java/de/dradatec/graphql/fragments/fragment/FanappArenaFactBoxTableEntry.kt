/*
 * Holds the typed result of one fact-box table entry: a required id and a content value whose
 * shape depends on the server type name. Content keeps that type name next to two optional
 * variants, OnContent with nullable text and OnLink wrapping a link fragment, so a reader checks
 * which variant is non-null instead of casting. Each class overrides toString, hashCode and equals
 * field by field, so instances behave as plain values in sets, maps and comparisons.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappArenaFactBoxTableEntry(
  val id: String,
  val content: Content
) : Fragment.Data {
  override fun toString(): String = "FanappArenaFactBoxTableEntry(" +
      "id=$id, " +
      "content=$content" +
      ")"

  /**
   * Combines the field hashes with the factor 31, so entries that are equal under equals hash
   * alike; for example, an id hash of 1 and a content hash of 2 give 31*1+2 = 33. A field added to
   * the class must be added both here and in equals.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + content.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappArenaFactBoxTableEntry) return false
    return id == other.id &&
        content == other.content
  }

  /**
   * The adapter sets onContent only when the type name is "Content" and onLink only when it is
   * "Link", so at most one of them is non-null, and both stay null for any other type name.
   */
  data class Content(
    val __typename: String,
    val onContent: OnContent?,
    val onLink: OnLink?
  ) {
    override fun toString(): String = "Content(" +
        "__typename=$__typename, " +
        "onContent=$onContent, " +
        "onLink=$onLink" +
        ")"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null variant adds 0 to the hash, so two contents that both lack that variant still
      // agree.
      result = 31 * result + (onContent?.hashCode() ?: 0)
      result = 31 * result + (onLink?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false
      return __typename == other.__typename &&
          onContent == other.onContent &&
          onLink == other.onLink
    }
  }

  data class OnContent(
    val content: String?
  ) {
    override fun toString(): String = "OnContent(" +
        "content=$content" +
        ")"

    override fun hashCode(): Int {
      // content may be null; Kotlin's hashCode on a null String? returns 0, so this line does not
      // throw.
      var result = content.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnContent) return false
      return content == other.content
    }
  }

  /**
   * Pairs the type name with the link fragment read from the same JSON object, so the link fields
   * are reached through fanappLinkFragment.
   */
  data class OnLink(
    val __typename: String,
    val fanappLinkFragment: FanappLinkFragment
  ) {
    override fun toString(): String = "OnLink(" +
        "__typename=$__typename, " +
        "fanappLinkFragment=$fanappLinkFragment" +
        ")"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappLinkFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnLink) return false
      return __typename == other.__typename &&
          fanappLinkFragment == other.fanappLinkFragment
    }
  }
}
