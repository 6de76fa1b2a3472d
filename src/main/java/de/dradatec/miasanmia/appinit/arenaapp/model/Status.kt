package de.dradatec.miasanmia.appinit.arenaapp.model

/**
 * The current status of the operation.
 */
enum class Status {
    /**
     * Only LOADING comes with both data and error null.
     */
    SUCCESS,
    ERROR,
    LOADING
}
