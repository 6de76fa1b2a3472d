/*
 * Immutable magazine issue value for Compose: id, title, cover image and publish time.
 */
package com.jalnenix.fcb.screens.magazine

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.rest.IssueId
import de.dradatec.miasanmia.tools.ImageSource
import java.time.OffsetDateTime

@Immutable
data class MagazineIssue(
    val issueId: IssueId,
    val title: String,
    val image: ImageSource,
    val publishDate: OffsetDateTime
) {
    companion object {
        /**
         * Created once on first companion access, so publishDate stays fixed at that moment.
         */
        val dummy: MagazineIssue = MagazineIssue(
            issueId = IssueId("0"),
            title = "51",
            image = ImageSource.empty,
            publishDate = OffsetDateTime.now()
        )
    }
}
