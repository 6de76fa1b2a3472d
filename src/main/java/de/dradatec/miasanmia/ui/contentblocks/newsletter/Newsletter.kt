/*
 * Renders a newsletter sign-up block with an email field, a consent checkbox with an expandable
 * disclaimer, a submit button and a decorated background image, and shows a thank-you dialog after
 * a success trigger. Newsletter owns the form state (email text, checkbox, validation error,
 * dialog flag) and hands it down through Frame to Content, which builds the field, Disclaimer and
 * SubmitButton. Frame picks the layout by device category: on phones the form is drawn over a
 * blurred image column, and on tablets the form and image sit side by side. The email is checked
 * against emailPattern only when the button is pressed; a valid address goes to actions.onSubmit,
 * and an invalid one sets the error that TextField shows. After the success trigger the dialog
 * opens and the field and checkbox are reset.
 */
package de.dradatec.miasanmia.ui.contentblocks.newsletter

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.image.px
import de.dradatec.miasanmia.image.ImageDimension
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import com.composeunstyled.Checkbox
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.authentication.AlertText
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.overviewscreen.NewsletterSubscription
import de.dradatec.miasanmia.overviewscreen.NewsletterTriggers
import de.dradatec.miasanmia.tools.ExtensionStatus
import de.dradatec.miasanmia.tools.offset
import de.dradatec.miasanmia.ui.contentblocks.shared.EventObserver
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.components.HtmlText
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.colorResource
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun Newsletter(
    state: NewsletterState,
    triggers: Flow<NewsletterTriggers>,
    padding: PaddingValues,
    height: Int,
    actions: NewsletterActions,
    modifier: Modifier = Modifier,
    colors: NewsletterColors = NewsletterDefaults.newsletterColors(),
    sizes: NewsletterSizes = NewsletterDefaults.newsletterSizes()
) {
    // Saveable, so an open success dialog survives configuration changes; it is cleared only by
    // the dialog's dismiss callback.
    var showSuccessDialog by rememberSaveable { mutableStateOf(false) }
    val emailTextFieldState = rememberTextFieldState()
    var messageError by rememberSaveable { mutableStateOf<String?>(null) }
    var isChecked by rememberSaveable { mutableStateOf(false) }
    // The derived state re-evaluates whenever either the checkbox state or the field text changes,
    // so the button is enabled only while the box is ticked and at least one character is typed.
    // It does not check the email format; that happens on submit.
    val isButtonEnabled by remember { derivedStateOf { isChecked && emailTextFieldState.text.isNotEmpty() } }

    // Only the NewsletterSuccess trigger is handled here, and it just raises the dialog flag; the
    // form reset is left to the effect below.
    EventObserver(triggers, Unit) {
        when (it) {
            NewsletterTriggers.NewsletterSuccess -> {
                showSuccessDialog = true
            }
        }
    }

    // Keyed on the flag, so it runs on every change, but it acts only when the dialog turns on: it
    // empties the field and unticks the box, which also disables the button again.
    LaunchedEffect(showSuccessDialog) {
        if (showSuccessDialog) {
            emailTextFieldState.clearText()
            isChecked = false
        }
    }

    // The dialog is composed only while the flag is true, with a fade in both directions.
    AnimatedVisibility(
        visible = showSuccessDialog,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        SuccessDialog(
            onDismissRequest = { showSuccessDialog = false }
        )
    }

    Frame(
        padding = padding,
        height = height,
        modifier = modifier,
        leftContent = { imageHeight ->
            val deviceCategory = AppTheme.deviceCategory
            val horizontalAspectRatio = when (deviceCategory) {
                // Per-device fraction passed negated to the project's offset modifier for the
                // background image.
                DeviceCategory.Phone -> .25f
                DeviceCategory.TabletPortrait -> .15f
                DeviceCategory.TabletLandscape -> .15f
            }
            val middleProtrusion = when (AppTheme.deviceCategory) {
                // Size of the upper ornament band handed to trapezoidOrnamentation; larger screens
                // get a thicker band.
                DeviceCategory.Phone -> 25.dp
                DeviceCategory.TabletPortrait -> 40.dp
                DeviceCategory.TabletLandscape -> 50.dp
            }
            val bottomProtrusion = when (AppTheme.deviceCategory) {
                // Size of the lower ornament band handed to trapezoidOrnamentation.
                DeviceCategory.Phone -> 10.dp
                DeviceCategory.TabletPortrait -> 20.dp
                DeviceCategory.TabletLandscape -> 20.dp
            }

            val backgroundModifier = Modifier
                .clipToBounds()
                .offset(heightMultiple = -horizontalAspectRatio)
                .aspectRatio(ratio = .4f, matchHeightConstraintsFirst = false)
                .trapezoidOrnamentation(
                    middleProtrusion = middleProtrusion,
                    bottomProtrusion = bottomProtrusion
                )

            if (AppTheme.isPreview) {
                // Both branches share backgroundModifier. With ratio 0.4 and width tried first,
                // the image is 2.5 times as tall as it is wide, so a 120 dp wide column gives a
                // 300 dp tall image, with the ornament drawn on top. Previews load a bundled
                // drawable instead of a network image.
                Image(
                    modifier = backgroundModifier,
                    painter = painterResource(R.drawable.arena_full),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            } else {
                // Requests an image sized to the height Frame passes in; for a block height of 500
                // that is 400 (see Frame), converted with the project's px helper.
                AsyncImage(
                    model = rememberOptimizedUrl(
                        imageSource = state.background,
                        transformationPreset = TransformationPreset.Original,
                        dimension = ImageDimension.Height(imageHeight.px),
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = backgroundModifier
                )
            }
        },
        rightContent = { fraction, hazeState ->
            Content(
                state = state,
                emailFieldState = emailTextFieldState,
                checked = isChecked,
                onCheckedChange = { isChecked = it },
                isButtonEnabled = isButtonEnabled,
                messageError = messageError,
                onEmailErrorChange = { messageError = it },
                fraction = fraction,
                hazeState = hazeState,
                colors = colors,
                sizes = sizes,
                actions = actions,
                modifier = Modifier
            )
        }
    )
}

@Composable
private fun Frame(
    padding: PaddingValues,
    height: Int,
    modifier: Modifier = Modifier,
    leftContent: @Composable (Int) -> Unit,
    rightContent: @Composable (Float, HazeState?) -> Unit
) {
    val deviceCategory = AppTheme.deviceCategory
    when (deviceCategory) {
        DeviceCategory.Phone -> {
            // Only the phone layout creates a haze state; the image box registers as its source,
            // and Content applies the blur to the field backdrop and checkbox so the image shows
            // blurred behind them.
            val hazeState = rememberHazeState()
            Box(modifier = modifier) {
                // Image column pinned to the top-right corner at a third of the width. It is
                // composed first, so the form drawn next overlays it.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .fillMaxWidth(fraction = .33f)
                        .hazeSource(state = hazeState),
                    propagateMinConstraints = true
                ) {
                    // The image gets 80% of the block height, rounded: a height of 500 gives 400.
                    leftContent((height * .8).roundToInt())
                }
                // Padding applies only to the form layer, so the image can run to the block's
                // edges.
                Box(modifier = Modifier.padding(padding), propagateMinConstraints = true) {
                    // The form is given 0.66 as its width fraction, which Content uses for the
                    // title and error text so they stay clear of the image third.
                    rightContent(.66f, hazeState)
                }
            }
        }

        DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape -> {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
            ) {
                // The Phone arm never runs in this branch; it is there because the when must cover
                // every category.
                val horizontalAspectRatio = when (deviceCategory) {
                    DeviceCategory.Phone -> 1f
                    DeviceCategory.TabletPortrait -> .33f
                    DeviceCategory.TabletLandscape -> .25f
                }
                // The form column gets start, top and bottom padding but no end padding. It then
                // takes 67% (portrait) or 75% (landscape) of the width left after the padding. The
                // start inset is always computed as left-to-right.
                Box(
                    modifier = Modifier
                        .padding(start = padding.calculateLeftPadding(layoutDirection = LayoutDirection.Ltr))
                        .padding(top = padding.calculateTopPadding())
                        .padding(bottom = padding.calculateBottomPadding())
                        .fillMaxWidth(fraction = 1 - horizontalAspectRatio),
                    propagateMinConstraints = true
                ) {
                    // On tablets the form uses its full column width and gets no haze state, so no
                    // blur is drawn.
                    rightContent(1f, null)
                }
                // The image comes after the form in the Row, so it sits on the right of the
                // spacing gap.
                leftContent((height * .8).roundToInt())
            }
        }
    }
}

