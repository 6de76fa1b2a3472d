package com.torsano.domain.clips

/** Opens the clip with the given id in the clip list. */
class OpenClipByIdUseCase
