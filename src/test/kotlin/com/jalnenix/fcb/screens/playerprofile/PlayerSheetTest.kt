package com.jalnenix.fcb.screens.playerprofile

import android.net.Uri
import android.view.View
import com.jalnenix.fcb.AppHost
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** A link to a player's page opens his profile in the main screen's modal sheet (BaseMainActivity). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerSheetTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)

    @get:Rule
    val dir = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `a link to a player's page opens his profile in the modal sheet`() {
        val activity = PlayerProfileTest.start(dir.root)

        // The link names his page, not his squad id: the squad member is found by his page link.
        AppHost.router(activity).processDeeplink(Uri.parse("dradatec://player/page-thomas"))

        val sheet = activity.findViewById<View>(R.id.modalSheet)
        val shown = AppHost.await { sheet.visibility == View.VISIBLE && "THOMAS" in AppHost.composeTexts(sheet) }
        assertTrue(AppHost.composeTexts(sheet).toString(), shown)
    }
}
