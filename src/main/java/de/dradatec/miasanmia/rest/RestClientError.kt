package de.dradatec.miasanmia.rest

/**
 * NetworkError carries the N side, DomainError the D side and RestError neither, so by covariance
 * each case fits any RestClientError<N, D> of matching sides.
 */
sealed class RestClientError<out N, out D> {

  data class DomainError<D>(val error: D) : RestClientError<Nothing, D>()

  data class NetworkError<N>(val error: N) : RestClientError<N, Nothing>()

  data class RestError(val error: HttpError) : RestClientError<Nothing, Nothing>()
}
