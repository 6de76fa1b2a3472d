package com.torsano.ui.list.clips

/**
 * Tags the preloads and prefetches started for the clip at index of a list; one per started
 * preload, so each compares by identity.
 */
class StoryIndexWithPreFetcher(val index: Int)
