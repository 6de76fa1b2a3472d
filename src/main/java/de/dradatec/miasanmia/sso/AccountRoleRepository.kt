/*
 * Supplies the account's roles from persistent storage when it has them, and otherwise from a
 * GraphQL query. A fetched response is mapped to roles, and a null mapping is replaced by
 * domainError() through resultOr. The outcome then passes through logError, and only a successful
 * list is saved. Later calls therefore skip the network until clearRoles empties the storage.
 */
package de.dradatec.miasanmia.sso

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr

class AccountRoleRepository(
    private val apolloDataSource: ApolloDataSource,
    private val storage: PersistentStorage<List<Role>, Unit>
) {

    suspend fun getRoles(fetchStrategy: FetchStrategy) : Try<List<Role>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // Stored roles are returned without a network request
        when (val cached = storage.query()) {
            is Err -> Unit
            is Ok -> return cached
        }

        // This point is reached only when storage returned Err, so fetchStrategy has no effect
        // while roles are stored.
        val policy = fetchStrategy.toFetchPolicy()

        val roles: Try<List<Role>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
            when (val fetched = apolloDataSource.fetchRoles(policy)) {
                is Err -> fetched
                is Ok -> fetched.value.toRoles().resultOr(domainError())
            }

        val result = roles.logError()
        // On Err nothing is saved, so the next getRoles call queries again.
        if (result is Ok) {
            storage.save(result.value)
        }
        return result
    }

    /**
     * Empties the storage that getRoles checks before any network request.
     */
    fun clearRoles() {
        storage.clear()
    }
}
