package com.torsano.data.stories

/**
 * The poll answers voted for on this device while the app runs. The server's vote counts do not
 * include them until the poll is loaded again.
 */
class InMemoryVoteService {

    private val ids = LinkedHashSet<String>()

    val answerIds: Set<String>
        get() = synchronized(ids) { ids.toSet() }

    fun addAnswerId(answerId: String) {
        synchronized(ids) { ids.add(answerId) }
    }
}