@Composable
private fun Content(
    state: NewsletterState,
    emailFieldState: TextFieldState,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isButtonEnabled: Boolean,
    messageError: String?,
    onEmailErrorChange: (String?) -> Unit,
    fraction: Float,
    hazeState: HazeState?,
    colors: NewsletterColors,
    sizes: NewsletterSizes,
    actions: NewsletterActions,
    modifier: Modifier = Modifier
) {
    // Remembered, so the regex is compiled once per composition instead of on every recomposition.
    val emailSubmitRegex = remember { emailPattern.toRegex() }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        // The top gap is two large spacing steps.
        Spacer(modifier = Modifier.height(AppTheme.spacing.large + AppTheme.spacing.large))
        // The title is optional. When present it is uppercased, limited to the given width
        // fraction, and followed by a small gap.
        state.title?.let {
            Text(
                text = it.uppercase(),
                modifier = Modifier.fillMaxWidth(fraction = fraction),
                color = colors.title,
                fontSize = sizes.titleFontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                lineHeight = sizes.titleLineHeight
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.small))
        }

        // One style is shared by the field backdrop and the checkbox. The same tint color is used
        // as the fallback tint.
        val hazeStyle = HazeStyle(
            tint = HazeTint(color = colors.blurColor),
            blurRadius = 8.dp,
            fallbackTint = HazeTint(color = colors.blurColor)
        )

        // Keyed on the field text, so any edit clears a shown validation error. It also runs when
        // first composed, so an error restored from saved state is cleared at once.
        LaunchedEffect(emailFieldState.text) {
            onEmailErrorChange(null)
        }

        // fraction only limits the error text width; the field itself fills the column.
        TextField(
            state = emailFieldState,
            errorText = messageError,
            hazeState = hazeState,
            hazeStyle = hazeStyle,
            colors = colors,
            sizes = sizes,
            fieldWidth = fraction
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        // The disclaimer body comes from state.text and is rendered as HTML.
        Disclaimer(
            disclaimer = state.text,
            checked = checked,
            hazeState = hazeState,
            hazeStyle = hazeStyle,
            colors = colors,
            sizes = sizes,
            onCheckedChange = onCheckedChange,
            onLinkClick = { url -> url?.let(actions.onLinkClick) }
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.medium + AppTheme.spacing.small))

        // The button can only be pressed once the box is ticked and the field is non-empty (see
        // isButtonEnabled), so validation here deals only with the address format.
        SubmitButton(
            isEnabled = isButtonEnabled,
            colors = colors,
            sizes = sizes,
            onSubmit = {
                val email = emailFieldState.text
                if (emailSubmitRegex.matches(email)) {
                    // The field text is a CharSequence and is turned into a String for the
                    // subscription, together with the interests from state.
                    actions.onSubmit(NewsletterSubscription(interests = state.interests, email = email.toString()))
                } else {
                    // On an invalid address only the error is set, and nothing is submitted.
                    onEmailErrorChange("newsletter_error_checkbox".localize())
                }
            }
        )
    }
}

