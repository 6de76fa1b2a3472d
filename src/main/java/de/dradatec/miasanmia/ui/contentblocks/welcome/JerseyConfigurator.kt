/*
 * Renders jersey images and the bottom sheet in which a user picks a jersey type and enters a name
 * and number. JerseyConfiguratorSheet holds no edit state of its own: the selector and both text
 * fields pass each change up through onJerseyChange as a copy of the local configuration, and the
 * caller must feed the new value back in. Saving depends on comparing that copy with the remote
 * configuration and on the length limits. JerseySelector lists the shop's types for one view and
 * hands each to JerseyOptionItem, which builds an optimized image URL and draws it through Jersey.
 * AnimatedJerseyDisplay builds the back-view URL from the shop configuration and shows it either
 * with a fade or with a bottom-anchored reveal that is driven by image-load success callbacks,
 * while preview mode swaps images for plain surfaces or a bundled drawable.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import android.content.res.Configuration
import de.dradatec.miasanmia.tools.UrlString
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.composables.core.ModalBottomSheetState
import de.dradatec.miasanmia.authentication.AlertText
import de.dradatec.miasanmia.image.fromSvg
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.lerp
import de.dradatec.miasanmia.tools.offsetInParent
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.BottomSheetDefaults
import de.dradatec.miasanmia.ui.contentblocks.shared.MatchDetailBottomSheet2
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.components.rememberPlaceholderColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.ui.theme.compositionlocal.colorResource
import de.dradatec.miasanmia.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * Renders the sheet preview twice, once in the default mode and once in night UI mode, so both
 * colour schemes can be checked.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun Preview() {
    AppTheme {
        JerseyConfiguratorSheetPreview()
    }
}

/**
 * Composable Trikotbild (aus URL)
 */
@Composable
fun Jersey(
    text: String,
    url: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    showText: Boolean = true
) {
    // Merging descendants makes the label and the image one accessibility node. The clickable
    // modifier that JerseyOptionItem passes in sits on this same node.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (showText) {
            Text(text)
        }
        // The 0.75 width-to-height ratio reserves the image area before the image loads, e.g. 300
        // px wide gives 400 px tall. TopStart lets offsetInParent place the check mark instead of
        // relying on alignment.
        Box(modifier = Modifier.aspectRatio(0.75f), contentAlignment = Alignment.TopStart) {
            // In der Vorschau nur eine Fläche statt des Bildes
            if (AppTheme.isPreview) {
                Box(Modifier.background(AppTheme.appColors.widgetBackgroundHighlight).matchParentSize())
            } else {
                // The image gets a null content description, so only the optional label text above
                // describes the option.
                AsyncImage(
                    url,
                    null,
                    Modifier.matchParentSize()
                )
            }
            // The check mark is composed after the image, so it is drawn on top of it.
            if (checked) {
                JerseyCheckMark(Modifier.offsetInParent(0.80f, 0.82f))
            }
        }
    }
}

/**
 * Composable Trikot Reveal-Animation
 *
 * Zeigt den Trikot-Bildausschnitt, ein Edit-Button setzt sich oben drüber
 */
