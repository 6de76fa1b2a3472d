/*
 * Provides one fixed WebradioData instance built from true, four empty strings, ImageSource.empty
 * and MatchId.empty.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import com.jalnenix.compose.matchdetail.webradio.WebradioData
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchId

object WebradioMock {
    val webradio = WebradioData(
        true,
        "",
        "",
        "",
        "",
        ImageSource.empty,
        MatchId.empty,
    )
}
