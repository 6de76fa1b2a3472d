/*
 * Declares an unchecked exception whose only state is its message.
 */
package com.torsano.remote.common

class ApiResponseException(message: String) : RuntimeException(message)
