/*
 * Shows an onboarding carousel of squad members as player cards and reports the player on the
 * current page as the selection. PlayerSelectionPage reduces the pager's page index to a list
 * position with modulo and calls onSelectPlayer whenever that position changes. It also picks
 * horizontal padding, page spacing and bottom space for each device category. Each page holds an
 * OnboardingPlayerCard, which draws a BasicPlayerCardFront with the player's portrait, or a
 * bundled placeholder when the player has no image. The card the caller marks as selected gets an
 * animated white border.
 */
package com.jalnenix.fcb.screens.onboarding.compose.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.playerprofile.BasicPlayerCardFront
import com.jalnenix.fcb.screens.playerprofile.HorizontalCardPager
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.tools.offsetInParent
import de.dradatec.miasanmia.tools.rememberInfinitePagerState
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.theme.PreviewDeviceCategories
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory

import kotlinx.collections.immutable.ImmutableList

@Composable
fun PlayerSelectionPage(
    selectedPlayerId: PlayerId?,
    players: ImmutableList<SquadMember>,
    cardBackgrounds: (TeamId) -> ImageSource?,
    imageIndex: Int?,
    onSelectPlayer: (PlayerId) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list shows the loading/error screen and returns early, which also keeps the modulo
    // operations below from dividing by zero.
    if (players.isEmpty()) {
        LoadingErrorScreen()
        return
    }

    // selectedIndex is -1 when selectedPlayerId is null or matches no player, and the pager then
    // starts on page 0. For example, if the selected id belongs to the third player, the initial
    // page is 2.
    val selectedIndex = players.indexOfFirst { selectedPlayerId != null && it.playerId == selectedPlayerId }
    val pagerState = rememberInfinitePagerState(
        initialPage = if (selectedIndex == -1) 0 else selectedIndex,
    ) { players.size }

    // The modulo maps a page index at or above players.size back into the list. For example, with
    // 5 players, page 12 gives index 2, the third player.
    val currentPage = pagerState.currentPage % players.size
    // Keyed on the wrapped index, so it runs on first composition and again only when the wrapped
    // index changes. On the first run it reports the initial page's player, which is player 0 when
    // no valid selection was passed in.
    LaunchedEffect(currentPage) {
        onSelectPlayer(players[currentPage].playerId)
    }

    val deviceCategory = AppTheme.deviceCategory
    val cardWidth = 560.dp
    val contentPaddingHorizontal = when (deviceCategory) {
        DeviceCategory.Phone -> {
            AppTheme.spacing.extraLarge
        }
        DeviceCategory.TabletPortrait -> {
            AppTheme.spacing.extraLarge * 2
        }
        // Half of the leftover screen width goes to each side. For example, a 1280dp wide screen
        // gives (1280 - 560) / 2 = 360dp of padding.
        DeviceCategory.TabletLandscape -> {
            // centers a card of cardWidth horizontally on the screen
            val offset = (LocalConfiguration.current.screenWidthDp.dp - cardWidth) / 2
            offset
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The pager's index is passed to the page content without wrapping and is reduced with the
        // same modulo as currentPage. Tablets get the larger page spacing.
        HorizontalCardPager(
            pagerState,
            contentPadding = PaddingValues(horizontal = contentPaddingHorizontal),
            pageSpacing = if (deviceCategory.isTablet) AppTheme.spacing.large else AppTheme.spacing.small,
        ) { index ->
            val player = players[index % players.size]
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Compares against the id the caller passes in, not against the current page, so
                // the border appears once the caller feeds the reported id back as
                // selectedPlayerId.
                val isSelected = selectedPlayerId != null && player.playerId == selectedPlayerId
                // Animates between 0dp and 1dp, so the border fades in on the newly selected card
                // and out on the previous one.
                val borderWidth by animateDpAsState(
                    targetValue = if (isSelected) 1.dp else 0.dp,
                    label = "border width",
                )
                val shape = RoundedCornerShape(10.dp)

                // The modifier chain is built first and then handed to OnboardingPlayerCard
                // through let. Border, clip and fill therefore wrap the whole card, and the card
                // sits centered in the full-width Box.
                Modifier
                    .let {
                        // While the animated width is exactly 0dp, no border modifier is added at
                        // all.
                        if (borderWidth != 0.dp)
                            it.border(borderWidth, Color.White, shape)
                        else it
                    }
                    .clip(shape)
                    .let {
                        // The red background is drawn only when AppTheme reports preview mode.
                        if (AppTheme.isPreview)
                            it.background(Color.Red)
                        else it
                    }
                    .fillMaxSize()
                    .let { modifier ->
                        OnboardingPlayerCard(
                            cardBackground = player.teamId?.let { cardBackgrounds(it) },
                            image = player.image,
                            imageIndex = imageIndex,
                            firstName = player.name.firstName,
                            lastName = player.name.lastName,
                            shirtNumber = player.shirtNumber.toString(),
                            positionName = player.positionName.raw,
                            isSelected = isSelected,
                            modifier = modifier,
                        )
                    }
            }
        }

        // Extra space below the pager, depending on the device category
        val bottomOffset = when (deviceCategory) {
            // Phones add no space below the pager, and portrait tablets get the most.
            DeviceCategory.Phone -> 0.dp
            DeviceCategory.TabletPortrait -> 240.dp
            DeviceCategory.TabletLandscape -> 128.dp
        }

        Spacer(Modifier.height(bottomOffset))
    }
}

