package com.torsano.domain.clips

/** Moves the clip list's selection to another clip. */
class SelectDifferentClipByIdUseCase
