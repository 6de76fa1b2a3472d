package com.torsano.domain.clips.ports

/** Where the clip use cases read clip feeds from. */
interface ClipsRepository
