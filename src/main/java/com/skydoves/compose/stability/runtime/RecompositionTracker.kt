package com.skydoves.compose.stability.runtime

/** Creates a new tracker without caching it. */
public fun createRecompositionTracker(composableName: String, tag: String = "", threshold: Int = 1): RecompositionTracker {
  // Each call returns a new instance; callers must keep it themselves.
  return RecompositionTracker(composableName, tag, threshold)
}
