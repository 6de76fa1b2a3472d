/*
 * Renders a welcome block with a background image, a title, HTML text, a jersey preview, profile
 * and buy buttons, and a bottom sheet for configuring the jersey. Welcome owns the shared state:
 * the sheet state, a saveable local copy of the jersey configuration that the sheet edits, and the
 * jersey's visibility. Editing opens the sheet. Submitting hides the jersey, reports the
 * configuration and closes the sheet. When the jersey's animation completes, its visibility flips
 * back to shown. Phones get a vertical layout and tablets a horizontal one; both draw through
 * Background with their own gradient overlay, and only the vertical layout tags the shop link with
 * referral parameters.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.fromSvg
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.isActive
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.components.AppOutlinedButton
import de.dradatec.miasanmia.ui.theme.components.HtmlText
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcbSansTypography
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import kotlin.math.roundToInt

@Composable
public fun Welcome(
    state: WelcomeState,
    jerseyConfiguration: JerseyConfiguration,
    shopConfiguration: ShopConfiguration,
    contentPadding: PaddingValues,
    actions: WelcomeActions,
    modifier: Modifier = Modifier,
    visibility: VisibilityState = VisibilityState.Shown,
    colors: WelcomeColors = WelcomeDefaults.welcomeColors(),
    sizes: WelcomeSizes = WelcomeDefaults.welcomeSizes()
) {
    val sheetState = rememberModalBottomSheetState(SheetDetent.Hidden)
    // Keyed on the incoming configuration, so the local edit copy starts over whenever the caller
    // passes a new one. The Saver keeps it across activity recreation. Edits made in the sheet
    // land only here until they are submitted.
    var jerseyConfig by rememberSaveable(jerseyConfiguration, stateSaver = JerseyConfiguration.Saver) { mutableStateOf(jerseyConfiguration) }
    // Share of the window width used for the sheet. It is passed both as the pixel width given to
    // the sheet and as its fillMaxWidth fraction, so the two stay consistent. For example, a 1280
    // px landscape tablet window gives a 640 px sheet.
    val sheetFraction = when (AppTheme.deviceCategory) {
        DeviceCategory.Phone, DeviceCategory.TabletPortrait -> 1f
        DeviceCategory.TabletLandscape -> 0.5f
    }

    // Plain remember, not saveable, so it resets to Shown on recreation. onSubmit sets it to
    // Hidden, and onShow sets it back once the jersey animation reports completion.
    var jerseyVisibility by remember { mutableStateOf(VisibilityState.Shown) }

    // The sheet is only composed while the state reports isActive. LaunchedEffect(Unit) therefore
    // runs once each time the sheet enters composition, which calls onJerseyConfigAppear once per
    // opening.
    if (sheetState.isActive) {
        LaunchedEffect(Unit) { actions.onJerseyConfigAppear() }
        val windowBounds = rememberWindowBounds()
        // Writes only the local copy, so the sheet reflects each change while the remote
        // configuration stays untouched.
        val onUpdateJerseyConfig = remember(jerseyConfig) { { it: JerseyConfiguration -> jerseyConfig = it } }
        val onHideSheet = remember(sheetState) { { sheetState.currentDetent = SheetDetent.Hidden } }
        // The order matters: the jersey is hidden before the submit is reported and before the
        // sheet closes, so the jersey is already hidden when the block shows it again.
        val onSubmit = remember(actions, sheetState) {
            { it: JerseyConfiguration ->
                jerseyVisibility = VisibilityState.Hidden
                actions.onJerseySubmit(it)
                onHideSheet()
            }
        }
        // The sheet receives both the edited copy and the incoming configuration. Its width is
        // null while the window bounds are not yet known.
        JerseyConfiguratorSheet(
            shopConfiguration = shopConfiguration,
            localJerseyConfiguration = jerseyConfig,
            remoteJerseyConfiguration = jerseyConfiguration,
            source = state.backgroundImage,
            width = windowBounds?.let { it.width * sheetFraction },
            onJerseyChange = onUpdateJerseyConfig,
            bottomSheetState = sheetState,
            onDismiss = onHideSheet,
            onSubmit = onSubmit,
            modifier = Modifier.fillMaxWidth(sheetFraction)
        )
    }

    // When the block is hidden, Jersey gets no edit callback at all. Otherwise the callback
    // expands the sheet fully and then sends the tracking event.
    val onEdit: (() -> Unit)? = when (visibility) {
        VisibilityState.Hidden -> null
        VisibilityState.Shown -> remember(sheetState, actions) {
            {
                sheetState.currentDetent = SheetDetent.FullyExpanded
                actions.trackEvent(
                    "item-click",
                    mapOf(
                        "itemName" to "myfcbayern_jersey_edit_button",
                        "pageName" to "myDradaTec"
                    )
                )
            }
        }

    }
    val onShow = remember { { jerseyVisibility = VisibilityState.Shown } }

    // Both layouts receive the incoming jerseyConfiguration, not the local edit copy, so the
    // preview and the buy link change only when the caller passes a new configuration.
    when (AppTheme.deviceCategory) {
        DeviceCategory.Phone -> WelcomeVertical(state, jerseyConfiguration, shopConfiguration, jerseyVisibility, contentPadding, actions, onShow, onEdit, modifier, colors, sizes)
        DeviceCategory.TabletPortrait,
        DeviceCategory.TabletLandscape -> WelcomeHorizontal(state, jerseyConfiguration, shopConfiguration, jerseyVisibility, contentPadding, actions, onShow, onEdit, modifier, colors, sizes)
    }
}

/**
 * Phone layout: a column of title, text, jersey and the two full-width buttons over a background.
 * The jersey's pixel width is the window width minus four side paddings, and the shop link is
 * tagged with a language-specific referral id.
 */
