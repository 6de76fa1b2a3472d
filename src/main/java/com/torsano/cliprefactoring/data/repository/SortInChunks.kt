package com.torsano.cliprefactoring.data.repository

/**
 * Sorts each run of [chunkSize] clips on its own, so a clip stays within its chunk: 25 clips in
 * chunks of 10 are sorted as 10, 10 and 5. [chunkSize] must be positive.
 */
internal fun <T> sortInChunks(clips: List<T>, chunkSize: Int, comparator: Comparator<in T>): List<T> =
    clips.chunked(chunkSize).flatMap { it.sortedWith(comparator) }
