package com.torsano.data.storage

/** Where the request interceptor reads the API key the SDK was initialized with. */
interface PreferenceService {
    /** The stored API key, or null when none is stored. */
    fun getApiKey(): String?
}
