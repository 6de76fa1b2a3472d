/*
 * Adds the player profile's achievements section to a lazy list as a single item. The item shows a
 * localized, uppercased title, then the player's successes rendered from HTML, with link taps
 * handed to the caller's callback. The preview wraps the call in AppTheme and a LazyColumn because
 * the function is a LazyListScope extension.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.jalnenix.fcb.screens.squad.screen.adapter.model.HtmlString
import de.dradatec.miasanmia.ui.theme.components.HtmlText
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

@Preview
@Composable
private fun Preview() {
    // AppTheme supplies the AppTheme.spacing values that achievements reads.
    AppTheme {
        LazyColumn {
            achievements(
                successes = HtmlString("<ul><li>7x Deutscher Meister (2013, 2014, 2015, 2016, 2017, 2018, 2019)</li><li>6 x DFB-Pokalsieger (2013, 2014, 2016, 2017, 2018, 2019)</li></ul>"),
                onLinkClick = {}
            )
        }
    }
}

/**
 * Must be called inside a LazyListScope builder and emits exactly one item; modifier styles only
 * the outer Column, not the HtmlText.
 */
fun LazyListScope.achievements(
    successes: HtmlString,
    onLinkClick: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    item {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Looks up "player_tab_records_title" with "Erfolge" as the fallback, and uppercases
            // the result with Kotlin's locale-independent uppercase().
            PlayerProfileTitle(localize("player_tab_records_title", "Erfolge").uppercase())
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            // The raw HTML is passed as is; HtmlText renders the markup and reports tapped link
            // URLs to onLinkClick. The text size is fixed at 16sp with an 18sp line height.
            HtmlText(
                text = successes.raw,
                onLinkClick = onLinkClick,
                modifier = Modifier.profileHighlight().fillMaxWidth(),
                fontSize = 16.sp,
                lineHeight = 18.sp
            )
            // The trailing side spacing separates this item from whatever list item follows.
            Spacer(modifier = Modifier.height(AppTheme.spacing.side))
        }
    }
}
