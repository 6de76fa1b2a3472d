package com.jalnenix.fcb.repositories

import de.dradatec.graphql.Config.FanappResourceBundleQuery
import de.dradatec.miasanmia.graphql.module.ApiService

fun ApiService.getMessageResourceBundleRepository(): MessageResourceBundleRepository =
    MessageResourceBundleRepository(apolloDataSource = apolloDataSource)

/**
 * Null messages yield an empty map; on a duplicate key the last message wins.
 */
internal fun FanappResourceBundleQuery.Data.toMap(): Map<String, String> =
    messages?.messages?.associate { it.key to it.message } ?: emptyMap()
