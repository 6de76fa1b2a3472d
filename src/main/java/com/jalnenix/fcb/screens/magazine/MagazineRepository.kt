/*
 * Fetches magazines and issue embed code from the REST data source and maps them to screen types,
 * passing network errors through unchanged. Each result goes through logError tagged with the
 * class's simple name.
 */
package com.jalnenix.fcb.screens.magazine

import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.rest.IssueId
import de.dradatec.miasanmia.rest.MagazineId
import de.dradatec.miasanmia.rest.NetworkRestDataSource
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.rest.getDomainError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.tools.toNonEmptyOrNull

/**
 * Provides an access to magazines.
 *
 * @property restDataSource Rest service allow to get magazines.
 */
class MagazineRepository(val restDataSource: NetworkRestDataSource) {

    /**
     * Maps each DTO with toMagazine and drops those that return null; if none remain, the result
     * becomes the domain error, so Ok carries at least one issue. For example, three DTOs with one
     * bad date give Ok with two issues.
     */
    suspend fun getMagazine(magazineId: MagazineId): Try<NonEmpty<MagazineIssue>, RestClientError<Throwable, String>> =
        when (val result = restDataSource.fetchMagazine(magazineId.raw)) {
            is Err -> result
            is Ok -> when (
                val issues = result.value
                    .mapNotNull { item -> item.toMagazine() }
                    .toNonEmptyOrNull()
                    .resultOr(Unit)
            ) {
                // An empty magazine is reported as a domain error
                is Err -> Err(getDomainError())
                is Ok -> issues
            }
        }.logError(MagazineRepository::class.java.simpleName)

    /**
     * Only the embed code string is kept from a successful response.
     */
    suspend fun getIssueEmbed(issueId: IssueId): Try<String, RestClientError<Throwable, String>> =
        when (val result = restDataSource.fetchIssueEmbed(issueId.raw)) {
            is Err -> result
            is Ok -> Ok(result.value.embedCode)
        }.logError(MagazineRepository::class.java.simpleName)
}
