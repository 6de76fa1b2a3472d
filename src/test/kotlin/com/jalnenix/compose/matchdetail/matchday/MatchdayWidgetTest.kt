/*
 * Renders MatchdayWidget for a live match whose period is held in Compose state, then changes that
 * state to check that the tile switches from the score separator to the halftime badge. The entry
 * is the third dummy with its matchState replaced by Live(period).
 */
package com.jalnenix.compose.matchdetail.matchday

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.widgets.data.League
import kotlinx.collections.immutable.persistentListOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The matchday results tile: a live match's score with the separator while the ball rolls, the halftime badge in a pause. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the widget alone; the app's start is AppStartTest's
class MatchdayWidgetTest {

  @get:Rule val compose = createComposeRule()

  @Test
  fun secondExtraTimeShowsTheSeparatorAndThePauseBeforeThePenaltiesTheBadge() {
    // Held in mutableStateOf, so assigning period further down recomposes the widget without
    // calling setContent again.
    var period by mutableStateOf(FcbPeriod.SECOND_EXTRA_TIME)
    // The badge text comes from FcbLocalization, so the assertions match whatever it returns for
    // HalfTime.
    val badge = FcbLocalization.localized("HalfTime")
    compose.setContent {
      MatchdayWidget(persistentListOf(MatchdayEntry.dummies[2].copy(matchState = MatchState.Live(period))), null, League.BUNDESLIGA)
    }

    compose.onNodeWithText(":").assertExists()
    compose.onNodeWithText(badge).assertDoesNotExist()

    // The pause before the penalty shootout is expected to count as a break, so the badge should
    // replace the separator.
    period = FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT

    compose.onNodeWithText(badge).assertExists()
    compose.onNodeWithText(":").assertDoesNotExist()
  }
}
