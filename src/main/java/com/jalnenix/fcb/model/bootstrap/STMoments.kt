/*
 * Declares a kotlinx serialization model that reads collectionId as a JSON object of string keys
 * to nullable integers, or as null.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class STMoments(val collectionId: Map<String?, Int?>?)
