/*
 * Pairs a collection id with an optional string context map.
 */
package com.torsano.ui.compose.components.cards

import java.util.HashMap

data class StorytellerCardDataModel(
    val collectionId: String,
    val context: HashMap<String, String>?,
)