@Composable
private fun TextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    errorText: String? = null,
    hazeState: HazeState?,
    hazeStyle: HazeStyle,
    colors: NewsletterColors,
    sizes: NewsletterSizes,
    fieldWidth: Float,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val scope = rememberCoroutineScope()
        val isError = errorText != null
        // Holds the field's measured pixel size. It stays zero until the first layout pass, so the
        // backdrop is skipped on the very first frame.
        val size = remember { mutableStateOf(IntSize.Zero) }
        val density = LocalDensity.current

        Box(modifier = modifier.fillMaxWidth()) {
            // Blurred backdrop sized to the measured text field, below its label line
            if (size.value != IntSize.Zero) {
                // The backdrop starts 8 dp lower and is 8 dp shorter than the field. For example,
                // a 64 dp field gets a 56 dp backdrop beginning 8 dp down, clipped to the outlined
                // field shape.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(
                            with(density) { size.value.width.toDp() },
                            with(density) { size.value.height.toDp() } - 8.dp
                        )
                        .align(Alignment.CenterStart)
                        .clip(TextFieldDefaults.OutlinedTextFieldShape)
                        .then(
                            if (hazeState != null) {
                                // Without a haze state (tablets) the backdrop is only a clipped
                                // empty box and draws nothing.
                                Modifier.hazeEffect(state = hazeState, style = hazeStyle)
                            } else {
                                Modifier
                            }
                        )
                )
            }

            OutlinedTextField(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Writes the size on every layout. A changed size updates the backdrop box
                        // above, converted from pixels to dp with the current density.
                        size.value = it.size
                    }
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusEvent {
                        if (it.isFocused) {
                            // bringIntoView is a suspend call, so it runs in the remembered scope;
                            // each focus gain asks any scrolling parent to reveal the field.
                            scope.launch {
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    },
                label = {
                    Text(
                        text = "newsletter_mail".localize("E-Mail-Adresse eingeben*"),
                        fontSize = sizes.textFieldFontSize,
                        fontFamily = fcSansFamily,
                        lineHeight = sizes.textFieldLineHeight,
                    )
                },
                textStyle = LocalTextStyle.current.copy(
                    fontWeight = FontWeight.SemiBold
                ),
                isError = isError,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                lineLimits = TextFieldLineLimits.SingleLine,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = colors.interactionContainer.copy(alpha = .03f),
                    textColor = colors.textFieldContent,
                    unfocusedBorderColor = colors.interactionContainer,
                    focusedBorderColor = colorResource(id = R.color.global_blue),
                    errorBorderColor = colors.error,
                    unfocusedLabelColor = colors.textFieldContent,
                    cursorColor = colorResource(id = R.color.global_blue)
                )
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmall))
        // The error slides in under the field, limited to the same width fraction as the title.
        AnimatedVisibility(
            visible = isError,
            modifier = Modifier.fillMaxWidth(fraction = fieldWidth),
            enter = slideInVertically(),
            exit = slideOutVertically()
        ) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.small))
            // During the exit slide errorText is already null while the content is still drawn, so
            // orEmpty keeps the text non-null until it is gone.
            AlertText(text = errorText.orEmpty())
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Disclaimer(
    disclaimer: String,
    checked: Boolean,
    hazeState: HazeState?,
    hazeStyle: HazeStyle,
    colors: NewsletterColors,
    sizes: NewsletterSizes,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Saveable expansion state, starting collapsed.
    var disclaimerState by rememberSaveable { mutableStateOf(ExtensionStatus.RETRACTED) }
    // The up-arrow icon is turned 180 degrees when collapsed and 0 when expanded, animated over
    // 400 ms.
    val arrowState by animateFloatAsState(
        targetValue = when (disclaimerState) {
            ExtensionStatus.RETRACTED -> 180f
            ExtensionStatus.EXTENDED -> 0f
        },
        animationSpec = animationSpec(),
        label = "arrow rotation"
    )

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small), verticalAlignment = Alignment.Top) {
            // Turns off the Material minimum interactive size enforcement inside this block.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // The box is drawn at 32 dp with 4 dp corners. On phones the haze blur is applied
                // to its area.
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    modifier = Modifier
                        .then(
                            if (hazeState != null) {
                                Modifier.hazeEffect(state = hazeState, style = hazeStyle)
                            } else {
                                Modifier
                            }
                        )
                        .size(32.dp),
                    shape = RoundedCornerShape(4.dp),
                    backgroundColor = when (checked) {
                        true -> colors.checkedCheckboxBackground
                        false -> colors.uncheckedCheckboxBackground
                    },
                    borderColor = when (AppTheme.colorTheme) {
                        ColorTheme.LightMode -> {
                            when (checked) {
                                true -> Color.Transparent
                                false -> colors.interactionContainer
                            }
                        }

                        ColorTheme.DarkMode,
                        ColorTheme.CustomTransparent -> colors.interactionContainer
                    }
                ) {
                    Icon(Icons.Default.Check, null, tint = colors.checkboxIcon)
                }
            }

            // Switching state cross-fades the text and animates the height change with the same
            // 400 ms tween.
            AnimatedContent(
                targetState = disclaimerState,
                transitionSpec = {
                    fadeIn() togetherWith fadeOut() using SizeTransform { _, _ -> animationSpec() }
                }
            ) { state ->
                val annotatedString = when (state) {
                    ExtensionStatus.RETRACTED -> {
                        // Collapsed, only the text before the first closing paragraph tag is
                        // shown: "<p>A</p><p>B</p>" becomes "<p>A". Without that tag the full text
                        // is shown.
                        disclaimer.indexOfOrNull(firstParagraphDelimiter)?.let {
                            disclaimer.take(it)
                        } ?: disclaimer
                    }

                    ExtensionStatus.EXTENDED -> disclaimer
                }
                HtmlText(
                    html = annotatedString,
                    onLinkClick = onLinkClick,
                    color = colors.disclaimer,
                    fontSize = sizes.disclaimerFontSize,
                    lineHeight = sizes.disclaimerLineHeight.value.roundToInt()
                )
            }
        }

        // The whole ViewMore row is the tap target.
        ViewMore(
            arrowState = arrowState,
            status = disclaimerState,
            color = colors.divider,
            fontSize = sizes.dividerFontSize,
            lineHeight = sizes.dividerLineHeight,
            modifier = Modifier.clickable {
                // Reassigns the state through ExtensionStatus's not operator.
                disclaimerState = !disclaimerState
            }
        )
    }
}

