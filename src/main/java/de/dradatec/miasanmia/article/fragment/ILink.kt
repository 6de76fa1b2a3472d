/*
 * Holds the six non-null fields of the ILink GraphQL fragment, with locale typed as Any.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.PageType

data class ILink(
    val channelId: String,
    val channelPath: String,
    val id: String,
    val locale: Any,
    val pageType: PageType,
    val path: String,
) : Fragment.Data
