package com.torsano.domain.clips

/** Reloads the clip feed of the clip list. */
class RefreshClipFeedUseCase
