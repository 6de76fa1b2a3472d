package de.dradatec.widgets.webradio.fragment

import com.apollographql.apollo3.api.Executable
import de.dradatec.widgets.webradio.type.PageType

/**
 * Link to internal or external target.
 */
data class ArenaLink(
  /**
   * Indicates if link should be opened in a new tab or window
   */
  val newTabOrWindow: Boolean,
  val target: Target,
  /**
   * Optional title of the link
   */
  val title: String?,
) : Executable.Data {
  /**
   * Both branches are nullable, so a target may match neither link kind. Callers must check each
   * for null; __typename names the concrete type.
   */
  data class Target(
    val __typename: String,
    val onExternalLink: OnExternalLink?,
    val onInternalLink: OnInternalLink?,
  )

  data class OnExternalLink(
    /**
     * Url to the content
     */
    val url: String,
  )

  /**
   * locale is typed Any, so callers must cast or inspect it before use.
   */
  data class OnInternalLink(
    /**
     * Id of target channel
     */
    val channelId: String,
    /**
     * Path of target channel
     */
    val channelPath: String,
    /**
     * Global id of the target content
     */
    val id: String,
    /**
     * Locale of the resulting content
     */
    val locale: Any,
    /**
     * Page type of the target content
     */
    val pageType: PageType,
    /**
     * Relative URL path of the target content
     */
    val path: String,
  )
}