@Composable
private fun WelcomeVertical(
    state: WelcomeState,
    jerseyConfig: JerseyConfiguration,
    shopConfiguration: ShopConfiguration,
    jerseyVisibility: VisibilityState,
    values: PaddingValues,
    actions: WelcomeActions,
    onShow: () -> Unit,
    onEdit: (() -> Unit)?,
    modifier: Modifier,
    colors: WelcomeColors,
    sizes: WelcomeSizes
) {
    val appBackground = AppTheme.appColors.appBackground
    // Remembered per background color so that Background's drawWithCache key stays stable across
    // recompositions. The gradient runs from 66% alpha at the top to opaque at the bottom of the
    // drawn area.
    val overlay = remember(appBackground) {
        val overlay: ContentDrawScope.() -> Unit = {
            val gradient = Brush.verticalGradient(
                listOf(
                    appBackground.copy(alpha = 0.66f),
                    appBackground
                ),
                startY = 0f,
                endY = size.height
            )
            drawRect(gradient, blendMode = BlendMode.SrcOver)
        }
        overlay
    }
    // A null window width requests the optimized URL without a width.
    val backgroundUrl = state.backgroundImage?.rememberOptimizedUrl(TransformationPreset.Original, width = rememberWindowBounds()?.width)
    val windowBounds = rememberWindowBounds()
    // Four side paddings in pixels. For example, a 16 dp side spacing at density 2.75 gives 44 px,
    // times 4 is 176 px.
    val sidePaddingFactor = with(LocalDensity.current) { AppTheme.spacing.side.toPx() } * 4

    // Does nothing when the shop has no URL for the back view of the jersey. The trailing Unit
    // makes the lambda return Unit instead of the nullable result of let.
    val onBuy = remember(shopConfiguration, jerseyConfig, actions) {
        {
            shopConfiguration.getShopUrl(jerseyConfig[JerseyView.Back])?.let { url ->
                // Tag the shop link with a language specific referral id; keep the plain link if that fails
                val refId = when (FcbLocalization.language) {
                    Language.German -> "myDradaTec/trikotkonfigurator/app/de"
                    Language.English -> "myDradaTec/trikotkonfigurator/app/en"
                    Language.Spanish -> "myDradaTec/trikotkonfigurator/app/es"
                }
                // appendQueryParameter encodes the slashes in the referral id. If parsing or
                // building throws, Try falls back to the untagged URL, so a buy click always
                // passes some link.
                val refUrl = Try { UrlString.Complete(Uri.parse(url.raw).buildUpon().appendQueryParameter("emsrc", "coop").appendQueryParameter("refID", refId).build().toString()) }.unwrapOr { _ -> url }
                actions.onBuyClick(refUrl)
            }
            Unit
        }
    }

    // The background uses matchParentSize, so the column's content decides the block's size and
    // the image only fills it.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Background(backgroundUrl, Modifier.matchParentSize(), overlay)

        Column(
            modifier = Modifier
                .padding(values)
                .padding(vertical = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is uppercased, and a non-empty jersey name is appended after a space. For
            // example, title "Hello" with name "Max" gives "HELLO MAX", limited to two lines.
            state.title?.let { title ->
                val text = if (jerseyConfig.name.isEmpty()) {
                    title.uppercase()
                } else {
                    title.uppercase() + " " + jerseyConfig.name.uppercase()
                }

                Text(
                    modifier = Modifier,
                    text = text,
                    color = colors.title,
                    fontSize = sizes.titleFontSize,
                    fontWeight = FontWeight.Black,
                    fontFamily = fcbSansTypography.condensed.fontFamily,
                    lineHeight = sizes.titleLineHeight,
                    maxLines = 2
                )
                Spacer(Modifier.height(AppTheme.spacing.medium))
            }

            state.text?.let { text ->
                HtmlText(
                    text = text,
                    onLinkClick = actions.onLinkClick,
                    modifier = Modifier,
                    fontSize = sizes.textFontSize,
                    lineHeight = sizes.textLineHeight
                )
            }

            // For example, a 1100 px window minus 176 px of padding gives a 924 px width for the
            // jersey image.
            val width = windowBounds?.let { bounds -> bounds.width - sidePaddingFactor.roundToInt() }

            // aspectRatio(0.75) makes the height width divided by 0.75, so a 300 dp wide jersey is
            // 400 dp tall.
            Jersey(
                shopConfiguration = shopConfiguration,
                jerseyConfiguration = jerseyConfig,
                jerseyVisibility = jerseyVisibility,
                width = width,
                onShow = onShow,
                onEdit = onEdit,
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.medium)
                    .fillMaxWidth()
                    .aspectRatio(0.75f)
            )

            Spacer(Modifier.height(AppTheme.spacing.medium))

            ProfileButton(sizes.profileButtonFontSize, actions.onAccountClick, Modifier.fillMaxWidth())

            Spacer(Modifier.height(AppTheme.spacing.small + AppTheme.spacing.extraSmall))

            BuyButton(sizes.buyButtonFontSize, onBuy, Modifier.fillMaxWidth())
        }
    }
}

