package com.usercentrics.sdk.utils

import com.usercentrics.sdk.UsercentricsLogger
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * The same as json.tryToDecodeFromString: null (with a logged warning) when jsonString does not
 * decode.
 */
internal fun <T> tryToDecodeFromString(
    json: Json,
    deserializer: DeserializationStrategy<T>,
    jsonString: String,
    logger: UsercentricsLogger?
): T? = json.tryToDecodeFromString(deserializer, jsonString, logger)