@Composable
fun AnimatedJerseyDisplay(
    shopConfiguration: ShopConfiguration,
    jerseyConfiguration: JerseyConfiguration,
    size: Int? = null,
    modifier: Modifier = Modifier,
    state: VisibilityState? = VisibilityState.Shown,
    onAnimationComplete: () -> Unit = {},
    onEdit: (() -> Unit)? = null,
    visible: Boolean = false,
    showPlaceholderDefault: Boolean = false,
    isLoaded: Boolean = false
)
{
    // Ohne Cloudinary-URL bleibt die URL leer
    val url = shopConfiguration.getCloudinaryUrl(jerseyConfiguration[JerseyView.Back])?.let { (layers, path) ->
        val prefix = "https://img.shop.example/image/upload"

        // rememberOptimizedUrl is only composed while the shop configuration yields a path. The
        // layer splice below assumes the optimized URL still starts with the prefix: with prefix
        // P, optimized URL P/a/b.png and layers /l1, the result is P/l1/a/b.png.
        val rememberedUrl = rememberOptimizedUrl(ImageSource.of("$prefix${path.path}"), TransformationPreset.Original, size)
        // Ebenen direkt hinter dem Präfix in die URL einsetzen
        if (layers != null) "${rememberedUrl.take(prefix.length)}$layers${rememberedUrl.drop(prefix.length)}" else rememberedUrl
    } ?: ""

    // visible chooses between two display modes. One is a centred fade-in of the whole image; the
    // other is a bottom-anchored reveal in which the image grows upward, and only that second mode
    // has the edit button.
    Box(modifier = modifier, contentAlignment = if (visible) Alignment.Center else Alignment.BottomCenter) {
        if (visible) {
            // Both flags are keyed on url, so a new URL restarts the fade. With
            // showPlaceholderDefault true, the image starts fully shown and the loading text is
            // never drawn. Otherwise the text shows and the image stays transparent until
            // onSuccess sets fadeIn.
            val fadeIn = remember(url) { mutableStateOf(showPlaceholderDefault) }

            val shouldShowPlaceholder = remember(url) { mutableStateOf(!showPlaceholderDefault) }

            // Animate value
            val animate = animateFloatAsState(targetValue = if (fadeIn.value) 1f else 0f, animationSpec = tween(durationMillis = if (showPlaceholderDefault) 0 else 1500, delayMillis = 0), label = "jersey fade animation")

            // Reruns for every animated value. Once the fade passes 0.1, the loading text is
            // removed, and on reaching 1 the caller is notified. With showPlaceholderDefault true,
            // the first value is already 1, so onAnimationComplete fires on the first composition.
            LaunchedEffect(animate.value) {
                if (animate.value > 0.1f) {
                    shouldShowPlaceholder.value = false
                }
                if (animate.value >= 1f) {
                    onAnimationComplete()
                }
            }

            if (shouldShowPlaceholder.value) {
                Text(
                    text = localize("myfcbayern_jersey_loading", "Trikot wird erzeugt..."),
                    color = rememberPlaceholderColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = fcSansFamily
                )
            }

            // The description joins the localized label with name, number and type, separated by
            // commas. Alpha follows the fade unless showPlaceholderDefault fixes it at 1.
            AsyncImage(
                model = url,
                contentDescription =
                localize("accessibility_jersey_description", "Trikot") + ", " +
                        jerseyConfiguration.name + ", " +
                        jerseyConfiguration.number + ", " +
                        jerseyConfiguration.type,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        alpha = if (showPlaceholderDefault) 1f else animate.value
                    },
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center,
                onSuccess = {
                    fadeIn.value = true
                }
            )
        } else {
            // This flag is not keyed on url; URL changes are handled by the effect further down.
            // With isLoaded false the reveal starts complete, because fadeIn is true and animate
            // starts at 1. With isLoaded true the image waits hidden for its load. The tween
            // length follows the current target: 1500 ms when growing to 1 and 1 ms when
            // collapsing to 0, so a reset is near instant.
            val fadeIn = remember { mutableStateOf(!isLoaded) }

            // Reveal-Animation: Bild von unten nach oben aufziehen
            val animate = animateFloatAsState(targetValue = if (fadeIn.value) 1f else 0f, animationSpec = tween(durationMillis = if (fadeIn.value) 1500 else 1, delayMillis = 0), label = "reveal animation")

            // In preview mode, a translucent surface and the loading text replace the image, so no
            // load callbacks run and no edit-state effects are set up.
            if (AppTheme.isPreview) {
                Box(Modifier
                    .clipToBounds()
                    .background(AppTheme.appColors.widgetBackgroundHighlight.copy(alpha = 0.3f))
                    .fillMaxSize())

                Text(
                    text = localize("myfcbayern_jersey_loading", "Trikot wird erzeugt..."),
                    modifier = Modifier.align(Alignment.Center),
                    color = rememberPlaceholderColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold)
            } else {
                // Blockiert das Zurücksetzen beim ersten Start
                val isInitialLoaded = remember {
                    mutableStateOf(true)
                }
                // Wechselt bei jedem erfolgreich geladenen Bild
                val shouldAjustBottomExtract = remember {
                    mutableStateOf(false)
                }
                val drawPlaceholder = remember {
                    mutableStateOf(isLoaded)
                }
                // Das erste geladene Bild startet keine Animation
                val firstAppearance = remember {
                    mutableStateOf(isLoaded)
                }
                // After the first composition, each new URL collapses the image to zero height and
                // alpha. It also shows the loading text again until the new image reports success.
                LaunchedEffect(url) {
                    if (!isInitialLoaded.value) {
                        fadeIn.value = false
                        drawPlaceholder.value = true
                    }
                }

                // This effect is keyed on a flag that onSuccess flips, so it reruns once per
                // successful load. When isLoaded is true, its run at first composition is skipped,
                // and the hidden image is revealed only after it loads. Otherwise that first run
                // already calls onAnimationComplete with the image complete. Each later run hides
                // the text, waits 10 ms, notifies the caller, then grows the image from 0 to 1
                // over 1500 ms.
                LaunchedEffect(shouldAjustBottomExtract.value) {
                    if (firstAppearance.value) {
                        firstAppearance.value = false
                        return@LaunchedEffect
                    }
                    drawPlaceholder.value = false
                    delay(10.milliseconds)
                    onAnimationComplete()
                    fadeIn.value = true
                }
                // Clears the flag once after the first composition, so only later url changes
                // reach the reset above.
                LaunchedEffect(Unit) {
                    isInitialLoaded.value = false
                }

                if (drawPlaceholder.value) {
                    // Placeholder Animation
                    Text(
                        text = localize("myfcbayern_jersey_loading", "Trikot wird erzeugt..."),
                        modifier = Modifier.align(Alignment.Center),
                        color = rememberPlaceholderColor(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fcSansFamily
                    )
                }

                // Bereits geladen, aber noch nicht aufgedeckt: volle Höhe, unsichtbar
                val revealPending = isLoaded && !fadeIn.value
                // Height and alpha both follow animate. At 0.5, for example, the image takes half
                // the box height, anchored at the bottom and scaled by FillHeight to that height.
                // While revealPending is true it keeps full height but stays invisible, and state
                // Hidden forces alpha 0 regardless of progress.
                AsyncImage(
                    model = url,
                    contentDescription =
                    localize("accessibility_jersey_description", "Trikot") + ", " +
                            jerseyConfiguration.name + ", " +
                            jerseyConfiguration.number + ", " +
                            jerseyConfiguration.type,
                    modifier = Modifier.fillMaxHeight(if (revealPending) 1f else animate.value),
                    contentScale = ContentScale.FillHeight,
                    alignment = Alignment.BottomCenter,
                    alpha = if (revealPending || state == VisibilityState.Hidden) 0f else animate.value,
                    onSuccess = {
                        shouldAjustBottomExtract.value = !shouldAjustBottomExtract.value
                    }
                )
            }
            // Edit Button oben links
            if (onEdit != null) {
                // The button is placed at 0.7/0.7 via offsetInParent. Its alpha is computed by
                // lerp from the reveal progress animate.value, so it depends on the same animation
                // as the image.
                JerseyEditButton(onEdit, modifier=Modifier.align(Alignment.TopStart).offsetInParent(0.7f, 0.7f).alpha(lerp(0f, 1f, 0.6f, 1f, animate.value)))
            }
        }
    }
}

