/*
 * Models the outcome of one asynchronous operation; the companion factories decide which fields
 * stay null for each status.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

/**
 * A state object that represents the state of an asynchronous operation.
 *
 */

data class StateResponse<T : Any?>(
        val status: Status,
        val data: T?,
        val error: Throwable?) {
    companion object {
        /**
         * Success may still carry null data, because data is nullable.
         */
        fun <T> success(data: T?): StateResponse<T> {
            return StateResponse(Status.SUCCESS, data, null)
        }

        /**
         * The given value is stored as the error, and data stays null.
         */
        fun <T> error(error: Error?): StateResponse<T> {
            return StateResponse(Status.ERROR, null, error)
        }

        /**
         * Loading carries neither data nor an error.
         */
        fun <T> loading(): StateResponse<T> {
            return StateResponse(Status.LOADING, null, null)
        }
    }
}
