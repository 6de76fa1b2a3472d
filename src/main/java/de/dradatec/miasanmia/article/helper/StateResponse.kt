/*
 * Tags an optional payload or failure with a Status; each factory sets only the fields that suit
 * its state.
 */
package de.dradatec.miasanmia.article.helper

/**
 * The out variance lets a StateResponse<Int> stand where a StateResponse<Any> is expected.
 */
data class StateResponse<out T>(val status: Status, val data: T?, val error: Throwable?) {
    companion object {
        fun <T> success(data: T?): StateResponse<T> = StateResponse(Status.SUCCESS, data, null)
        fun <T> error(error: Error?): StateResponse<T> = StateResponse(Status.ERROR, null, error)
        fun <T> loading(): StateResponse<T> = StateResponse(Status.LOADING, null, null)
    }
}
