package com.torsano.data.storage

/** The SDK's own key-value store on the device; the user id is the one the remote calls carry. */
interface LocalStorage {
    /** The id of the current user, or null before a user is set. */
    fun getUserId(): String?
}
