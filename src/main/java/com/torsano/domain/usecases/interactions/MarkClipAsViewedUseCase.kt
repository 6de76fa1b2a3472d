package com.torsano.domain.usecases.interactions

/** Marks a clip as viewed. */
class MarkClipAsViewedUseCase
