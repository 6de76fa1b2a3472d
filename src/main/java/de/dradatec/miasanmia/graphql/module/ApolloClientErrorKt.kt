@file:JvmName("ApolloClientErrorKt")

package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Location
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.parseError
import timber.log.Timber

/**
 * Shared fallback for responses carrying neither data nor errors, so that case still yields an Err
 * with one entry.
 */
private val dummyError =
    listOf(
        Error(
            message = "neither data nor error",
            locations = emptyList(), path = emptyList(), extensions = emptyMap(), nonStandardFields = emptyMap()
        )
    )

/**
 * Creates a domain error for a value that was null
 */
internal fun domainError(): ApolloClientError<ApolloException, NonEmpty<ParseError<String>>> =
    DomainError(
        error = parseError(
            path = Location(listOf("domain parsing")),
            value = "null",
            explanation = "was null"
        )
    )

/**
 * Extracts a useful result from a [ApolloResponse].
 *
 * There may be data even if errors are present, so prefer the data.
 *
 * If there is no information present, then still return an [Err], to look like a possible GraphQL error.
 */
fun <D: Operation.Data> ApolloResponse<D>.useAvailableData(): Try<D, List<Error>> {
    // Data wins even when errors are also present; those errors are then discarded.
    return when {
        // The !! is needed because a property from another module cannot be smart cast after the
        // null check.
        data != null -> Ok(data!!)
        errors != null -> Err(errors!!)
        else -> Err(dummyError)
    }
}

/**
 * Logs an [Err] without modifying the returned value
 *
 * Uses the [Class.getSimpleName] to identify the inquiry, and logs as
 * in a [Timber.w] (WARNING Level).
 */
@Deprecated("use the version with the class name instead")
fun <A, E> Try<A, E>.logError(log: (E) -> Unit = {
    Timber.w("⚠ Request failure in ${this::class.java.simpleName}: %s", it)
}): Try<A, E> = apply {
    // Only an Err is logged. The receiver is returned unchanged, so the call can sit inside a
    // chain.
    if (this is Err<E>) log(this.error)
}

/**
 * Logs with a given tag.
 *
 * Uses the given [className] to identify the inquiry, and logs as
 * in a [Timber.w] (WARNING Level).
 */
fun <A, E> Try<A, E>.logError(
    className: String,
    log: (E) -> Unit = {
        Timber.w("⚠ Request failure in $className: %s", it)
    }
): Try<A, E> = apply {
    // Only an Err is logged, and the receiver is returned unchanged for chaining.
    if (this is Err<E>) log(this.error)
}
