package de.dradatec.miasanmia.rest

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.fcbJsonSerializer

import kotlinx.serialization.SerializationException

import retrofit2.Response

private const val favoritePlayerUrl = "https://api.club.example/sportsdata/external/v1/bp-to-player/opta"

private const val favoritePlayerUrlStaging = "https://api-staging.club.example/sportsdata/external/v1/bp-to-player/opta"

private const val joomagApiKey = "<joomag-api-key>"

/**
 * Serialization failures become a DomainError. Every other thrown error becomes a NetworkError, so
 * callers never see exceptions.
 */
suspend fun <A> request(function: suspend () -> Response<A>): Try<A, RestClientError<Throwable, String>> {
  val response = runCatching { function() }
    .getOrElse { throwable ->
      // Error occurred during request OR response serialization
      return Err(if (throwable is SerializationException) jsonError(throwable) else RestClientError.NetworkError(throwable))
    }

  // A null body becomes a RestError with the HTTP code, whatever the status. The text is the
  // status message, then the error body, then "".
  return response.body()?.let { Ok(it) }
    ?: Err(RestClientError.RestError(HttpError(response.code(), response.message() ?: response.errorBody()?.string() ?: "")))
}

/**
 * Only a message of exactly "OK" counts as success. "OK" without data is still a DomainError.
 */
internal fun <A> JoomagResponse<A>.toRestResponse(): Try<A, RestClientError<Throwable, String>> =
  if (message == "OK") data?.let { Ok(it) } ?: Err(RestClientError.DomainError("missing data object"))
  else Err(RestClientError.DomainError(message))

fun getDomainError(): RestClientError<Throwable, String> = RestClientError.DomainError("domain parsing")

private inline fun <reified A> parseJson(text: String): Try<A, RestClientError<Throwable, String>> =
  runCatching { fcbJsonSerializer.decodeFromString<A>(text) }
    .fold({ Ok(it) }, { Err(jsonError(it)) })

/**
 * The caller maps a decode failure to its own error type.
 */
private inline fun <reified A, E> parseJson(text: String, transform: (Throwable) -> E): Try<A, E> =
  runCatching { fcbJsonSerializer.decodeFromString<A>(text) }
    .fold({ Ok(it) }, { Err(transform(it)) })

private fun <E> jsonError(value: E): RestClientError.DomainError<String> =
  RestClientError.DomainError("failed to convert from JSON: $value")
