/*
 * Resolves the paywall permissions that the account's roles grant. It answers from persistent
 * storage when storage holds a value and otherwise fetches the roles over GraphQL. A successful
 * fetch is saved, so later calls skip the network until clearPermissions empties the storage.
 */
package de.dradatec.miasanmia.sso

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr

/**
 * The paywall permissions that the account's roles grant, kept in [storage] once fetched.
 */
class AccountPermissionRepository(
    private val dataSource: ApolloDataSource,
    private val storage: PersistentStorage<Set<ContentPaywall>, Unit>
) {

    /**
     * Stored permissions are returned without a network request, as in [AccountRoleRepository].
     */
    suspend fun getPermissions(fetchStrategy: FetchStrategy): Try<Set<ContentPaywall>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // Any Err from storage, whether the value is missing or unreadable, falls through to the
        // network fetch.
        when (val cached = storage.query()) {
            is Err -> Unit
            is Ok -> return cached
        }

        // The permissions of all roles are merged into one set, so duplicates collapse; when
        // toRoles gives null, the result is a domain error.
        val permissions: Try<Set<ContentPaywall>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
            when (val fetched = dataSource.fetchRoles(fetchStrategy.toFetchPolicy())) {
                is Err -> fetched
                is Ok -> fetched.value.toRoles()?.flatMap { it.permissions }?.toSet().resultOr(domainError())
            }

        val result = permissions.logError()
        // Only successes are stored, so a failed fetch is tried again on the next call.
        if (result is Ok) {
            storage.save(result.value)
        }
        return result
    }

    fun clearPermissions() {
        storage.clear()
    }
}
