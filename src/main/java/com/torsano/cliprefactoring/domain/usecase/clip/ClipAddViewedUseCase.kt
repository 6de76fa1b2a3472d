package com.torsano.cliprefactoring.domain.usecase.clip

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

/**
 * Takes over the jobs a closing clip player still runs, so they are kept until they complete
 * rather than lost with the player.
 */
class ClipAddViewedUseCase {
    private val pendingJobs: MutableSet<Job> = ConcurrentHashMap.newKeySet()

    fun execute(jobs: Collection<Job>) {
        jobs.filter { it.isActive }.forEach { job ->
            pendingJobs.add(job)
            job.invokeOnCompletion { pendingJobs.remove(job) }
        }
    }
}
