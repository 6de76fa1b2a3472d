package com.torsano.domain.clips

/** Sets the search query the clip list shows results for. */
class SetSearchQueryUseCase