@Composable
fun JerseyCheckMark(modifier: Modifier = Modifier) {
    // A 30 dp circle with a white icon. The clip comes before the background, so the fill is cut
    // to the circle.
    Box(
        modifier = modifier
            .size(30.dp)
            .clip(CircleShape)
            .background(Color(0xFF286CFC)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painterResource(R.drawable.checkmark_jersey_config),
            null,
            tint = Color.White,
        )
    }
}

// Hintergrundbild für das Bottom Sheet
@Composable
private fun Background(
    url: String?,
    modifier: Modifier = Modifier,
    onDraw: ContentDrawScope.() -> Unit) {
    // This shadows the parameter so both branches below get the overlay. onDrawWithContent draws
    // the image first and onDraw after it, so the callback paints over the picture; the sheet
    // header uses this for its gradient.
    val modifier = modifier.drawWithCache {
        onDrawWithContent {
            drawContent()
            onDraw()
        }
    }

    // In preview mode, a bundled drawable replaces the remote SVG and is cropped into the same
    // area.
    if (AppTheme.isPreview) {
        Image(
            painterResource(R.drawable.myfcbayern_raute),
            null,
            modifier,
            contentScale = ContentScale.Crop
        )
    } else {
        // The request is built through fromSvg with the possibly null url. Crop fills the whole
        // area and cuts off any overflow.
        AsyncImage(
            ImageRequest.Builder(LocalContext.current).fromSvg(url).build(),
            null,
            modifier,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The sheet only renders localJerseyConfiguration and reports each edit through onJerseyChange.
 * remoteJerseyConfiguration is used only to tell whether there are unsaved changes.
 */
@Composable
fun JerseyConfiguratorSheet(
    shopConfiguration: ShopConfiguration,
    localJerseyConfiguration: JerseyConfiguration,
    remoteJerseyConfiguration: JerseyConfiguration,
    source: ImageSource?,
    width: Float?, // Breite des Sheets für die Bildoptimierung
    onJerseyChange: (JerseyConfiguration) -> Unit,
    bottomSheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
    onSubmit: (JerseyConfiguration) -> Unit,
    modifier: Modifier = Modifier
) {

    // The header draws the optimized background image, sized to the sheet width when it is known.
    // Over it lies a horizontal gradient of the background colour, running from 90 % to 80 %
    // opacity.
    MatchDetailBottomSheet2(
        title = localize("myfcbayern_bottomsheet_title", "Trikot bearbeiten").uppercase(),
        state = bottomSheetState,
        onDismiss = onDismiss,
        colors = BottomSheetDefaults.bottomSheetColors(
            title = AppTheme.appColors.appBackgroundInverted
        ),
        headerContent = {
            val url = source.let { if (it != null) rememberOptimizedUrl(it, TransformationPreset.Original, width?.toInt()) else null }
            val color = AppTheme.appColors.appBackground
            Background(url = url, modifier = Modifier.matchParentSize(), onDraw = {
                drawRect(brush = Brush.horizontalGradient(colors = listOf(color.copy(alpha = 0.9f), color.copy(alpha = 0.8f)), startX = 0f, endX = size.width))
            })
        },
        modifier = modifier,
        content = {
            val contentPadding = PaddingValues(horizontal = AppTheme.spacing.medium)
            Column(
                Modifier
                    .imePadding()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top) {
                // This local modifier shadows the function's parameter. The text fields get only
                // horizontal padding, while the parameter goes to the sheet itself.
                val modifier = Modifier.padding(contentPadding)
                Spacer(Modifier.height(AppTheme.spacing.large))

                // Choosing a type only changes type in the local copy; nothing is saved until one
                // of the submit paths runs.
                JerseySelector(
                    shopConfiguration = shopConfiguration,
                    selectedType = localJerseyConfiguration.type,
                    onTypeSelected = {
                        onJerseyChange(localJerseyConfiguration.copy(type = it))
                    },
                    contentPadding = contentPadding, width = width
                )
                Spacer(Modifier.height(AppTheme.spacing.large))

                val focusManager = LocalFocusManager.current
                // One requester and one scope serve both fields. Whichever field gains focus
                // launches bringIntoView, so it scrolls into the visible part of the column.
                val requester = remember { BringIntoViewRequester() }
                val scope = rememberCoroutineScope()

                val hinzu = localize("myfcbayern_bottomsheet_marks", "Zeichen")
                // Both limits are checked on length only, 14 for the name and 2 for the number.
                // Longer input is still accepted into the field, but it shows the error, turns the
                // counter red and blocks saving. A 15-character name, for example, gives the
                // counter 15/14.
                val textNameError = localJerseyConfiguration.name.length > 14
                val nameValidation = "${localJerseyConfiguration.name.length}/14 ${hinzu}"
                TextField(
                    title = localize("myfcbayern_bottomsheet_name_title", "Name eingeben"),
                    counter = nameValidation,
                    value = localJerseyConfiguration.name,
                    onValueChange = { onJerseyChange(localJerseyConfiguration.copy(name = it)) },
                    modifier = modifier
                        .fillMaxWidth()
                        .onKeyEvent {
                            // A hardware Enter key-down moves focus down to the number field and
                            // is consumed. Every other key event passes on.
                            if (it.type == KeyEventType.KeyDown && it.key == Key.Enter) {
                                focusManager.moveFocus(FocusDirection.Down)
                                true
                            } else {
                                false
                            }
                        }
                        .bringIntoViewRequester(requester)
                        .onFocusEvent {
                            if (it.isFocused) {
                                scope.launch {
                                    // Feld über der Tastatur sichtbar machen
                                    requester.bringIntoView()
                                }
                            }
                        },
                    errorMessage = localize("myfcbayern_bottomsheet_name_error", "Bitte verringere deine Zeichenanzahl").takeIf { textNameError },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    })
                )
                Spacer(Modifier.height(16.dp))
                // KeyboardType.Number only selects the keyboard layout and does not filter what is
                // typed, so the length check is the only rule applied here.
                val textNumberError = localJerseyConfiguration.number.length > 2

                // Speichern nur bei Änderungen und gültigen Eingaben
                val confirmed = localJerseyConfiguration != remoteJerseyConfiguration && !textNameError && !textNumberError

                // The counter shows current length against the limit, e.g. 2/2 followed by the
                // localized word for characters.
                val numberValidation="${localJerseyConfiguration.number.length}/2 ${hinzu}"
                TextField(
                    title = localize("myfcbayern_bottomsheet_number_title", "Nummer eingeben"),
                    counter = numberValidation,
                    value = localJerseyConfiguration.number,
                    onValueChange = { onJerseyChange(localJerseyConfiguration.copy(number = it)) },
                    modifier = modifier
                        .fillMaxWidth()
                        .onKeyEvent {
                            // Enter submits only when confirmed, but the event is consumed either
                            // way, so Enter in this field never does anything else.
                            if (it.type == KeyEventType.KeyDown && it.key == Key.Enter) {
                                if (confirmed) {
                                    onSubmit(localJerseyConfiguration)
                                }
                                true
                            } else {
                                false
                            }
                        }
                        .bringIntoViewRequester(requester)
                        .onFocusEvent {
                            if (it.isFocused) {
                                scope.launch {
                                    // Feld über der Tastatur sichtbar machen
                                    requester.bringIntoView()
                                }
                            }
                        },
                    errorMessage = localize("myfcbayern_bottomsheet_number_error", "Bitte verringere deine Zeichenanzahl").takeIf { textNumberError },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Send
                    ),
                    keyboardActions = KeyboardActions(onSend = {
                        focusManager.clearFocus()
                        if (confirmed) {
                            // The IME Send action clears focus first, then submits under the same
                            // condition as Enter and the button.
                            onSubmit(localJerseyConfiguration)
                        }
                    })
                )
                Spacer(Modifier.height(AppTheme.spacing.medium))
                // The button uses the same confirmed flag, so all three submit paths share one
                // rule: the local copy differs from the remote one and both lengths are valid.
                SubmitButton(text = localize("myfcbayern_bottomsheet_submit", "Einstellungen speichern"), enabled = confirmed, onClick = {
                    onSubmit(localJerseyConfiguration)
                }, modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxWidth()
                    .height(50.dp))
                Spacer(Modifier.height(AppTheme.spacing.medium))
            }
        }
    )
}

