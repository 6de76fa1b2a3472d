/*
 * Wraps Retrofit calls for sign-in, code exchange, token refresh, logout, magazine and issue
 * lookups and favorite-player submission in Try results instead of exceptions. Each method hands a
 * suspending call to request, which turns thrown exceptions and empty bodies into RestClientError
 * values. The magazine and issue lookups then unwrap an envelope through toRestResponse, and
 * logout keeps only success or failure. Beyond the injected Retrofit source there is no shared
 * state, so calls need no particular order.
 */
package de.dradatec.miasanmia.rest

import android.net.Uri
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.overhaul.BasicAuth
import de.dradatec.miasanmia.sso.overhaul.Credentials
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.fcbJsonSerializer
import kotlinx.serialization.SerializationException
import retrofit2.Response

data class NetworkRestDataSource(
    private val retrofit: RetrofitDataSource
) {

    /**
     * Sends the client id and secret with the user's email and password; scope may be null and is
     * forwarded unchanged, and the result type is inferred from the Retrofit login call.
     */
    suspend fun ssoLogin(
        credentials: Credentials,
        basicAuth: BasicAuth,
        grantType: String,
        scope: String?,
    ) = request {
        retrofit.login(
            basicAuth.clientId,
            basicAuth.clientSecret,
            credentials.email,
            credentials.password,
            grantType,
            scope
        )
    }

    suspend fun exchangeForSsoToken(
        code: String,
        redirectUri: Uri,
        basicAuth: BasicAuth,
        grantType: String,
        scope: String,
    ): Try<SsoTokenDto, RestClientError<Throwable, String>> {
        // The redirect Uri is sent in its string form.
        return request {
            retrofit.exchangeToken(
                clientId = basicAuth.clientId,
                clientSecret = basicAuth.clientSecret,
                code = code,
                redirectUri = redirectUri.toString(),
                grantType = grantType,
                scope = scope
            )
        }
    }

    suspend fun ssoRefresh(
        token: SsoToken2,
        basicAuth: BasicAuth,
        grantType: String,
        scope: String,
    ) = request {
        // Only the raw refresh part of the stored token is sent, not the access token.
        retrofit.refresh(
            clientId = basicAuth.clientId,
            clientSecret = basicAuth.clientSecret,
            refreshToken = token.refresh.raw,
            grantType = grantType,
            scope = scope
        )
    }

    suspend fun ssoLogout(
        token: SsoToken2,
        basicAuth: BasicAuth,
    ): Try<Unit, RestClientError<Throwable, String>> {
        val result = request {
            retrofit.logout(
                clientId = basicAuth.clientId,
                clientSecret = basicAuth.clientSecret,
                refreshToken = token.refresh.raw
            )
        }
        // The returned token body is not needed; only success matters.
        return when (result) {
            is Err -> result
            is Ok -> Ok(Unit)
        }
    }

    suspend fun fetchMagazine(
        magazineId: String
    ): Try<List<MagazineDto>, RestClientError<Throwable, String>> {
        val result = request {
            retrofit.fetchMagazine(
                apiKey = "<JOOMAG_API_KEY>",
                magazineId = magazineId
            )
        }
        // Failure has two layers: transport and HTTP errors from request pass through unchanged,
        // and a received body still fails unless its envelope reports success with data.
        return when (result) {
            is Err -> result
            is Ok -> result.value.toRestResponse()
        }
    }

    suspend fun fetchIssueEmbed(
        issueId: String
    ): Try<IssueDto, RestClientError<Throwable, String>> {
        val result = request {
            retrofit.fetchIssueEmbed(
                apiKey = "<JOOMAG_API_KEY>",
                issueId = issueId
            )
        }
        return when (result) {
            is Err -> result
            is Ok -> result.value.toRestResponse()
        }
    }

    /**
     * The staging flag is read from the payment singleton at each call unless given, and picks the
     * staging or production host.
     */
    suspend fun submitFavoritePlayer(
        token: String,
        playerId: String,
        isStaging: Boolean = MiasanmiaPaymentSingleton.isStagingEnvironment
    ): Try<Unit, RestClientError<Throwable, String>> {
        return request {
            retrofit.submitFavoritePlayer(
                url = if (isStaging) "https://api-staging.sports-club.example/sportsdata/external/v1/bp-to-player/opta"
                else "https://api.sports-club.example/sportsdata/external/v1/bp-to-player/opta",
                token = "Bearer $token",
                playerId = playerId
            )
        }
    }
}

private const val favoritePlayerUrl = "https://api.club.example/sportsdata/external/v1/bp-to-player/opta"

private const val favoritePlayerUrlStaging = "https://api-staging.club.example/sportsdata/external/v1/bp-to-player/opta"

private const val joomagApiKey = "<joomag-api-key>"

/**
 * Any exception thrown while calling or decoding is caught; a SerializationException becomes a
 * DomainError, and any other becomes a NetworkError.
 */
suspend fun <A> request(function: suspend () -> Response<A>): Try<A, RestClientError<Throwable, String>> {
  val response = runCatching { function() }
    .getOrElse { throwable ->
      // Error occurred during request OR response serialization
      return Err(if (throwable is SerializationException) jsonError(throwable) else RestClientError.NetworkError(throwable))
    }

  // A missing body becomes a RestError; for example a 404 with message "Not Found" yields
  // HttpError(404, "Not Found"), and the error body is read only if the message is null.
  return response.body()?.let { Ok(it) }
    ?: Err(RestClientError.RestError(HttpError(response.code(), response.message() ?: response.errorBody()?.string() ?: "")))
}

/**
 * For example, message "OK" with null data gives DomainError("missing data object"), and message
 * "denied" gives DomainError("denied").
 */
internal fun <A> JoomagResponse<A>.toRestResponse(): Try<A, RestClientError<Throwable, String>> =
  if (message == "OK") data?.let { Ok(it) } ?: Err(RestClientError.DomainError("missing data object"))
  else Err(RestClientError.DomainError(message))

/**
 * Returns a fixed DomainError with the text "domain parsing".
 */
fun getDomainError(): RestClientError<Throwable, String> = RestClientError.DomainError("domain parsing")

/**
 * Decodes with the shared serializer and turns any decoding failure into a DomainError through
 * jsonError.
 */
private inline fun <reified A> parseJson(text: String): Try<A, RestClientError<Throwable, String>> =
  runCatching { fcbJsonSerializer.decodeFromString<A>(text) }
    .fold({ Ok(it) }, { Err(jsonError(it)) })

/**
 * Same decoding, but the caller's transform picks the error value, so the error type is not tied
 * to RestClientError.
 */
private inline fun <reified A, E> parseJson(text: String, transform: (Throwable) -> E): Try<A, E> =
  runCatching { fcbJsonSerializer.decodeFromString<A>(text) }
    .fold({ Ok(it) }, { Err(transform(it)) })

/**
 * The message embeds the string form of the value, such as an exception's toString.
 */
private fun <E> jsonError(value: E): RestClientError.DomainError<Nothing, String> =
  RestClientError.DomainError("failed to convert from JSON: $value")
