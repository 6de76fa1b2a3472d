package com.jalnenix.fcb.screens.magazine

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/**
 * The magazine landing, opened from the menu: the issues of the club's magazine come from the magazine publisher's
 * service (api.joomag.com, answered by the stand-in from the test's data), newest first; the kids' magazine, which
 * the service does not answer, is left out rather than shown as placeholders.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MagazineScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `the landing shows the club magazine's issues newest first and leaves out a magazine that does not load`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.rest("api.joomag.com/api/2.1/magazines/M0275823001744360462/issues.json", """{"error":0,"message":"OK","data":[
            {"ID":"i-51","title":"Issue 51","description":null,"cover":"https://img.club.example/m/51.jpg","publish_date":"2025-03-01 10:00:00"},
            {"ID":"i-52","title":"Issue 52","description":null,"cover":"https://img.club.example/m/52.jpg","publish_date":"2025-06-01 10:00:00"}]}""")
        main.start()

        main.router.showMagazine()

        val issues = { main.nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.filter { it.startsWith("Issue") } }
        main.await { main.draw(); issues().size == 2 }
        assertEquals(listOf("Issue 52", "Issue 51"), issues())
        main.await { "FC BAYERN" in main.texts() }
        assertFalse(main.tree(), "KIDS" in main.texts())
    }
}
