package com.torsano.domain.entities.polls

/** One answer of a [Poll]; voteCount is the server's count, without a vote made on this device. */
data class PollAnswer(
    val id: String,
    val text: String,
    val voteCount: Int = 0
)
