package com.torsano.domain.clips

/** Sets the collection the clip list shows. */
class SetCollectionUseCase