@PreviewDeviceCategories
@Composable
private fun Preview() {
    // Renders nothing inside the theme.
    AppTheme {
    }
}

/**
 * Passes plain strings and the background source straight to BasicPlayerCardFront with no
 * placeholder resource for the background. It then fills the player slot with either the portrait
 * or a fallback image.
 */
@Composable
private fun OnboardingPlayerCard(
    cardBackground: ImageSource?,
    image: ImageSource?,
    imageIndex: Int?,
    firstName: String,
    lastName: String,
    shirtNumber: String,
    positionName: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    BasicPlayerCardFront(
        source = cardBackground,
        placeholderRes = null,
        firstName = firstName,
        lastName = lastName,
        number = shirtNumber,
        position = positionName,
        bottomEnd = {
            val animationSpec = tween<Float>(durationMillis = 300)
            AnimatedVisibility(
                visible = isSelected,
                enter = fadeIn(animationSpec = animationSpec) + scaleIn(animationSpec = animationSpec),
                exit = fadeOut(animationSpec = animationSpec) + scaleOut(animationSpec = animationSpec),
            ) {}
        },
        player = {
            if (image != null) {
                val deviceCategory = AppTheme.deviceCategory
                // The vertical bias below is 1f, which pins the portrait to the bottom edge. A
                // horizontal bias of -0.5f places it halfway between the start and the center, and
                // 0f centers it on portrait tablets.
                val horizontalBias = when (deviceCategory) {
                    DeviceCategory.Phone -> -0.5f
                    DeviceCategory.TabletPortrait -> {
                        0f
                    }
                    DeviceCategory.TabletLandscape -> {
                        -0.5f
                    }
                }

                // Used as the heightFraction for offsetInParent. For example, landscape tablets
                // pass 0.1f, while phones pass 0f and leave the image unshifted.
                val cardInnerVOffset = when (deviceCategory) {
                    DeviceCategory.Phone -> 0f
                    DeviceCategory.TabletPortrait -> {
                        0.05f
                    }
                    DeviceCategory.TabletLandscape -> {
                        0.1f
                    }
                }

                // Used as the widthFraction. Only portrait tablets shift the image sideways, by
                // 0.1f.
                val cardInnerHOffset = when (deviceCategory) {
                    DeviceCategory.Phone -> 0f
                    DeviceCategory.TabletPortrait -> {
                        0.1f
                    }
                    DeviceCategory.TabletLandscape -> {
                        0f
                    }
                }
                Image(
                    image = image,
                    transformationPreset = TransformationPreset.Portrait,
                    availableWidth = null,
                    contentScale = ContentScale.FillHeight,
                    alignment = BiasAlignment(horizontalBias, 1f),
                    modifier = Modifier
                        .offsetInParent(widthFraction = cardInnerHOffset, heightFraction = cardInnerVOffset),
                )
            } else {
                // The placeholder uses fixed fractions of 0.2 width and 0.1 height and
                // bottom-center alignment, whatever the device category.
                AsyncImage(
                    model = R.drawable.player_placeholder_big,
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight,
                    modifier = Modifier.offsetInParent(
                        widthFraction = 0.2f,
                        heightFraction = 0.1f,
                    ),
                    alignment = Alignment.BottomCenter,
                )
            }
        }, modifier = modifier,
    )
}