@Composable
private fun ViewMore(
    arrowState: Float,
    status: ExtensionStatus,
    color: Color,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    modifier: Modifier = Modifier
) {
    // Merging descendants gives accessibility services the label, icon and dividers as one
    // element.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The row is a short divider of side-spacing width, the label, the rotating arrow, and
        // then a divider that fills the rest.
        Divider(color = color, modifier = Modifier.width(AppTheme.spacing.side))
        Spacer(modifier = Modifier.width(AppTheme.spacing.medium))
        Text(
            text = when (status) {
                ExtensionStatus.RETRACTED -> "newsletter_checkbox_text_show_more".localize("Mehr anzeigen")
                ExtensionStatus.EXTENDED -> "newsletter_checkbox_text_show_less".localize("Weniger anzeigen")
            },
            color = AppTheme.appColors.appBackgroundInverted,
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fcSansFamily,
            lineHeight = lineHeight,
        )
        // The icon is turned by the animated angle from Disclaimer, so the turn follows the text
        // expansion.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_up),
            contentDescription = null,
            modifier = Modifier.rotate(arrowState),
            tint = color
        )
        Spacer(modifier = Modifier.width(AppTheme.spacing.small))
        // weight(1f) makes this divider take all the width left in the row.
        Divider(color = color, modifier = Modifier.weight(1f))
    }
}

