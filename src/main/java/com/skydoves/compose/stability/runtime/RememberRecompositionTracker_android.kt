/*
 * Keeps one tracker per composable name and tag in a file-level map; later calls reuse it and
 * ignore any new threshold.
 */
package com.skydoves.compose.stability.runtime

private val trackerCache = mutableMapOf<String, RecompositionTracker>()

public fun rememberRecompositionTracker(composableName: String, tag: String, threshold: Int): RecompositionTracker {
  val key = "$composableName|$tag"
  return trackerCache.getOrPut(key) { createRecompositionTracker(composableName, tag, threshold) }
}
