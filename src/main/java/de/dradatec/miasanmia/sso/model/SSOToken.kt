package de.dradatec.miasanmia.sso.model

import com.auth0.android.jwt.JWT
import com.fasterxml.jackson.annotation.JsonProperty
import de.dradatec.miasanmia.tools.getCalendarNow
import kotlinx.serialization.Serializable
import timber.log.Timber

/**
 * timeToken and timeTokenRefresh hold epoch milliseconds, because the validity checks compare them
 * with getCalendarNow().timeInMillis.
 */
@Serializable
data class SSOToken (
    val access_token: String,                               //The access token is a string that the OAuth client uses to make requests to the resource server.
    val expires_in: Int,                                    //Expiration time of the access token
    @JsonProperty("not-before-policy") val not_before_policy: Int,
    val refresh_expires_in: Int,                            //Expiration time of the refresh token
    val refresh_token: String,                              //The refresh token is a string that the OAuth client uses to obtain an access token from the authorization server.
    val scope: String,
    val session_state: String,
    val token_type: String,                                 //Type in which the token is returned
    var timeToken: Long,                                    //Timestamp of token
    var timeTokenRefresh: Long,                             //Timestamp of refresh token
): java.io.Serializable {

    /**
     * Decode the access token to obtain the user id.
     */
    fun getId(): String? {
        // There is no try/catch here, so a token that fails to decode throws to the caller, unlike
        // getEmail and getBpid. A missing claim gives null.
        val jwt = JWT(access_token)
        return jwt.claims["id"]?.asString()
    }

    /**
     * Decode the access token to obtain the user email.
     */
    fun getEmail(): String {
        try {
            val jwt = JWT(access_token)
            return jwt.claims["email"]?.asString() ?: ""
        } catch (e: Exception) {
            Timber.e("--> email: ${e.message}")
            return ""
        }
    }

    /**
     * Decode the access token to obtain the user bpid.
     */
    fun getBpid(): String? {
        // A missing claim and a decode failure both yield an empty string, so this never returns
        // null.
        try {
            val jwt = JWT(access_token)
            return jwt.claims["bpid"]?.asString() ?: ""
        } catch (e: Exception) {
            Timber.e("--> bpid: ${e.message}")
            return ""
        }
    }

    /**
     * Check if token is still valid.
     */
    fun isTokenValid(): Boolean {
        val now = getCalendarNow()
        val timestamp = getCalendarNow()
        timestamp.timeInMillis = timeToken
        // Example: expires_in = 300 gives expiresAt = timeToken + 270000, so the token counts as
        // valid for 270 s.
        val expiresAt: Long = timestamp.timeInMillis + expires_in*1000L - 30000  //30sec puffer wegen Abweichungen
        return now.timeInMillis < expiresAt
    }

    /**
     * Check if refresh token is still valid.
     */
    fun isRefreshTokenValid(): Boolean {
        // A refresh lifetime of 0 skips the time check entirely.
        if (refresh_expires_in == 0)                            //does not expire
            return true

        val now = getCalendarNow()
        val timestamp = getCalendarNow()
        timestamp.timeInMillis = timeTokenRefresh
        // Example: refresh_expires_in = 1800 gives expiresAt = timeTokenRefresh + 1740000, which
        // is 29 minutes.
        val expiresAt: Long = timestamp.timeInMillis + refresh_expires_in*1000L - 60000  //60sec puffer wegen Abweichungen
        return now.timeInMillis < expiresAt
    }

}