/**
 * Tablet layout: a text column with weight 2.5 beside the jersey with weight 1. Here the shop link
 * is passed on without referral parameters.
 */
@Composable
private fun WelcomeHorizontal(
    state: WelcomeState,
    jerseyConfig: JerseyConfiguration,
    shopConfiguration: ShopConfiguration,
    jerseyVisibility: VisibilityState,
    values: PaddingValues,
    actions: WelcomeActions,
    onShow: () -> Unit,
    onEdit: (() -> Unit)?,
    modifier: Modifier,
    colors: WelcomeColors,
    sizes: WelcomeSizes
) {
    val appBackground = AppTheme.appColors.appBackground
    // Two stacked gradients. The horizontal one goes from 50% alpha to opaque across the width,
    // starting at 10%; left of that start the default clamp mode keeps the first color. The
    // vertical one goes from 45% alpha at 40% of the height to opaque at the bottom. Both are
    // drawn with SrcOver, so the bottom-right corner ends fully opaque.
    val overlay = remember(appBackground) {
        val overlay: ContentDrawScope.() -> Unit = {
            val horizontal = Brush.horizontalGradient(
                listOf(
                    appBackground.copy(alpha = 0.5f),
                    appBackground
                ),
                startX = size.width * 0.1f,
                endX = size.width
            )
            drawRect(horizontal, blendMode = BlendMode.SrcOver)

            val vertical = Brush.verticalGradient(
                listOf(
                    appBackground.copy(alpha = 0.45f),
                    appBackground
                ),
                startY = size.height * 0.4f,
                endY = size.height
            )
            drawRect(vertical, blendMode = BlendMode.SrcOver)
        }

        overlay
    }

    val backgroundUrl = state.backgroundImage?.rememberOptimizedUrl(TransformationPreset.Original, width = rememberWindowBounds()?.width)
    val windowBounds = rememberWindowBounds()
    val sidePaddingFactor = with(LocalDensity.current) { AppTheme.spacing.side.toPx() } * 4
    // The padded width is divided by 3.5, the sum of the row weights 2.5 and 1, to get the
    // jersey's share. For example, (2560 - 352) / 3.5 = 630.86, rounded to 631 px.
    val jerseySize = windowBounds?.let { bounds -> ((bounds.width - sidePaddingFactor) * 1f / 3.5f).roundToInt() }

    val onBuy = remember(shopConfiguration, jerseyConfig, actions) {
        {
            // Unlike the vertical layout, this passes the shop URL unchanged. The trailing Unit
            // again fixes the lambda's return type.
            shopConfiguration.getShopUrl(jerseyConfig[JerseyView.Back])?.let { url ->
                actions.onBuyClick(url)
            }
            Unit
        }
    }

    Box(modifier, contentAlignment = Alignment.TopStart) {
        Background(backgroundUrl, Modifier.matchParentSize(), overlay)

        // IntrinsicSize.Max gives the row a bounded height, the taller of its children, so the
        // weighted spacer in the text column can push the buttons down to the bottom.
        Row(
            modifier = Modifier
                .padding(values)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(2.5f)
                    .padding(vertical = AppTheme.spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(AppTheme.spacing.medium))

                state.title?.let { title ->
                    val text = if (jerseyConfig.name.isEmpty()) {
                        title.uppercase()
                    } else {
                        title.uppercase() + " " + jerseyConfig.name.uppercase()
                    }

                    Text(
                        modifier = Modifier,
                        text = text,
                        color = colors.title,
                        fontSize = sizes.titleFontSize,
                        fontWeight = FontWeight.Black,
                        fontFamily = fcbSansTypography.condensed.fontFamily,
                        lineHeight = sizes.titleLineHeight,
                        maxLines = 2
                    )
                    Spacer(Modifier.height(AppTheme.spacing.large))
                }

                state.text?.let { text ->
                    HtmlText(
                        text = text,
                        onLinkClick = actions.onLinkClick,
                        modifier = Modifier,
                        fontSize = sizes.textFontSize,
                        lineHeight = sizes.textLineHeight
                    )
                    Spacer(Modifier.height(AppTheme.spacing.large))
                }

                // Takes up the remaining column height, which puts the buttons at the bottom even
                // when the title or text is missing.
                Spacer(Modifier.weight(1f))

                // The buttons wrap onto a second line when the column is too narrow. The vertical
                // gap matches the gap between the buttons in the phone layout.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small + AppTheme.spacing.extraSmall)
                ) {
                    ProfileButton(sizes.profileButtonFontSize, actions.onAccountClick, Modifier)
                    BuyButton(sizes.buyButtonFontSize, onBuy)
                }
            }

            Jersey(
                shopConfiguration = shopConfiguration,
                jerseyConfiguration = jerseyConfig,
                jerseyVisibility = jerseyVisibility,
                width = jerseySize,
                onShow = onShow,
                onEdit = onEdit,
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(0.75f)
            )
        }
    }
}

