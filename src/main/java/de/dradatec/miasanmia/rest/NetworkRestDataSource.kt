package de.dradatec.miasanmia.rest

import android.net.Uri

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.overhaul.BasicAuth
import de.dradatec.miasanmia.sso.overhaul.Credentials
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try

/**
 * Every call runs inside request, so results come back as a Try with RestClientError on failure.
 */
data class NetworkRestDataSource(
    private val retrofit: RetrofitDataSource
) {

    /**
     * Only login accepts a null scope; exchange and refresh always send one.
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
        return request {
            // The redirect Uri is sent as its string form.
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
        // Refresh and logout both send the token's refresh value.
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
        // A successful request still goes through toRestResponse, which produces its own Try; an
        // Err from request is returned unchanged.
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
     * isStaging defaults to the payment singleton's environment, read on every call, so a caller
     * can pass a value to force either host.
     */
    suspend fun submitFavoritePlayer(
        token: String,
        playerId: String,
        isStaging: Boolean = MiasanmiaPaymentSingleton.isStagingEnvironment
    ): Try<Unit, RestClientError<Throwable, String>> {
        return request {
            // The bearer prefix is added here, so token must be the bare token without an auth
            // scheme.
            retrofit.submitFavoritePlayer(
                url = if (isStaging) "https://api-staging.sports-club.example/sportsdata/external/v1/bp-to-player/opta"
                else "https://api.sports-club.example/sportsdata/external/v1/bp-to-player/opta",
                token = "Bearer $token",
                playerId = playerId
            )
        }
    }
}