@Composable
fun JerseySelector(
    shopConfiguration: ShopConfiguration,
    selectedType: String,
    onTypeSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = AppTheme.spacing.medium),
    width: Float? = null, // Breite des Sheets für die Bildoptimierung
    fraction: Float = 0.3f,
    enabled: Boolean = true,
    view: JerseyView? = JerseyView.Front,
    label: String? = "",
    secondLabel: String? = ""
) {
    // Sums the left and right padding in pixels, resolved as left-to-right. JerseyOptionItem
    // subtracts this from the sheet width; 16 dp on each side at density 2, for example, gives 64
    // px.
    val horizontalPadding = LocalDensity.current.run {
        contentPadding.calculateLeftPadding(LayoutDirection.Ltr).toPx() + contentPadding.calculateRightPadding(LayoutDirection.Ltr).toPx()
    }
    // Verwendung des Shop Konfigurationssystems
    val list = shopConfiguration.types
        .filterKeys { it.view == view }
        .filterValues { it.showInConfigurator }
        .entries.toList()

    // The list shown holds only types whose key matches view and that have showInConfigurator set,
    // in the map's iteration order; with view null, only keys whose view is null match.
    // fillMaxWidth with wrapContentWidth, plus centred spacing, centres the row when the items are
    // narrower than the available width.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentWidth(),
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.spacing.medium,
            Alignment.CenterHorizontally)
    ) {
        // Items are passed as map entries, so each keeps its JerseyOption key. The key's type
        // string is what selection compares and reports.
        items(list) { data ->
            JerseyOptionItem(data, width, selectedType, onTypeSelected, fraction, enabled, horizontalPadding)
        }
    }
}