@Preview(name = "PHONE", device = "spec:width=400dp,height=900dp,dpi=440,orientation=portrait")
@Preview(name = "PHONE DARK", device = "spec:width=400dp,height=900dp,dpi=440,orientation=portrait", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun Preview() {
    AppTheme {

    }
}

/**
 * Draws a rect in the app background color, then the image, then the overlay on top. Areas the
 * image leaves empty, such as while it is loading, show the background color under the gradient.
 */
@Composable
private fun Background(image: String?, modifier: Modifier = Modifier, overlay: ContentDrawScope.() -> Unit) {
    val appBackground = AppTheme.appColors.appBackground
    // Remembered on both inputs so drawWithCache receives the same lambda instance unless the
    // color or the overlay changes.
    val drawWithCache: CacheDrawScope.() -> DrawResult = remember(appBackground, overlay) {
        {
            onDrawWithContent {
                drawRect(appBackground)

                drawContent()

                overlay()
            }
        }
    }

    val modifier = modifier.drawWithCache(drawWithCache)

    // In previews, a local drawable at 10% alpha stands in for the network image request.
    if (AppTheme.isPreview) {
        Image(
            painter = painterResource(R.drawable.myfcbayern_raute),
            contentDescription = null,
            modifier = modifier,
            alpha = 0.1f,
            contentScale = ContentScale.Crop
        )
    } else {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).fromSvg(image).build(),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Outlined button whose colors depend on the theme: light mode uses the app background with red
 * text, while dark and transparent themes use a fixed dark fill with white text.
 */
@Composable
private fun BuyButton(fontSize: TextUnit, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val containerColor = when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> AppTheme.appColors.appBackground
        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFF232324)
    }

    val contentColor = when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> AppColor.globalRed
        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color.White
    }

    // clip comes before background, so the fill takes the small rounded shape. The height is fixed
    // at 50 dp to match the profile button.
    AppOutlinedButton(
        onClick,
        modifier
            .clip(ShapeDefaults.Small)
            .background(containerColor)
            .height(50.dp),
        contentColor = contentColor
    ) {
        Text(
            text = localize("myfcbayern_buy_jersey_button", "Mein Trikot kaufen"),
            color = contentColor,
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.default
        )
    }
}

@Composable
private fun ProfileButton(fontSize: TextUnit, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Single-line white label, clipped rather than ellipsized when it does not fit the 50 dp-high
    // button.
    AppButton(onClick, modifier.height(50.dp)) {
        Text(
            text = localize("myfcbayern_manage_myaccount_button", "Mein Profil verwalten"),
            color = Color.White,
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Clip,
            maxLines = 1,
            style = AppTheme.typography.default,
        )
    }
}

/**
 * Thin adapter onto AnimatedJerseyDisplay: width becomes the display size, visibility becomes its
 * state, and onShow runs on animation completion, which sets the visibility back to shown.
 */
@Composable
private fun Jersey(
    shopConfiguration: ShopConfiguration,
    jerseyConfiguration: JerseyConfiguration,
    jerseyVisibility: VisibilityState,
    width: Int?,
    onShow: () -> Unit,
    onEdit: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    AnimatedJerseyDisplay(
        shopConfiguration = shopConfiguration,
        jerseyConfiguration = jerseyConfiguration,
        size = width,
        modifier = modifier,
        state = jerseyVisibility,
        onAnimationComplete = onShow,
        onEdit = onEdit
    )
}
