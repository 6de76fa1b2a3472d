package com.torsano.domain.clips

/** Looks up a clip of the clip list by its id. */
class GetClipByIdUseCase
