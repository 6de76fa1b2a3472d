/*
 * Turns the account's roles, fetched through the Apollo data source with a policy taken from the
 * caller's FetchStrategy, into the set of paywall permissions they grant. Each role string is
 * looked up in a fixed table, and the permissions of every known role are merged into one set. A
 * fetch error passes through unchanged, a null user or role list becomes domainError(), and either
 * result is logged before it is returned.
 */
package de.dradatec.miasanmia.sso.overhaul

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.graphql.module.ApiService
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
 * Fetches the account's roles and turns them into paywall permissions. Unlike
 * [de.dradatec.miasanmia.sso.AccountPermissionRepository] it keeps nothing: the use cases store the
 * permissions themselves.
 */
class AccountPermissionRepository2(
    private val dataSource: ApolloDataSource
) {
    suspend fun getPermissions(fetchStrategy: FetchStrategy): Try<Set<ContentPaywall>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // Example: roles ["MEMBER", "X"] keep only Role.Member, so the set is just Member's
        // permissions; duplicates across roles collapse in toSet().
        val permissions: Try<Set<ContentPaywall>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
            when (val fetched = dataSource.fetchRoles(fetchStrategy.toFetchPolicy())) {
                is Err -> fetched
                is Ok -> fetched.value.userInformation?.roles
                    ?.mapNotNull { roleOf[it] }
                    ?.flatMap { it.permissions }
                    ?.toSet()
                    .resultOr(domainError())
            }
        return permissions.logError()
    }

    private companion object {
        // Unknown role strings are dropped
        val roleOf = mapOf(
            "MEMBER" to Role.Member,
            "EMPLOYEE" to Role.Employee,
            "FC_BAYERN_TV_PLUS" to Role.DradaTecTvPlus,
            "FC_BAYERN_TV_PLUS_TELEKOM" to Role.DradaTecTvPlusTelekom,
            "PARENT" to Role.Parent,
            "KIDS_CLUB_MEMBER_AGE_LIMIT" to Role.KidsClubMemberAgeLimit,
        )
    }
}

/**
 * Each read of this property builds a new repository over apolloTokenDataSource; the class keeps
 * no state between calls.
 */
val ApiService.accountPermissionRepository2: AccountPermissionRepository2
    get() = AccountPermissionRepository2(apolloTokenDataSource)
