/*
 * Tests the first-run onboarding through AppStarts, which serves data, launches the splash and
 * starts each activity the previous one asked for, and FirstRun, which steps through the pages.
 * The first test walks the whole flow to the home and checks the stored onboarding and consent
 * flags and a tracked page view. The second taps through landing, consent, team and player until
 * the jersey page's button shows, and the third calls the view model directly and checks the
 * posted jersey. The last composes OnboardingFeatureFrame alone to check where its modifier is
 * applied.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.AppStarts
import com.jalnenix.fcb.FirstRun
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.TestDevice
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingSquad
import com.jalnenix.fcb.screens.onboarding.compose.improvement.OnboardingFeatureFrame
import com.jalnenix.fcb.utils.helper.PrefsHelper
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.LocalSharedTransition
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/**
 * The first-run onboarding, opened by the splash on a first start: landing page, consent, the feature
 * pages (skipped), notifications; completing it records it and opens the home. "Accept all" in its consent banner
 * turns on every service of the consent settings, so the home's page view is tracked.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    /**
     * An empty compose rule launches no activity itself; it works on the Compose content of the
     * activities the tests start.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @get:Rule
    val data = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs before each test, so every start begins from a prepared device.
     */
    @Before
    fun device() = TestDevice.prepare(app)

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `going through the onboarding records consent and onboarding and opens the home, whose page view is tracked`() {
        AppStarts.serve(data.root)
        val splash = AppStarts.launch()
        // nextStart reads the activity the splash asked for; on this first run it is expected to
        // be the onboarding.
        val onboarding = AppStarts.start(AppStarts.nextStart(splash.get())!!)
        assertTrue(onboarding.get() is OnboardingComposeActivity)

        FirstRun.goThroughOnboarding(compose)
        val home = AppStarts.nextStart(onboarding.get())!!
        assertEquals(FlavorMainActivity::class.java.name, home.component?.className)
        assertTrue(PrefsHelper.getOnboardingShown(app))
        assertTrue(PrefsHelper.getConsentShown(app))
        AppStarts.start(home)
        // ifEmpty { null } makes an empty list count the same as null, for waitFor and for
        // assertNotNull.
        assertNotNull("the home's page view", AppStarts.waitFor(10) { AppStarts.piwikPageViews().ifEmpty { null } })
    }

    @Test
    fun `the jersey page opens after team and player, also when the shop lists no jersey`() {
        AppStarts.serve(data.root)
        val onboarding = AppStarts.start(AppStarts.nextStart(AppStarts.launch().get())!!)
        assertTrue(onboarding.get() is OnboardingComposeActivity)
        // Finds the button by its localized text, waits until it is composed, taps the first match
        // and lets the next page settle.
        fun tap(key: String) {
            val text = FcbLocalization.localized(key)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText(text))[0].performClick()
            compose.waitForIdle()
        }
        tap("onboarding_landingpage_button")
        // takeIf { it } turns a false answer into null, so only an accepted consent counts.
        assertNotNull(AppStarts.waitFor(10) { FirstRun.acceptConsent().takeIf { it } })
        compose.waitForIdle()
        tap("onboarding_team_button")
        tap("onboarding_player_button")
        val button = FcbLocalization.localized("onboarding_jersey_button")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(button)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun `submitting the preferences sends the submitted jersey`() {
        AppStarts.serve(data.root)
        val onboarding = AppStarts.start(AppStarts.nextStart(AppStarts.launch().get())!!)
        compose.waitForIdle()
        // ViewModelProvider on the activity yields the view model stored for that activity, the
        // same instance its screens use.
        val viewModel = ViewModelProvider(onboarding.get() as OnboardingComposeActivity)[OnboardingViewModel::class.java]
        // submitUserPreferences is suspending, so runBlocking waits until it has finished before
        // the posted requests are checked.
        runBlocking {
            viewModel.submitUserPreferences(OnboardingSquad.Men, "token", TeamId("team"), PlayerId("player"), JerseyConfiguration("MAYER", "7", "HOME"))
        }
        assertTrue(StandIn.posted().any { "JerseyConfigurationUpdate" in it.bodyText() && "MAYER" in it.bodyText() })
    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Test
    fun `a feature page's modifier applies to its whole frame`() {
        // A bare ComponentActivity holds the frame alone, without the onboarding activity around
        // it.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AppTheme {
                // SharedTransitionLayout and AnimatedContent provide the two scopes that
                // LocalSharedTransition is given, and the frame is composed inside them.
                SharedTransitionLayout {
                    AnimatedContent(targetState = Unit) { _ ->
                        LocalSharedTransition(this@SharedTransitionLayout, this@AnimatedContent) {
                            OnboardingFeatureFrame("Title", "Subtitle", "Next", 0, 4, FeaturePageNavigation(null, {}, {}), Modifier.testTag("frame")) {
                                Box(Modifier.testTag("content"))
                            }
                        }
                    }
                }
            }
        }
        // The node tagged frame must contain the node tagged content, so the passed modifier
        // reaches the frame that wraps the page content, not an inner part.
        compose.onNode(hasTestTag("frame") and hasAnyDescendant(hasTestTag("content"))).assertExists()
    }
}
