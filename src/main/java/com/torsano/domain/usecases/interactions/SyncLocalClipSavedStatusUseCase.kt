package com.torsano.domain.usecases.interactions

/** Syncs the clips' saved status kept on the device. */
class SyncLocalClipSavedStatusUseCase
