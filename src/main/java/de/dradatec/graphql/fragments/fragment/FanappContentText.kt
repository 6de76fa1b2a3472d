/*
 * Holds the FanappContentText fragment result, which is an id, a block type and optional HTML
 * content. Equality is value-based, so two results with equal fields compare and hash alike.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.graphql.type.ContentBlockType

public class FanappContentText(
  public val id: String,
  public val contentBlockType: ContentBlockType,
  public val contentHtml: ContentHtml?
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappContentText) return false

    if (id != other.id) return false
    if (contentBlockType != other.contentBlockType) return false
    if (contentHtml != other.contentHtml) return false

    return true
  }

  /**
   * Folds the fields together with the factor 31. A null contentHtml contributes 0 through
   * Kotlin's nullable hashCode, so with an id hash of 1, a type hash of 2 and no HTML, the result
   * is 31*(31*1+2)+0 = 1023.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + contentBlockType.hashCode()
    result = 31 * result + contentHtml.hashCode()
    return result
  }

  public override fun toString(): String =
      "FanappContentText(id=$id, contentBlockType=$contentBlockType, contentHtml=$contentHtml)"

  public class ContentHtml(
    public val html: String
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContentHtml) return false

      if (html != other.html) return false

      return true
    }

    public override fun hashCode(): Int = html.hashCode()

    public override fun toString(): String = "ContentHtml(html=$html)"
  }
}
