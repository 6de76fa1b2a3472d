/*
 * Holds composable lambdas as single shared values: a column body that draws nothing, a preview of
 * a teaser collection, and that same preview drawn on a white surface. The preview builds every
 * piece of TeaserCollectionState by hand, and appSurfacePreview only wraps
 * teaserCollectionPreview.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface

internal object ComposableSingletonsTeaserCollection {

  /**
   * A ColumnScope body with no content, for any slot that needs such a lambda but should show
   * nothing.
   */
  internal val emptyCardContent: @Composable ((ColumnScope).() -> Unit) = {
  }
  /**
   * Repeats one video teaser instance five times, so total, list size and requested all equal 5.
   * There are no immediate teasers and everything is marked as retrieved, which shows the
   * landscape layout filled only from additional teasers with nothing left to load.
   */
  internal val teaserCollectionPreview: @Composable (() -> Unit) = {
    val teaserState = TeaserState.Video(
      TeaserText(
        subject = "FÜR FC BAYERN TV PLUS",
        title = "HOL DIR JETZT DEIN ABO",
        copyright = "",
        paragraph = "Mit FC Bayern TV PLUS bekommst Du alle Videoinhalte des deutschen Rekordmeisters! Neben den Spiel-Inhalten sämtlicher Matches der Profi-Herrenmannschaft - direkt nach Schlusspfiff die Highlights, im Nachgang die Spiele in voller Länge sowie Interviews zu den Partien – liefern wir Dir spannende Einblicke hinter die Kulissen. Bei Dokumentationen, Serien und anderen Formaten, in denen Spieler, Trainer sowie Expertinnen und Experten regelmäßig aus ihren Fachbereichen erzählen, bist Du ganz nah dran an Deinem FC Bayern.",
      ),
      ImageSource.empty,
      null,
      ContentDelivery.OnDemand,
      null,
      null,
      emptySet(),
      null,
      null,
    )
    val videoTeasers = List(5) { teaserState }
    TeaserCollection(
      TeaserCollectionState(
        title = "Title",
        immediateTeasers = listOf(),
        connectedContentId = null,
        additionalTeasers = Response.Success(
          TeaserList(total = videoTeasers.size, teasers = videoTeasers)
        ),
        retrievalState = RetrievalState.AllRetrieved,
        requested = 5,
        displayFormat = DisplayFormat.Landscape,
      ),
      VideoPlayerConfig.empty,
      null,
      emptySet(),
      TeaserCollectionActions.empty,
      PaddingValues(horizontal = 24.dp),
    )
  }
  /**
   * Draws the same preview on a white AppSurface, so the collection is seen against a fixed
   * background.
   */
  internal val appSurfacePreview: @Composable (() -> Unit) = {
    AppSurface(Color.White) {
      teaserCollectionPreview()
    }
  }
}
