/*
 * Holds one icon list entry from a GraphQL response, whose link is a union that fills onLink or
 * onAppInAppLink depending on its __typename.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

data class IconListEntry(
    val iconId: String,
    val title: String,
    val active: Boolean?,
    val link: Link,
    val trackingId: String
) : Executable.Data {
    data class Link(
        val __typename: String,
        val onLink: OnLink?,
        val onAppInAppLink: OnAppInAppLink?
    )

    data class OnLink(
        val __typename: String,
        val arenaLink: ArenaLink
    )

    data class OnAppInAppLink(
        val id: String
    )
}
