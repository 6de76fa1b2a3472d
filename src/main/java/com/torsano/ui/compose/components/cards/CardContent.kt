/*
 * Renders one content card in Compose. CardContent takes the first card of a collection and skips
 * it when there is no background asset. It fills the media, text and button slots of CardLayout.
 * CardLayout either stacks those slots or overlays the text on the media under a bottom scrim. It
 * also applies padding, click handling and a scale animation that it shares with
 * CardBounceResumeEffect, and it draws a LoaderBox while showOverlay is true. The media modifier
 * reports the media's distance from the host view's center through onDistanceChanged and reports
 * disposal through onDispose. Button taps go through a ClickThrottler, and onClick runs only after
 * the bounce animation ends.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.ui.common.ClickThrottler
import com.torsano.ui.common.DeviceType
import com.torsano.ui.common.bounceClick
import com.torsano.ui.compose.components.cards.cardcontent.CardMediaContent
import com.torsano.ui.compose.components.cards.cardcontent.CardText
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactory
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactoryFake
import com.torsano.ui.util.LoadingSpinner
import com.torsano.ui.util.animateBounce
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * A vertical gradient over these stops runs from transparent at the top to 65% black at the
 * bottom, which darkens the area behind overlaid text and buttons.
 */
val bottomScrimColors = persistentListOf(
    Color.Black.copy(alpha = 0.0f),
    Color.Black.copy(alpha = 0.50f),
    Color.Black.copy(alpha = 0.65f),
)

