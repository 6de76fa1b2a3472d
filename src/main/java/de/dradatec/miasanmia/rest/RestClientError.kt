package de.dradatec.miasanmia.rest

/**
 * NetworkError carries the N side, DomainError the D side and RestError the HTTP error; each case
 * takes both type arguments, so a case built without them fits the RestClientError<N, D> expected.
 */
sealed class RestClientError<out N, out D> {

  data class DomainError<out N, out D>(val error: D) : RestClientError<N, D>()

  data class NetworkError<out N, out D>(val error: N) : RestClientError<N, D>()

  data class RestError<out N, out D>(val error: HttpError) : RestClientError<N, D>()
}
