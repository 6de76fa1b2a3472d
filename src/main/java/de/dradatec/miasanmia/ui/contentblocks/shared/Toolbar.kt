/*
 * Draws the app's fixed-height red top bar. It has a centered bold white title, a row of optional
 * buttons on the start side, and an optional search button followed by a fixed image at the end.
 * ToolbarActions decides which buttons appear. Each callback that is set yields one IconButton
 * wired to it, and each null one adds nothing. Colors come from AppColor.globalRed, with white for
 * the title.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

/**
 * The Material 3 CenterAlignedTopAppBar and TopAppBarDefaults.pinnedScrollBehavior are
 * experimental APIs, so this opt-in is needed for the function to compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppToolbar(
    title: String,
    actions: ToolbarActions,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended rather than replaced, so the 56dp height is chained after
    // whatever size the caller already set on it.
    CenterAlignedTopAppBar(
        title = {
            Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                // One line with an ellipsis keeps a long title from wrapping past the fixed bar
                // height, and the full-height Box centers that line vertically.
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = Color.White,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        },
        modifier = modifier.height(56.dp),
        navigationIcon = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxHeight()
            ) {
                // The start-side buttons are placed left to right in menu, back, SSO order, and
                // any mix of the three may show, from none to all.
                actions.onMenuIconClick?.let {
                    IconButton(
                        onClick = it,
                        content = {}
                    )
                }
                actions.onBackIconClick?.let {
                    IconButton(
                        onClick = it,
                        content = {}
                    )
                }
                actions.onSsoIconClick?.let {
                    IconButton(
                        onClick = it,
                        content = {}
                    )
                }
            }
        },
        actions = {
            actions.onArticleSearchIconClick?.let {
                // The search button is given the same 56dp as the bar height, so its touch target
                // spans the whole bar.
                IconButton(
                    onClick = it,
                    modifier = Modifier.size(56.dp),
                    content = { }
                )
            }
            Image(
                painter = painterResource(R.drawable.ic_player_play),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .height(64.dp)
                    .padding(16.dp)
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppColor.globalRed,
            titleContentColor = Color.White
        ),
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    )
}