@Composable
internal fun CardContent(
    cardCollectionUiModel: CardCollectionUiModel,
    exoPlayerFactory: CardExoPlayerFactory,
    theme: UiTheme.Theme,
    showOverlay: Boolean,
    activeCardId: String?,
    modifier: Modifier = Modifier,
    onClick: (CardUiModel) -> Unit = {},
    onDispose: (String?) -> Unit = {},
    onDistanceChanged: (String, Float) -> Unit = { _, _ -> },
    onMediaEvent: (CardUiModel) -> Unit = {},
) {
    // An empty collection emits nothing. Only the first card is ever shown, and the other cards
    // are ignored.
    if (cardCollectionUiModel.cards.isEmpty()) return
    val card = cardCollectionUiModel.cards.first()
    val shouldHideCard = card.background.assetUrl.isNullOrEmpty()
    // A null or empty background asset URL hides the card entirely, so no callbacks fire for it.
    if (shouldHideCard) return

    CardLayout(
        model = card,
        theme = theme,
        showOverlay = showOverlay,
        modifier = modifier,
        mediaContent = { mediaModifier ->
            val id = card.id
            CardMediaContent(
                card = card,
                exoPlayerFactory = exoPlayerFactory,
                modifier = mediaModifier
                    .composed {
                        // Distances are measured against this view's size, not the screen, so the
                        // center is the center of the host view.
                        val view = LocalView.current
                        // Keyed by the card id, so a new id resets this to null and its first
                        // position is reported again.
                        val distanceFromCenterRef: MutableState<Float?> =
                            remember(id) { mutableStateOf(null) }
                        DisposableEffect(id) {
                            // The inner call resolves to the onDispose parameter, not the effect
                            // scope's own onDispose, because it passes a String. The caller hears
                            // the id when the media leaves composition or the id changes.
                            onDispose {
                                onDispose(id)
                            }
                        }
                        // Runs after every layout pass that moves or resizes the media, for
                        // example while the list scrolls.
                        onGloballyPositioned { coordinates ->
                            val boundsInWindow = coordinates.boundsInWindow()
                            val horizontalCenter = boundsInWindow.left + boundsInWindow.width / 2
                            val verticalCenter = boundsInWindow.top + boundsInWindow.height / 2
                            val distanceFromCenterX = horizontalCenter - view.width / 2f
                            val distanceFromCenterY = verticalCenter - view.height / 2f
                            // Example: a 1080x1920 view and media bounds of left 40, top 600,
                            // width 1000 and height 500 give a center of (540, 850). That is an
                            // offset of (0, -110) from (540, 960), so the distance is 110.
                            val distanceFromCenter = sqrt(
                                (distanceFromCenterX * distanceFromCenterX) + (distanceFromCenterY * distanceFromCenterY)
                            )
                            // Report only the first distance and changes of at least 10 px
                            val distanceFrom = distanceFromCenterRef.value
                            if (distanceFrom == null || abs(distanceFrom - distanceFromCenter) >= 10f) {
                                // Only reported values are stored, so slow drift adds up against
                                // the last reported value. With 110 stored, 115 is dropped and 121
                                // is reported and then stored.
                                distanceFromCenterRef.value = distanceFromCenter
                                onDistanceChanged(id, distanceFromCenter)
                            }
                        }
                    },
                isActive = card.id == activeCardId,
                onMediaEvent = onMediaEvent,
            )
        },
        textContent = { textModifier ->
            Column(
                modifier = textModifier
                    .padding(card.getTextPadding())
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The title needs both the shouldShowTitle flag and non-null text. The subheading
                // below is gated only on its text being non-null.
                if (card.shouldShowTitle) {
                    card.getTitleWithTextCase()?.let {
                        CardText(
                            text = it,
                            style = card.getTitleTextStyle(theme),
                            textCase = card.textLengthMode,
                            textAlignment = card.composeTextAlignment,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
                card.getSubHeadingWithTextCase()?.let {
                    CardText(
                        text = it,
                        style = card.getSubHeadingTextStyle(theme),
                        textCase = card.textLengthMode,
                        textAlignment = card.composeTextAlignment,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        },
        buttonContent = { buttonModifier, builtInClick, triggerBounce ->
            val buttonText = card.buttonText
            val action = card.action
            if (buttonText != null && action != null) {
                // The corner radius comes from the theme, and contentPadding then gives the button
                // a fixed 20 dp of horizontal inset.
                val cornerRadius = card.getButtonCornerRadius(theme)
                // The button does not call onClick itself. triggerBounce applies the clickable
                // check and the throttle, animates, and then calls onClick. The builtInClick
                // argument is not read here.
                OutlinedButton(
                    onClick = { triggerBounce() },
                    modifier = buttonModifier
                        .padding(card.getTextPadding())
                        .padding(bottom = 15.dp),
                    shape = RoundedCornerShape(cornerRadius),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = card.buttonBackgroundColor,
                        contentColor = card.getButtonTextColor(theme),
                    ),
                    border = card.getButtonBorder(theme),
                    contentPadding = PaddingValues(horizontal = 20.dp),
                ) {
                    // Null button text leaves the button drawn but empty.
                    card.getButtonTextWithTextCase()?.let { text ->
                        Text(
                            text = text,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = card.buttonTextAlignment,
                            style = card.getButtonTextStyle(theme),
                        )
                    }
                }
            }
        },
        onClick = onClick,
    )
}

@Composable
internal fun CardLayout(
    model: CardUiModel,
    theme: UiTheme.Theme,
    showOverlay: Boolean,
    modifier: Modifier = Modifier,
    mediaContent: @Composable (modifier: Modifier) -> Unit = {},
    textContent: @Composable (modifier: Modifier) -> Unit = {},
    buttonContent: @Composable (
        modifier: Modifier,
        builtInClickTrigger: Boolean,
        triggerBounce: () -> Unit,
    ) -> Unit,
    onClick: (CardUiModel) -> Unit = {},
) {
    // The value starts at 1.0 and is applied through scale, so the bounce scales the card. Keying
    // by model.id gives each card its own animation state.
    val cardAlpha = remember(model.id) { Animatable(1.0f) }
    CardBounceResumeEffect(model, cardAlpha)

    // marginHorizontal is in pixels and is turned into dp with the current density. For example,
    // 42 px at density 2.625 is 16 dp.
    val horizontalPadding = with(LocalDensity.current) { model.theme.style.marginHorizontal.toDp() }

    // Clicks are off while the loader overlay shows or when the card has no action.
    val isClickable = !showOverlay && model.action != null

    val baseModifier = modifier.padding(horizontal = horizontalPadding)
        .bounceClick(isClickable, model.id) { onClick(model) }
        .semantics {
            val action = model.action
            if (action != null) {
                // The accessibility click label is built from the action type. Without an action,
                // no custom click action is added.
                onClick("Open a ${action.type} Action Available", null)
            }
        }
        .scale(cardAlpha.value)

    // The result goes on the whole card when text is overlaid. Otherwise it goes only on the media
    // box and its loader.
    val shapeModifier = DeviceType.shapeModifier(
        modifier = Modifier,
        isHorizontal = model.isHorizontalMarginNotZero,
        tabletModifier = { model.shapeModifier(theme) },
    )

    val scope = rememberCoroutineScope()

    // The throttler is remembered per card id, so its last-click time survives recomposition.
    val clickThrottler = remember(model.id) { ClickThrottler() }

    // lastClick is updated on every tap, including rejected ones, so rapid tapping keeps pushing
    // the next accepted tap back. With a 500 ms interval and an accepted tap at 0, taps at 300 and
    // 700 are both rejected, because each is under 500 ms after the tap before it.
    val triggerBounce: () -> Unit = {
        val now = System.currentTimeMillis()
        if (isClickable && (now - clickThrottler.lastClick) >= clickThrottler.interval) {
            scope.launch {
                // animateBounce is awaited in the coroutine, so onClick fires only after the
                // bounce finishes.
                animateBounce(cardAlpha, 100)
                onClick(model)
            }
        }
        clickThrottler.lastClick = now
    }

    // In this branch text and button sit inside the media box. In the else branch they are stacked
    // below it.
    if (model.textOverContent) {
        Box(
            modifier = baseModifier.then(shapeModifier),
            contentAlignment = Alignment.TopStart, // Align to the top start corner of the outer box
        ) {
            // Media gets a plain Modifier here because the enclosing Box already carries the
            // shape.
            mediaContent(Modifier)

            // Column containing the text content overlaid on the media
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(bottomScrimColors),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start, // Text aligns to the start
            ) {
                // Place the Text content here
                textContent(Modifier)
                // This branch passes true directly. The else branch passes model.textOverContent,
                // which is always false there.
                buttonContent(Modifier, true, triggerBounce)
            }

            // Declared after the content, so it draws on top. matchParentSize covers the whole
            // card, including the overlaid text.
            if (showOverlay) {
                LoaderBox(
                    Color(theme.colors.primary),
                    Modifier.matchParentSize(),
                )
            }
        }
    } else {
        Column(
            modifier = baseModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start, // Text aligns to the start
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart, // Align to the top start corner of the outer box
            ) {
                mediaContent(shapeModifier)

                // In the stacked layout the loader covers only the media box and reuses its shape.
                // The text and button below stay visible.
                if (showOverlay) {
                    LoaderBox(
                        Color(theme.colors.primary),
                        shapeModifier.matchParentSize(),
                    )
                }
            }

            textContent(Modifier)
            buttonContent(Modifier, model.textOverContent, triggerBounce)
        }
    }
}

/**
 * On each resume, keyed by card id, a card whose animateBounce flag is set waits 200 ms and then
 * bounces. It then clears the flag on the model so the bounce plays once per model instance. The
 * coroutine scope is tied to this composable, not to pause, so onPauseOrDispose has nothing to
 * undo.
 */
@Composable
internal fun CardBounceResumeEffect(
    model: CardUiModel,
    cardAlpha: Animatable<Float, AnimationVector1D>,
) {
    val scope = rememberCoroutineScope()
    LifecycleResumeEffect(model.id) {
        // Run code when composable is resumed
        if (model.animateBounce) {
            scope.launch {
                delay(200)
                animateBounce(cardAlpha, 100)
                model.animateBounce = false
            }
        }
        onPauseOrDispose {
        }
    }
}

@Composable
private fun LoaderBox(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.background(Color(0x801A1A1A)),
        contentAlignment = Alignment.TopStart,
    ) {
        LoadingSpinner(modifier = Modifier.align(Alignment.Center), color = color)
    }
}

/**
 * The theme is built once. It uses the SDK's current theme, or a default built for light and dark,
 * and resolves it against the context with the automatic list style.
 */
@Preview
@Composable
private fun CardContentPreview(model: CardCollectionUiModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val theme = remember {
        val initialTheme =
            Storyteller.theme ?: UiThemeBuilder().apply { name = "default" }.build(ThemeType.LIGHT_AND_DARK)
        initialTheme.activeTheme(context, StorytellerListViewStyle.AUTO)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = "Preview collection name: ${model.name}")
        // showOverlay is true, so the preview shows the loader over the card. The fake factory
        // stands in for the real player factory, so no real player is created.
        CardContent(
            cardCollectionUiModel = model,
            theme = theme,
            showOverlay = true,
            activeCardId = "",
            exoPlayerFactory = CardExoPlayerFactoryFake(),
        )
    }
}
