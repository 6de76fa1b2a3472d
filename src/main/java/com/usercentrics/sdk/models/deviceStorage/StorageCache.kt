/*
 * A serializable map from keys to cache entries, each carrying its own timestamp.
 */
package com.usercentrics.sdk.models.deviceStorage

import kotlinx.serialization.Serializable

@Serializable
internal data class StorageCache(
    val map: MutableMap<String, CacheEntry>
)
