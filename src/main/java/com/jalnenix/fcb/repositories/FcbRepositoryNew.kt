/*
 * Turns the featured-matches request into a flow that emits loading first, then either the focused
 * match's uuid or an error result.
 */
package com.jalnenix.fcb.repositories

import de.dradatec.miasanmia.widgets.model.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FcbRepositoryNew {
    private val fcbClient = FcbApiNew().client

    fun fetchFocusMatch(): Flow<Result<String>> = flow {
        emit(Result.loading())
        val result: Result<String> = try {
            val matches = fcbClient.getFeaturedMatches()
            // Only the first match flagged as focusedCard counts, and any later flagged matches
            // are ignored.
            val focusedMatch = matches.firstOrNull { it.focusedCard }
            val uuid = focusedMatch?.uuid
            if (uuid.isNullOrEmpty()) {
                // Emit an error if the uuid is null or an empty string
                Result.error("No FocusMatch found", null)
            } else {
                // Emit success with a non-null uuid
                Result.success(uuid)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the collector stops the flow instead of being emitted as
            // an error result.
            throw e
        } catch (e: java.lang.Exception) {
            Result.error(e.message ?: "", null)
        }
        emit(result)
    }
}
