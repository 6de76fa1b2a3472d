package com.torsano.domain.usecases.data

/** Orders the clips of a feed. */
class ClipOrderUseCase
