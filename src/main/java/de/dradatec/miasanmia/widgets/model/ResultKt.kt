/*
 * Maps each Result status onto a matching Response case.
 */
@file:JvmName("ResultKt")

package de.dradatec.miasanmia.widgets.model

import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.responseOr

fun <A> Result<out A>.toResponse(): Response<A, String> {
    return when (status) {
        Status.LOADING -> Response.Loading
        // The message and error object are joined into one failure text.
        Status.ERROR -> Response.Failure("$message: $error")
        // Success data, which may be null, goes to responseOr with a fallback text.
        Status.SUCCESS -> data.responseOr("$message: $error")
    }
}
