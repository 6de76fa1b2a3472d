/*
 * Wraps the sheet library's modal and non-modal bottom sheets in app styling: rounded corners, a
 * container colour, an optional scrim, an optional close button and an optional drag indicator.
 * Each wrapper stacks its layers inside one Box: the header first, then the close button, then a
 * centred Column holding the indicator and the caller's content. The two current wrappers build an
 * AppBottomSheetScope from the library's sheet scope, the dismiss callback, settings, colours and
 * sizes, and take the close button and indicator from it. The deprecated variant draws its own
 * handle and title row. The isActive extension decides whether the modal scrim is drawn.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex

import coil3.compose.AsyncImage

import com.composables.core.BottomSheet
import com.composables.core.BottomSheetState
import com.composables.core.ModalBottomSheet
import com.composables.core.ModalBottomSheetState
import com.composables.core.ModalSheetProperties
import com.composables.core.Scrim
import com.composables.core.Sheet
import com.composables.core.SheetDetent

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

/**
 * Modal wrapper. The library's ModalBottomSheet owns showing and hiding through state, and
 * onDismiss is passed to it and to the scope. The settings switch the scrim, close button and drag
 * indicator on or off, each independently.
 */
@Composable
fun AppModalBottomSheet(
    state: ModalBottomSheetState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    properties: ModalSheetProperties = ModalSheetProperties(),
    settings: BottomSheetSettings = BottomSheetDefaults.bottomSheetSettings(),
    colors: BottomSheetColors = BottomSheetDefaults.bottomSheetColors(),
    sizes: BottomSheetSizes = BottomSheetDefaults.bottomSheetSizes(),
    headerContent: @Composable BoxScope.() -> Unit = { },
    content: @Composable ColumnScope.() -> Unit
) {
    ModalBottomSheet(
        state = state,
        properties = properties,
        onDismiss = onDismiss,
    ) {
        // The scrim needs both the setting and isActive. It stays through the hide animation,
        // because the target is still moving, and goes only once the sheet has settled on Hidden.
        if (settings.scrim == VisibilityState.Shown && state.isActive) {
            Scrim()
        }

        // The modifiers apply in order. Clip comes first so the background fills the rounded
        // shape. The inset padding comes after the background, so the colour reaches under the
        // navigation bars while the content stays clear of them.
        Sheet(
            modifier = modifier
                .clip(RoundedCornerShape(AppTheme.spacing.medium))
                .background(colors.container)
                .padding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal).asPaddingValues())
                .navigationBarsPadding()
        ) {
            // `this` here is the library's sheet content scope, so the scope can only be built
            // inside the Sheet lambda.
            val scope = AppBottomSheetScope(this, onDismiss, settings, colors, sizes)

            // The children overlap at the top start corner instead of being laid out in a row or
            // column. With propagateMinConstraints, each child gets the Box's minimum size, so the
            // header and the Column are at least as large as the sheet area.
            Box(
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
            ) {
                headerContent()

                // The close button is declared before the Column, which would normally draw over
                // it. zIndex 1f lifts it above both the header and the content.
                if (settings.closeButton == VisibilityState.Shown) {
                    scope.CloseButton(
                        modifier = Modifier
                            .zIndex(1f)
                            .align(Alignment.TopEnd)
                            .padding(
                                top = AppTheme.spacing.small,
                                end = AppTheme.spacing.small
                            ),
                    )
                }

                // This Column starts at the same origin as the header, so content is drawn on top
                // of any header background.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The indicator has a medium gap above and below it. When the indicator is
                    // hidden, both gaps go too and content starts at the very top.
                    if (settings.dragIndication == VisibilityState.Shown) {
                        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

                        scope.DragIndicator()

                        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                    }

                    content()
                }
            }
        }
    }
}

/**
 * An older modal layout with no settings object. The scrim always follows isActive, and a fixed
 * handle, a centred title and a close icon are always drawn above the content.
 */
