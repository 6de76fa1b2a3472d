/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status; the companion factories fill only the
 * fields that state uses and leave the rest null.
 */
package de.dradatec.miasanmia.widgets.model

data class Result<T>(
    val status: Status,
    val data: T?,
    val error: de.dradatec.miasanmia.widgets.model.Error?,
    val message: String?
) {
    companion object {
        fun <T> success(data: T?): Result<T> {
            return Result(Status.SUCCESS, data, null, null)
        }

        /**
         * An error result never carries data; its message is required but the error object may be
         * null.
         */
        fun <T> error(message: String, error: de.dradatec.miasanmia.widgets.model.Error?): Result<T> {
            return Result(Status.ERROR, null, error, message)
        }

        fun <T> loading(data: T? = null): Result<T> {
            return Result(Status.LOADING, data, null, null)
        }
    }
}
