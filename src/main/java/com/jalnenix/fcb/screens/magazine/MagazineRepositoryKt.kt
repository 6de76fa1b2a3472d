/*
 * Exposes a magazine repository on ApiService and converts magazine DTOs into issues, skipping
 * those without a readable publish date.
 */
@file:JvmName("MagazineRepositoryKt")

package com.jalnenix.fcb.screens.magazine

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.rest.IssueId
import de.dradatec.miasanmia.rest.MagazineDto
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Builds a new repository on each access, wrapping the service's magazine data source.
 */
val ApiService.MagazineRepository: MagazineRepository
    get() = MagazineRepository(magazineDataSource)

/**
 * Swapping the space for T gives LocalDateTime.parse ISO form; the parsed time is taken as UTC.
 */
internal fun MagazineDto.toMagazine(): MagazineIssue? {
    val issueId = IssueId(id)
    return MagazineIssue(
        issueId = issueId,
        title = title,
        image = ImageSource.of(cover),
        // Issues with a missing or unparsable publish date are skipped
        publishDate = when (val parsed = Try { LocalDateTime.parse(publishDate?.replace(' ', 'T')) }) {
            is Err -> null
            is Ok -> parsed.value.atOffset(ZoneOffset.UTC)
        } ?: return null,
    )
}