@Composable
@NonRestartableComposable
private fun Divider(
    color: Color,
    modifier: Modifier = Modifier
) {
    // Hairline is the thinnest line the display can draw.
    HorizontalDivider(modifier = modifier, thickness = Dp.Hairline, color = color)
}

@Composable
private fun SubmitButton(
    isEnabled: Boolean,
    colors: NewsletterColors,
    sizes: NewsletterSizes,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // On phones the button fills the width; on tablets it wraps its label. Both get a minimum
    // height of 50 dp.
    ButtonFrame(
        buttonContent = {
            AppButton(
                onClick = onSubmit,
                modifier = if (AppTheme.deviceCategory == DeviceCategory.Phone) {
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp)
                } else {
                    Modifier.heightIn(min = 50.dp)
                },
                enabled = isEnabled,
                content = {
                    Text(
                        text = "newsletter_button".localize("Jetzt absenden"),
                        fontSize = sizes.buttonFontSize,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = sizes.buttonLineHeight,
                    )
                }
            )
        },
        mandatoryContent = {
            Text(
                text = "newsletter_required_field".localize("*Plichtfeld"),
                color = colors.mandatory,
                fontSize = sizes.mandatoryFontSize,
                fontFamily = fcSansFamily,
                textAlign = TextAlign.Center,
                lineHeight = sizes.mandatoryLineHeight,
            )
        },
        modifier = modifier
    )
}

