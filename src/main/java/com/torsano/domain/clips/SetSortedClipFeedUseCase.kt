package com.torsano.domain.clips

/** Stores the clip list's feed once sorted. */
class SetSortedClipFeedUseCase
