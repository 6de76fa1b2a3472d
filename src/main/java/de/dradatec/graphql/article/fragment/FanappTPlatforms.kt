/*
 * Value holder for a social media platform entry: a url of type Any, a title and a
 * SocialMediaPlatform, all non-null. equals and hashCode compare all three fields by value, so url
 * equality depends on the runtime class of the stored object.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.SocialMediaPlatform

class FanappTPlatforms(
  val url: Any,
  val title: String,
  val platformType: SocialMediaPlatform
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappTPlatforms) return false
    if (url != other.url) return false
    if (title != other.title) return false
    if (platformType != other.platformType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + platformType.hashCode()
    return result
  }

  override fun toString(): String =
    """
    FanappTPlatforms(url=$url, title=$title, platformType=$platformType)
    """.trimIndent()
}
