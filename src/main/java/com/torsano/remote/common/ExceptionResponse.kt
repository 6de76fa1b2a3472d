/*
 * Wraps a caught exception as an error response. Its toString shows the class name and the
 * localized message, and its equality and hash follow the wrapped exception.
 */
package com.torsano.remote.common

class ExceptionResponse(val exception: Exception) : HttpErrorResponse() {

    val message = exception.localizedMessage

    override fun toString(): String {
        return "[${this.javaClass.simpleName}](message=${this.message})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExceptionResponse) return false
        if (exception != other.exception) return false
        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }
}