@Composable
private fun TextField(
    title: String, counter: String, value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,

    errorMessage: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The error state comes only from whether a message is given, so callers pass null for
        // valid input. The counter colour, border, cursor and message all follow it.
        val isError=errorMessage!=null
        val errorColor = AppColor.globalRed
        Row(modifier=Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            Text(title)
            Text(counter, color = if (isError) errorColor else LocalContentColor.current)
        }
        Spacer(Modifier.height(AppTheme.spacing.small))
        val appColors = AppTheme.appColors
        // Container colours are set to the app background for the unfocused and error states.
        // Colours that are not given keep the Material defaults.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedContainerColor = appColors.appBackground,
                errorContainerColor = appColors.appBackground,
                cursorColor = colorResource(R.color.global_blue),
                errorCursorColor = errorColor,
                focusedBorderColor = colorResource(R.color.global_blue),
                errorBorderColor = errorColor
            )
        )
        Spacer(Modifier.height(AppTheme.spacing.extraSmall))
        // Fehlermeldung
        AnimatedVisibility(visible = isError,
            enter = slideInVertically(),
            exit = slideOutVertically()) {
            // The message slides in and out vertically when isError changes. The fallback to an
            // empty string only matters during the exit animation, after the message has become
            // null.
            Spacer(Modifier.height(AppTheme.spacing.small))
            AlertText(errorMessage ?: "")
        }
    }
}

