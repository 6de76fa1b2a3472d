package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.Serializable

/**
 * [STStories] is the start id to be used for the main stories
 *
 * @param ids the stories ids
 */
@Serializable
data class STStories(
    val ids: Map<String?, Int?>?
)
