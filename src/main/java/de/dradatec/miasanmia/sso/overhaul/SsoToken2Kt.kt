@file:JvmName("SsoToken2Kt")

package de.dradatec.miasanmia.sso.overhaul

import java.time.OffsetDateTime

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Checks if a [SsoToken2.JwtToken] is a JWT access or refresh token that isn't expired yet.
 * A token is considered expired if it is [padding] away from 'now' or has already expired.
 * If no value for the epoch second when the token expires can be found, then the method will return `true`.
 *
 * @param now The timestamp to compare the token's expiry date with.
 * @param padding The padding to check if the token isn't expired within the next [padding].
 * By default, two seconds are used.
 *
 * @return The result if the token is valid.
 */
fun SsoToken2.JwtToken.isValid(now: OffsetDateTime, padding: Duration = 2.toDuration(DurationUnit.SECONDS)): Boolean =
    expiryInEpochSeconds?.times(1_000)?.minus(padding.inWholeMilliseconds)?.isValid(now) ?: true

/**
 * Receiver is expiry in epoch milliseconds minus padding. Example: exp 1000 s with 2 s padding
 * gives 998000, so the token is valid while now is at or before 998000 ms.
 */
private fun Long.isValid(time: OffsetDateTime): Boolean = time.toInstant().toEpochMilli() <= this