@Composable
private fun SubmitButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The extra accessibility text is used only while the button is disabled.
    val description = localize("accessibility_myfcbayern_bottomsheet_submit")

    // Deaktiviert: eigene Beschreibung, Rolle und Zustand für Screenreader
    AppButton(onClick = onClick, modifier = if (enabled) modifier else modifier.clearAndSetSemantics {
        // clearAndSetSemantics replaces the button's own semantics, so the label, role and
        // disabled state are set here by hand.
        contentDescription = "$text, $description"
        role = Role.Button
        // The when is used as a value, so it must cover every Language; adding a language requires
        // a branch here.
        stateDescription = when (FcbLocalization.language) {
            Language.German -> "Deaktiviert"
            Language.English -> "deactivated"
            Language.Spanish -> "desactivado"
        }
    }, enabled = enabled) {
        SubmitButtonContent()
    }
}

@Composable
fun JerseyEditButton(onClick: () -> Unit, modifier: Modifier = Modifier, color: Color = AppColor.globalRed) {
    // shadow with a positive elevation also clips to CircleShape, and the background then fills
    // that circle with color, which defaults to the global red.
    IconButton(onClick, modifier
        .shadow(4.dp, CircleShape)
        .background(color, CircleShape)) {
        JerseyEditIcon()
    }
}

/**
 * These three helpers delegate to JerseyConfiguratorComposables.
 */
@Composable
private fun JerseyConfiguratorSheetPreview() = JerseyConfiguratorComposables.previewContent()

/**
 * SubmitButtonContent passes its RowScope receiver on as an argument.
 */
@Composable
private fun RowScope.SubmitButtonContent() = JerseyConfiguratorComposables.submitButtonLabel(this)

@Composable
private fun JerseyEditIcon() = JerseyConfiguratorComposables.editIcon()

/**
 * One jersey type of the selector: its image at the item's share of the row, checked while it is
 * the selected type. A tap selects the type unless the selector is disabled.
 */
@Composable
private fun LazyItemScope.JerseyOptionItem(
    data: Map.Entry<JerseyOption, ShopConfiguration.Type>,
    width: Float?,
    selectedType: String,
    onTypeSelected: (String) -> Unit,
    fraction: Float,
    enabled: Boolean,
    horizontalPadding: Float,
) {
    // The entry splits into the option key, used for selection, and the shop's type, used for the
    // label and the image path.
    val (option, type) = data
    val prefix = "https://img.shop.example/image/upload"
    // The row's width less its padding, times the share of one item, e.g. (1000 - 64) * 0.3 = 280 px.
    val itemWidth = width?.let { ((it - horizontalPadding) * fraction).roundToInt() }
    // The default image path is preferred over the personalized one. With neither path, url is the
    // empty string.
    val url = (type.default?.cloudinaryPath ?: type.personalized?.cloudinaryPath)
        ?.let { rememberOptimizedUrl(ImageSource.of("$prefix${UrlString.FilePath(it).path}"), TransformationPreset.Original, itemWidth) }
        ?: ""
    val density = LocalDensity.current
    // With a known width, the item gets a fixed dp width matching the pixel size the image was
    // optimized for; 280 px at density 2, for example, is 140 dp. Without a width, it takes
    // fraction of the parent's maximum width.
    Jersey(
        text = type.label,
        url = url,
        checked = option.type == selectedType,
        modifier = Modifier
            .then(
                if (itemWidth != null) Modifier.width(with(density) { itemWidth.toDp() })
                else Modifier.fillParentMaxWidth(fraction)
            )
            .clickable(enabled = enabled, role = Role.RadioButton) { onTypeSelected(option.type) },
    )
}
