/*
 * Runs the save-user-activity-status use case, fetching it from its provider on each call.
 */
package com.torsano

internal suspend fun saveUserActivityStatusCoroutine() = Storyteller.saveUserActivityStatusUseCase.get().invoke()
