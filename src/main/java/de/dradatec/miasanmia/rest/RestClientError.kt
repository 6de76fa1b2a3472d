package de.dradatec.miasanmia.rest

/**
 * Every case extends RestClientError<Nothing, Nothing>, so by covariance any case fits any
 * RestClientError<N, D>.
 */
sealed class RestClientError<out N, out D> {

  data class DomainError<E>(val error: E) : RestClientError<Nothing, Nothing>()

  data class NetworkError<E>(val error: E) : RestClientError<Nothing, Nothing>()

  data class RestError(val error: HttpError) : RestClientError<Nothing, Nothing>()
}
