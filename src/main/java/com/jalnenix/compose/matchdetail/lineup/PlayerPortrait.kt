/*
 * Stacks a circular portrait and a number badge in one Box. The inner Box fills whatever the
 * caller's modifier gives, is clipped to a circle and tinted with the team colour at 20% alpha,
 * and holds the Coil image cropped to fill it. The badge is drawn after the circle, so it sits on
 * top at the bottom-end corner in the full team colour. The caller's modifier must set the size,
 * because the circle only fills the space it is given.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import de.dradatec.miasanmia.tools.Team

/**
 * A player's round head shot with the shirt number in the corner. The circle is red for the own
 * team and grey for the opponent; without an image only the circle shows.
 */
@Composable
fun PlayerPortrait(
    imageUrl: String?,
    number: String,
    team: Team,
    modifier: Modifier = Modifier,
) {
    // Only the own-team value gets the first colour; the opponent and any other value take the
    // second. The chosen colour drives both the tint and the badge.
    val teamColor = if (team == Team.FCB) Color(0xFFDC052D) else Color(0xFF5A5A5A)
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(teamColor.copy(alpha = 0.2f)),
        ) {
            // Without a URL no image loads, and the tinted circle alone stands in for the photo.
            if (imageUrl != null) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        // An empty number draws no badge at all.
        if (number.isNotEmpty()) {
            Text(
                text = number,
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .clip(CircleShape)
                    .background(teamColor)
                    .padding(horizontal = 4.dp, vertical = 1.dp),
            )
        }
    }
}