@Composable
private fun ButtonFrame(
    modifier: Modifier = Modifier,
    buttonContent: @Composable () -> Unit,
    mandatoryContent: @Composable () -> Unit
) {
    // Phones stack the button over the required-field note, centred. Tablets put them in one
    // full-width row, pushed to the two ends.
    when (AppTheme.deviceCategory) {
        DeviceCategory.Phone -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = modifier
            ) {
                // propagateMinConstraints passes the full-width minimum on, so the button
                // stretches across the column.
                Box(modifier = Modifier.fillMaxWidth(), propagateMinConstraints = true) {
                    buttonContent()
                }
                mandatoryContent()
            }
        }

        DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape -> {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                buttonContent()
                mandatoryContent()
            }
        }
    }
}

@Composable
internal fun Modifier.trapezoidOrnamentation(
    primaryColor: Color = Color(0xFF286CFC),
    secondaryColor: Color = AppColor.globalRed,
    middleProtrusion: Dp = 60.dp,
    bottomProtrusion: Dp = 30.dp,
    horizontalAspectRatio: Float = 1f
): Modifier {
    // Converted during composition; the drawing lambda below then works in pixels.
    val middleProtrusionPx = with(LocalDensity.current) { middleProtrusion.toPx() }
    val bottomProtrusionPx = with(LocalDensity.current) { bottomProtrusion.toPx() }
    // The content is drawn first, so both bands appear over the image. Example with ratio 1 on a
    // 120 by 300 px box: sideInset is 0, left is 0, right is 120, and ornamentHeight is min(120,
    // 300) = 120.
    return drawWithContent {
        drawContent()
        val width = size.width
        val height = size.height
        val sideInset = (1f - horizontalAspectRatio) / 2f
        val ornamentHeight = min(width, height) * horizontalAspectRatio
        val left = width * sideInset
        val right = width * (1 - sideInset)

        // Upper band along the top edge, fading in towards the right
        val topPath = Path().apply {
            moveTo(left + middleProtrusionPx, 0f)
            lineTo(right, ornamentHeight - middleProtrusionPx)
            lineTo(right, ornamentHeight)
            lineTo(left, 0f)
            close()
        }
        // Transparent up to two thirds of the width and fully primary at the right edge: for a
        // width of 120 the fade runs from x 80 to 120.
        val topBrush = Brush.horizontalGradient(
            colors = listOf(Color.Transparent, primaryColor),
            startX = width / 1.5f,
            endX = width
        )
        drawPath(path = topPath, brush = topBrush, blendMode = BlendMode.SrcOver)

        // Lower band along the bottom edge, fading out towards the middle
        val bottomLeft = left + bottomProtrusionPx
        // The lower band starts ornamentHeight above the bottom: 300 - 120 = 180 in the example.
        val bottomTop = height - ornamentHeight
        // With a bottom protrusion of 10 and a middle of 25 the band runs (10,190), (120,300),
        // (95,300), (10,215).
        val bottomPath = Path().apply {
            moveTo(bottomLeft, bottomTop + bottomProtrusionPx)
            lineTo(right, height)
            lineTo(right - middleProtrusionPx, height)
            lineTo(bottomLeft, bottomTop + middleProtrusionPx + bottomProtrusionPx)
            close()
        }
        // The gradient starts at x 0, so it is fully secondary at the left and transparent from
        // (width - bottomProtrusion) / 2 on: (120 - 10) / 2 = 55 in the example.
        drawPath(
            path = bottomPath,
            brush = Brush.horizontalGradient(
                colors = listOf(secondaryColor, Color.Transparent),
                endX = (width - bottomProtrusionPx) / 2
            ),
            blendMode = BlendMode.SrcOver
        )
    }.clip(TrapezoidShape(horizontalAspectRatio))
}

