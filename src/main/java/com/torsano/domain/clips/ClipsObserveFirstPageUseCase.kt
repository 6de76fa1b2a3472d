package com.torsano.domain.clips

/** Observes the first page of the clip feed. */
class ClipsObserveFirstPageUseCase
