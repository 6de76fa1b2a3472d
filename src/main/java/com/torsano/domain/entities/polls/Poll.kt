package com.torsano.domain.entities.polls

/**
 * A poll of a story page: its answers with the votes counted by the server, and whether voting
 * has closed.
 */
data class Poll(
    val id: String,
    val answers: List<PollAnswer>,
    val isClosed: Boolean = false
)