@Deprecated("use AppModalBottomSheet instead")
@Composable
fun MatchDetailBottomSheet2(
    title: String,
    state: ModalBottomSheetState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    properties: ModalSheetProperties = ModalSheetProperties(),
    containerColor: Color = AppColor.appBackground,
    imageUrl: String? = null,
    colors: BottomSheetColors = BottomSheetDefaults.bottomSheetColors(),
    sizes: BottomSheetSizes = BottomSheetDefaults.bottomSheetSizes(),
    headerContent: @Composable BoxScope.() -> Unit = { },
    content: @Composable ColumnScope.() -> Unit
) {
    ModalBottomSheet(
        state = state,
        properties = properties,
        onDismiss = onDismiss
    ) {
        // Unlike AppModalBottomSheet, there is no setting to suppress the scrim here.
        if (state.isActive) {
            Scrim()
        }

        Sheet(
            modifier = modifier
                .clip(RoundedCornerShape(AppTheme.spacing.medium))
                .background(containerColor)
                .padding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal).asPaddingValues())
                .navigationBarsPadding()
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                headerContent()

                // The image is skipped for both null and "". matchParentSize sizes it to the Box
                // after the Box's other children are measured, so the image never makes the sheet
                // larger. Because it comes after headerContent, it draws over the header.
                if (!imageUrl.isNullOrEmpty()) {
                    AsyncImage(
                        model = rememberOptimizedUrl(
                            ImageSource.of(imageUrl),
                            TransformationPreset.Original,
                            rememberWindowBounds()?.width
                        ),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Crop,
                    )
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.small))

                    // RoundedCornerShape(50) is a 50 percent corner, which gives a pill with fully
                    // rounded ends, spacing.large wide and spacing.extraSmall tall.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(Color.Gray)
                            .width(AppTheme.spacing.large)
                            .height(AppTheme.spacing.extraSmall)
                    )

                    Spacer(modifier = Modifier.height(AppTheme.spacing.small))

                    // The full-width Box lets the title sit centred while the close icon is pinned
                    // to the end edge of the same row.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = title,
                            color = colors.title,
                            fontSize = sizes.titleFontSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = fcSansFamily,
                            lineHeight = sizes.titleLineHeight
                        )

                        // Tapping only calls onDismiss and does not touch state, so closing the
                        // sheet is left to the caller's callback.
                        IconButton(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = AppTheme.spacing.medium),
                            onClick = onDismiss
                        ) {
                            Image(
                                modifier = Modifier.size(sizes.closeIcon),
                                painter = painterResource(id = R.drawable.ic_widgets_close),
                                contentDescription = "close bottom sheet",
                                colorFilter = ColorFilter.tint(
                                    color = colors.closeIcon,
                                )
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(AppTheme.spacing.small))

                    content()
                }
            }
        }
    }
}

/**
 * Non-modal variant with no scrim and no ModalSheetProperties. Only the top corners are rounded,
 * and the shape and colour go to the library's BottomSheet instead of a modifier chain. No
 * navigation bar padding is added here.
 */
@Composable
fun AppBottomSheet(
    state: BottomSheetState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    settings: BottomSheetSettings = BottomSheetDefaults.bottomSheetSettings(),
    colors: BottomSheetColors = BottomSheetDefaults.bottomSheetColors(),
    sizes: BottomSheetSizes = BottomSheetDefaults.bottomSheetSizes(),
    headerContent: @Composable AppBottomSheetScope.() -> Unit = { },
    content: @Composable ColumnScope.() -> Unit
) {
    BottomSheet(
        state = state,
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = AppTheme.spacing.medium,
            topEnd = AppTheme.spacing.medium,
        ),
        backgroundColor = colors.container
    ) {
        // The scope is built before the Box so it can be both the header's receiver and the source
        // of the close button and indicator.
        val scope = AppBottomSheetScope(this, onDismiss, settings, colors, sizes)

        Box(
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true,
        ) {
            // Unlike the modal wrapper, the header runs with AppBottomSheetScope as its receiver,
            // so it can reach the scope's members itself.
            scope.headerContent()

            if (settings.closeButton == VisibilityState.Shown) {
                scope.CloseButton(
                    modifier = Modifier
                        .zIndex(1f)
                        .align(Alignment.TopEnd)
                        .padding(
                            top = AppTheme.spacing.small,
                            end = AppTheme.spacing.small
                        ),
                )
            }

            // The layering and spacing follow AppModalBottomSheet: content overlaps the header,
            // and the close button stays above it through its zIndex.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (settings.dragIndication == VisibilityState.Shown) {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

                    scope.DragIndicator()

                    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                }

                content()
            }
        }
    }
}

// True while the sheet is visible or moving to or from the hidden detent.
val ModalBottomSheetState.isActive: Boolean
    get() = currentDetent != SheetDetent.Hidden || targetDetent != SheetDetent.Hidden
