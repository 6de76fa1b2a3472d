/*
 * Pairs a numeric HTTP status code with its message text.
 */
package de.dradatec.miasanmia.rest

data class HttpError(
    val code:Int,
    val message:String,
)
