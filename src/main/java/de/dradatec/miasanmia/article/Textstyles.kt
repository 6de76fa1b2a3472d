/*
 * Places a short, thick coloured bar above caller-supplied content, with a theme-sized gap between
 * them. Everything is stacked top-to-bottom and aligned to the start edge.
 */
package de.dradatec.miasanmia.article

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Composable
fun DecorativeStroke(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar has a fixed size of 64×4 dp and a fixed colour. It does not depend on the theme
        // or the caller's modifier.
        Box(
            modifier = Modifier
                .background(Color(0xFFED0037))
                .width(64.dp)
                .height(4.dp),
        )
        // The gap comes from AppTheme.spacing.medium, so it follows the active theme rather than a
        // fixed dp value.
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        content()
    }
}
