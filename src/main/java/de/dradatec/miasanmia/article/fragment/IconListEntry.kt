/*
 * Holds an icon list entry fragment: icon id, title, tracking id and a link. The link's nullable
 * onLink and onAppInAppLink parts carry an ArenaLink and an id respectively.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.widgets.fragment.ArenaLink

data class IconListEntry(
    val iconId: String,
    val title: String,
    val link: Link,
    val trackingId: String,
) : Fragment.Data {
    data class Link(
        val __typename: String,
        val onLink: OnLink?,
        val onAppInAppLink: OnAppInAppLink?,
    )

    data class OnAppInAppLink(
        val id: String,
    )

    data class OnLink(
        val __typename: String,
        val arenaLink: ArenaLink,
    )
}
