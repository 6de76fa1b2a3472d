/*
 * Builds the shared layout for onboarding feature pages in Compose. The frame stacks a top bar, a
 * weighted slot for the page's own content, a title/subtitle/button block and pagination dots. It
 * wires the navigation's back, skip and next callbacks to the top bar and button. Traversal
 * indices 0, 1 and 2 on the top bar, content slot and bottom block set the accessibility reading
 * order inside the column's traversal group. A private placeholder and a standalone bottom section
 * reuse the same pieces outside the frame.
 */
package com.jalnenix.fcb.screens.onboarding.compose.improvement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnenix.fcb.screens.onboarding.compose.FeaturePageNavigation
import com.jalnenix.fcb.screens.onboarding.compose.shared.OnboardingBottomContent
import com.jalnenix.fcb.screens.onboarding.compose.shared.PaginationDots
import com.jalnenix.fcb.screens.onboarding.compose.shared.TopBar

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.sharedElements

/**
 * Opaque fill behind PlaceholderContent; nothing else in this file uses it.
 */
private val ContentPlaceholderColor = Color(0xFF333333)

/**
 * Shared layout frame for feature pages.
 */
@Composable
fun OnboardingFeatureFrame(
    title: String,
    subtitle: String,
    button: String,
    currentPage: Int,
    pageCount: Int,
    navigation: FeaturePageNavigation,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The four-stop gradient stays transparent for the top two thirds, then fades to half-opaque
    // black at the bottom. It is drawn after systemBarsPadding, so it covers only the padded area.
    Column(
        modifier = modifier
            .semantics { isTraversalGroup = true }
            .systemBarsPadding()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, Color.Transparent, Color.Transparent, Color.Black.copy(alpha = 0.5f)),
                ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val spacing = AppTheme.spacing
        Spacer(modifier = Modifier.height(spacing.small))

        TopBar(
            onBackClick = navigation.back,
            onSkipClick = navigation.skip,
            modifier = Modifier
                .semantics { traversalIndex = 0f }
                .padding(horizontal = spacing.small)
                .fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(spacing.small))

        // weight(1f) gives this box all height left after the fixed rows and bottom content.
        // propagateMinConstraints passes that height down as a minimum, so the page content is
        // stretched to fill the slot.
        Box(
            modifier = Modifier
                .weight(1f)
                .semantics { traversalIndex = 1f },
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            content()
        }

        // Bottom content using the shared layout
        OnboardingBottomContent(
            title = title,
            subtitle = subtitle,
            button = button,
            onButtonClick = navigation.next,
            modifier = Modifier
                .padding(horizontal = spacing.side)
                .semantics { traversalIndex = 2f },
            titleSpacing = spacing.small,
        )
        // PaginationDots gets no traversalIndex of its own, unlike the three blocks above it.
        Spacer(modifier = Modifier.height(spacing.medium))
        PaginationDots(
            selected = currentPage,
            count = pageCount,
            modifier = Modifier.sharedElements("paginationDots"),
        )
        // spacing below the dots depends on the device category
        val dotsBottomSpacing = when (AppTheme.deviceCategory) {
            // When picking the gap, tablets in portrait get the largest one and tablets in
            // landscape the smallest.
            DeviceCategory.Phone -> spacing.medium
            DeviceCategory.TabletPortrait -> spacing.large
            DeviceCategory.TabletLandscape -> spacing.small
        }
        Spacer(modifier = Modifier.height(dotsBottomSpacing))
        // This spacer is added on every device after the category-based gap. On a phone, for
        // example, the space below the dots is two medium spacings in total.
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
    }
}

/**
 * Placeholder content area showing a text label.
 */
@Composable
private fun PlaceholderContent(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the fill takes the 16.dp rounded corners; reversed, the
    // colour would be drawn square.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(ContentPlaceholderColor),
        contentAlignment = Alignment.Center
    ) {
        // The label is white at half opacity, so it reads as a faint marker on the fill.
        Text(
            text = text,
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 16.sp
        )
    }
}

/**
 * Bottom section containing title, description, and CTA button.
 */
@Composable
fun FeaturePageBottomSection(
    title: String,
    description: String,
    ctaButtonText: String,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike the frame, this passes no titleSpacing, so OnboardingBottomContent's default applies.
    // It also pads by a fixed 24.dp instead of spacing.side, added after whatever the caller's
    // modifier holds.
    OnboardingBottomContent(
        title = title,
        subtitle = description,
        button = ctaButtonText,
        onButtonClick = onCtaClick,
        modifier = modifier.padding(horizontal = 24.dp)
    )
}
