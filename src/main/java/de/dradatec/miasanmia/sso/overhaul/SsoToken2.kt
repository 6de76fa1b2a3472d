/*
 * Holds an SSO token pair with its scope and reads claims out of the access token. JwtToken wraps
 * a raw JWT string and parses it afresh on every claim lookup, and the id, email and bpId
 * properties and the epoch-second accessors all go through that lookup.
 */
package de.dradatec.miasanmia.sso.overhaul

import com.auth0.android.jwt.Claim
import com.auth0.android.jwt.JWT

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try

import kotlinx.serialization.Serializable

import kotlin.jvm.JvmInline

@Serializable
data class SsoToken2(
    val scope: String,
    val access: JwtToken,
    val refresh: JwtToken,
) {
    /**
     * These three read only the access token, and a missing claim gives null.
     */
    val id: String? get() = access[JwtClaim.Id]?.asString()
    val email: String? get() = access[JwtClaim.Email]?.asString()
    val bpId: String? get() = access[JwtClaim.BpId]?.asString()

    enum class JwtClaim {
        Id,
        Expiry,
        IssuedAt,
        Email,
        BpId;

        // The key is the name looked up in the parsed claims map, for example Expiry reads "exp".
        val key: String
            get() = when (this) {
                JwtClaim.Id -> "id"
                JwtClaim.Expiry -> "exp"
                JwtClaim.IssuedAt -> "iat"
                JwtClaim.Email -> "email"
                JwtClaim.BpId -> "bpid"
            }
    }

    @Serializable
    @JvmInline
    value class JwtToken(val raw: String) {
        // Returns null when the raw value cannot be parsed as a JWT.
        operator fun get(claim: JwtClaim): Claim? {
            return Try { JWT(raw) }.let {
                when (it) {
                    is Ok -> it.value.claims[claim.key]
                    is Err -> {
                        it.error
                        null
                    }
                }
            }
        }

        /**
         * This is epoch seconds taken from the "exp" claim, and null when the claim is missing.
         */
        val expiryInEpochSeconds: Long? get() = get(JwtClaim.Expiry)?.asLong()
        val issuedAtInEpochSeconds: Long? get() = get(JwtClaim.IssuedAt)?.asLong()
    }
}
