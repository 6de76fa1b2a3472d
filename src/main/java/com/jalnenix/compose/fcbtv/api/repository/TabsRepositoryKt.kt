/*
 * Gives ApiService a tabs repository accessor and turns the channel's main navigation into tabs.
 * The tabs keep the order of the navigation entries and of their sub-items.
 */
@file:JvmName("TabsRepositoryKt")

package com.jalnenix.compose.fcbtv.api.repository

import com.jalnenix.compose.fcbtv.screen.stage.Tab
import de.dradatec.miasanmia.fanapp.fcbtv.TabsQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.ContentId

val ApiService.tabsRepository: TabsRepository
    get() = TabsRepository(apolloDataSource)

internal fun TabsQuery.Data.toTabs(): List<Tab<ContentId>> {
    // If channel, configurations, header or mainNavigation is null, the result is an empty list.
    return channel?.configurations?.header?.mainNavigation
        ?.flatMap { mainNavigation ->
            mainNavigation.sub.mapNotNull { subItems: TabsQuery.Sub ->
                val linkFragment = subItems.link.linkFragment
                // A sub-item is skipped when its title is null or its target is not an internal
                // link.
                linkFragment.title?.let { title ->
                    linkFragment.target.onInternalLink?.let {
                        // The internal link's id becomes the tab's content id.
                        val id = ContentId(it.id)
                        // Only links into the TV channel become tabs
                        if (it.channelPath.contains("fcbayerntv")) Tab(title, id) else null
                    }
                }
            }
        } ?: emptyList()
}
