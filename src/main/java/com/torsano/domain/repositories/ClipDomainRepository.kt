package com.torsano.domain.repositories

/** Where the clip requests get the user's attributes from. */
interface ClipDomainRepository {
    /** The user's attributes by name, as they are now. */
    fun getAttributes(): Map<String, String>
}