/**
 * Clicks outside do not close the dialog. The confirm button and back press both call
 * onDismissRequest, which in Newsletter clears the flag.
 */
@Composable
private fun SuccessDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onDismissRequest) {
                Text("Super!")
            }
        },
        text = {
            Text(text = "newsletter_success".localize("Vielen Dank!"))
        },
        modifier = modifier,
        shape = RoundedCornerShape(2.dp),
        containerColor = AppColor.widgetBackground,
        textContentColor = AppTheme.appColors.appBackgroundInverted,
        titleContentColor = AppTheme.appColors.appBackgroundInverted,
        properties = DialogProperties(
            dismissOnClickOutside = false
        )
    )
}

/**
 * Renders the block on a tablet-sized device in both orientations and in light and dark themes,
 * with an empty trigger flow so no dialog appears.
 */
@Composable
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait")
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@PreviewLightDark
private fun Preview() {
    AppTheme {
        Newsletter(
            state = NewsletterState.empty.copy(
                background = ImageSource.of("fdfsdfsdf.jpg"),
                text = "Ich möchte regelmäßig vom Verein informiert werden. Den Newsletter kann ich jederzeit abmelden.",
                title = "Ich möchte News direkt per Mail erhalten!"
            ),
            triggers = flowOf(),
            padding = PaddingValues(64.dp),
            height = 500,
            actions = NewsletterActions.empty,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Preview
@Composable
private fun ImagePreview() {
    AppTheme {
        // Shows the ornament with its default sizes and ratio on the bundled arena image.
        Image(
            modifier = Modifier.fillMaxWidth().trapezoidOrnamentation(),
            painter = painterResource(R.drawable.arena_full),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Generic so the same 400 ms ease serves both the float rotation and the size transform.
 */
private fun <A> animationSpec(): TweenSpec<A> = tween(
    durationMillis = 400,
    easing = FastOutSlowInEasing
)

/**
 * Maps indexOf's -1 for not found to null, so callers can use a null fallback.
 */
private fun String.indexOfOrNull(element: String): Int? {
    val index = indexOf(element)
    if (index == -1) {
        return null
    }
    return index
}

/**
 * One or more allowed characters, an @, a domain, then a dot and at least two letters, matched
 * against the whole input.
 */
private const val emailPattern = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"
/**
 * Marks where the collapsed disclaimer is cut.
 */
private const val firstParagraphDelimiter = "</p>"
