/*
 * Holds identical placeholder news articles with an empty teaser, image and internal link, and no
 * paywall entries.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import com.jalnenix.compose.matchdetail.newswidget.feed.NewsWidgetTeaser
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import java.time.OffsetDateTime

object NewsMock {
  /**
   * List(n) takes only the inner list's size, three, and discards its elements. The lambda builds
   * each article, timestamped when the object is first initialized.
   */
  val dummies: List<NewsWidgetTeaser.Article> =
    List(
      listOf(
        NewsWidgetTeaser.Article(
          publishDate = OffsetDateTime.now(),
          teaserText = TeaserText.empty,
          backgroundImage = ImageSource.empty,
          paywall = emptySet(),
          link = Link.Internal.empty,
        ),
        mockPostMatch,
        mockPostMatch,
      ).size
    ) {
      NewsWidgetTeaser.Article(
        publishDate = OffsetDateTime.now(),
        teaserText = TeaserText.empty,
        backgroundImage = ImageSource.empty,
        paywall = emptySet(),
        link = Link.Internal.empty,
      )
    }
}
