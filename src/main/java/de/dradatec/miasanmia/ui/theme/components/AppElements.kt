/*
 * Shared Compose building blocks for the app's screens: buttons, toggles, toolbars, loading and
 * error screens, HTML text, and bridges to classic Android views. Many components read the app
 * flavour (AppTheme.app) and the colour theme (AppTheme.colorTheme) during composition and choose
 * colours in when expressions. Where such a when has no else branch, adding a new App or
 * ColorTheme value makes the code fail to compile until that branch is added. HTML text, widgets
 * and the progress header wrap classic views in AndroidView: factory builds the view once, and
 * update pushes the latest text, colours or data on later recompositions. The button wrappers give
 * LocalTextStyle an unspecified colour, so nested Text takes the button's content colour.
 */
package de.dradatec.miasanmia.ui.theme.components

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import de.dradatec.miasanmia.tools.toHtmlSpannable
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import kotlin.math.roundToInt
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.takeOrElse
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import kotlin.math.max
import kotlin.text.replace
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import androidx.compose.runtime.ReadOnlyComposable
import de.dradatec.miasanmia.widgets.ui.WidgetView
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import de.dradatec.miasanmia.tools.ActivationState
import android.app.Activity
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import de.dradatec.miasanmia.parking.views.ProcessProgressHeaderView
import android.content.res.Configuration
import de.dradatec.miasanmia.wallet.model.WalletCard

// Formats the colour as "#aarrggbb".
fun Color.toARGB(): String {
    // Each channel is a float from 0 to 1, scaled to 0..255 and truncated rather than rounded.
    // Opaque red (alpha 1, red 1, green 0, blue 0) yields "#ffff0000", and an alpha of 0.5 gives
    // 127, printed as "7f". The alpha-first order matches what android.graphics.Color.parseColor
    // reads, which the HTML text views below rely on.
    val hex = arrayOf(alpha, red, green, blue).map { (it * 255).toInt() }.toTypedArray()
    return "#%02x%02x%02x%02x".format(*hex)
}

/**
 * Round back button at the start of a full-width row. The transparent container leaves only the
 * themed arrow visible, and the top padding is the theme's default spacing plus its small spacing.
 * The icon's content description comes from a string resource.
 */
@Composable
fun FlowBackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Companion.CenterStart
    ) {
        // A 1.dp content padding keeps the circular button tight around the arrow icon. The
        // disabled colours only take effect if the button is disabled.
        Button(
            onClick = { onClick() },
            modifier = Modifier.Companion.padding(
                top = AppTheme.spacing.default + AppTheme.spacing.small
            ),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Companion.Transparent,
                contentColor = AppColor.defaultFontColor,
                disabledContainerColor = AppColor.deactivated,
                disabledContentColor = Color.Companion.White
            ),
            contentPadding = PaddingValues(1.dp)
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.onboarding_closing_dialogue_hint_title)
            )
        }
    }
}

/**
 * Draws a 56.dp gradient bar with a back button at the start and a logo centred across the full
 * width. The two overlapping boxes have the same height, so both children are vertically centred
 * in the bar.
 */
@Composable
fun ArenaFakeToolbar(onBack: () -> Unit) {
    // The light or dark gradient pair follows the system dark setting, not AppTheme.colorTheme, so
    // a theme forced inside the app does not change these header colours.
    val isDarkMode = isSystemInDarkTheme()
    val toolbarHeight = 56.dp

    // Gradient aus Config übernehmen
    val gradientColors = try {
        if (isDarkMode) {
            listOf(
                Color(AndroidColor.parseColor(MiasanmiaPaymentSingleton.appConfigArenaApp?.headerColorCodes?.darkMode?.color1)),
                Color(AndroidColor.parseColor(MiasanmiaPaymentSingleton.appConfigArenaApp?.headerColorCodes?.darkMode?.color2))
            )
        } else {
            listOf(
                Color(AndroidColor.parseColor(MiasanmiaPaymentSingleton.appConfigArenaApp?.headerColorCodes?.liteMode?.color1)),
                Color(AndroidColor.parseColor(MiasanmiaPaymentSingleton.appConfigArenaApp?.headerColorCodes?.liteMode?.color2))
            )
        }
    } catch (_: Exception) {
        listOf(AppColor.arenaGradientStartColor, AppColor.arenaGradientEndColor)
    }

    // Fake-Toolbar
    Box(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .height(toolbarHeight)
            .background(Brush.horizontalGradient(gradientColors)),
        contentAlignment = Alignment.Companion.TopStart
    ) {
        // Back-Button links, vertikal zentriert
        Box(
            modifier = Modifier.Companion
                .padding(start = 8.dp)
                .height(toolbarHeight),
            contentAlignment = Alignment.Companion.Center
        ) {
            // onBack is passed straight through; the arrow has no behaviour of its own.
            IconButton(onClick = onBack) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Navigate up"
                )
            }
        }

        // Centered Logo, full size
        Box(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(toolbarHeight),
            contentAlignment = Alignment.Companion.Center
        ) {
            // The logo's box spans the whole bar width, so the logo stays centred in the bar no
            // matter where the back button sits.
            Image(
                painter = painterResource(id = R.drawable.logo_aa_wort),
                contentDescription = "",
                modifier = Modifier.Companion.align(Alignment.Companion.Center)
            )
        }
    }
}

/**
 * Full-screen loading overlay for the arena app. The app background at half opacity dims what lies
 * beneath, and the looping Lottie animation is centred on top. LoadingScreen picks this for
 * ARENA_APP.
 */
@Composable
fun ArenaProgressionScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(colorResource(id = R.color.app_background).copy(alpha = 0.5f))
            .fillMaxSize(),
        contentAlignment = Alignment.Companion.Center
    ) {
        AALottie()
    }
}

/**
 * Right-aligned bold text that skips a flow step. Padding is applied before fillMaxWidth, so the
 * 16.dp top and end insets sit outside the full-width box and the text ends 16.dp from the right
 * edge.
 */
@Composable
fun FlowSkipButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .padding(
                start = 0.dp, top = 16.dp, end = 16.dp
            )
            .fillMaxWidth(), contentAlignment = Alignment.CenterEnd
    ) {
        // ClickableText passes the tapped character offset, which is ignored here, so a tap
        // anywhere on the text calls onClick.
        ClickableText(
            text = AnnotatedString(text),
            style = TextStyle(
                color = AppColor.defaultFontColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily.SansSerif,
                letterSpacing = 0.sp,
                textDecoration = TextDecoration.None,
                textAlign = TextAlign.Center,
            ),
            onClick = { onClick() },
        )
    }
}

/* 
  Renders HTML text with specified formatting
  */
@Composable
fun HtmlText(
    html: String, //html text
    color: Color = Color.Unspecified,
    fontSize: TextUnit = LocalTextStyle.current.fontSize,
    lineHeight: Int = LocalTextStyle.current.lineHeight.value.roundToInt(),
    inPixels: Boolean = false,
    onLinkClick: (String) -> Unit, //callback when inner link has been clicked
    modifier: Modifier = Modifier
) {
    // AppTheme.context is used for HTML parsing in update. The factory's own context parameter
    // shadows it when the TextView is created.
    val context: Context = AppTheme.context
    // An unspecified colour falls back to the colour of the surrounding LocalTextStyle.
    val _color = if (color != Color.Unspecified) color else LocalTextStyle.current.color
    // inPixels only switches the unit and reuses the raw fontSize number. For example, 16.sp with
    // inPixels = true becomes 16 physical pixels instead of 16 scaled pixels.
    val unit = if (inPixels) TypedValue.COMPLEX_UNIT_PX else TypedValue.COMPLEX_UNIT_SP
    val size = fontSize.value
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                //todo implement Copy on long click, open link in menu on long click
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) setLineHeight(lineHeight)
                // Size and line height are set again in update so later values reach the view.
                // Setting them in the factory as well means the very first measurement already
                // uses them.
                setTextSize(unit, size)
                // BetterLinkMovementMethod handles taps on link spans in the parsed HTML.
                // Returning true marks a click as handled, so only onLinkClick reacts. The
                // long-click listener also returns true, which swallows long presses on links.
                movementMethod = BetterLinkMovementMethod.newInstance().apply {
                    setOnLinkClickListener { _, link ->
                        onLinkClick(link)
                        true
                    }
                    setOnLinkLongClickListener { _, _ -> true }
                }
            }
        },
        update = { view ->
            view.apply {
                // The HTML is parsed again on every update, so a changed html argument replaces
                // the whole text.
                text = html.toHtmlSpannable(context)
                // A TextView cannot take a Compose Color, so the colour passes through toARGB and
                // parseColor. For example, Color.Black becomes "#ff000000" and then the matching
                // ARGB int.
                setTextColor(android.graphics.Color.parseColor(_color.toARGB()))
                setLinkTextColor(resources.getColor(R.color.global_blue, view.context.theme))
                // setLineHeight(int) exists only from Android 9 (API 28) on, hence the version
                // check. Older devices keep the TextView's default line spacing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) setLineHeight(lineHeight)
                setTextSize(unit, size)
                isFocusable = false
                isClickable = false
                // hidden from accessibility services
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    )
}


/**
 * Second HTML renderer, styled from LocalTextStyle. Each argument left null or unspecified falls
 * back to the surrounding text style, and the text always uses the app's regular font resource.
 * flags are handed to the HTML parser, with compact mode as the default.
 */
@Composable
fun HtmlText(
    text: String,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = LocalTextStyle.current.fontSize,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    flags: Int = HtmlCompat.FROM_HTML_MODE_COMPACT,
) {
    // Both locals are read during composition because the update lambda is not composable and
    // cannot read CompositionLocals itself.
    val styles = LocalTextStyle.current
    val currentLocalDensity = LocalDensity.current

    val context = AppTheme.context
    val color = color.takeOrElse { styles.color }
    // Resolution order is the argument, then LocalTextStyle, then Normal; fontWeight below follows
    // the same order.
    val fontStyle = fontStyle ?: styles.fontStyle ?: FontStyle.Normal
    val fontWeight = fontWeight ?: styles.fontWeight ?: FontWeight.Normal
    // An alignment without its own branch in the mapping below, such as an unset style value, ends
    // up as TEXT_START.
    val textAlign = textAlign ?: styles.textAlign
    val lineHeight = lineHeight.takeOrElse { styles.lineHeight }

    // Despite its name, this holds the line height converted to whole pixels, which is what
    // setLineHeight expects. For example, 20.sp at density 2 and font scale 1 gives 40.
    val newFontSizePx = with(currentLocalDensity) { lineHeight.toPx() }.roundToInt()
    // The font is loaded during composition, outside the view callbacks, and reused by update.
    val font = ResourcesCompat.getFont(context, R.font.fcsans_regular)
    // The factory only creates the TextView and attaches the link handler; content and styling
    // happen in update, so they follow later recompositions. In update, plain newlines become <br>
    // before parsing, because HTML parsing treats a bare newline as whitespace; "a\nb" therefore
    // renders on two lines.
    AndroidView(factory = { ctx ->
        val textView = TextView(ctx)
        BetterLinkMovementMethod.newInstance().apply {
            setOnLinkClickListener { _, url ->
                onLinkClick(url)
                true
            }
        }.also { movementMethod ->
            movementMethod.setOnLinkLongClickListener { view, url ->
                true
            }
            // Link taps only work because this movement method is installed on the TextView. Long
            // presses on links are swallowed by returning true.
            textView.movementMethod = movementMethod
        }
        textView
    }, modifier = modifier, update = {
        it.text = text.replace("\n", "<br>").toHtmlSpannable(context, flags)
        it.typeface = font
        it.setTextColor(color.toARGB().toColorInt())
        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.value)
        it.setLinkTextColor(it.resources.getColor(R.color.global_blue, it.context.theme))
        it.layoutParams.apply {
            // Both dimensions wrap the text, so the view's size follows its content within the
            // bounds the modifier gives.
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Typeface.create with an explicit weight and italic flag is an Android 9 API. Below
            // that, the regular font set just before is kept without weight or italic, and
            // alignment and line height stay at the TextView defaults.
            it.typeface = Typeface.create(
                font, fontWeight.weight, fontStyle == FontStyle.Italic
            )
            // Left and Right map to TEXT_START and TEXT_END, which follow the text's direction.
            // Start and End map to VIEW_START and VIEW_END, which follow the view's layout
            // direction. Justify throws, so callers on Android 9 or later must not pass it.
            it.textAlignment = textAlign.let { _textAlign ->
                when (_textAlign) {
                    TextAlign.Left -> View.TEXT_ALIGNMENT_TEXT_START
                    TextAlign.Right -> View.TEXT_ALIGNMENT_TEXT_END
                    TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
                    TextAlign.Justify -> throw UnsupportedOperationException("TextAlign.Justify is not supported")
                    TextAlign.Start -> View.TEXT_ALIGNMENT_VIEW_START
                    TextAlign.End -> View.TEXT_ALIGNMENT_VIEW_END
                    else -> View.TEXT_ALIGNMENT_TEXT_START
                }
            }
            it.setLineHeight(newFontSizePx)
        }
    })
}

/**
 * Top app bar with an empty title and an empty navigation slot on a red background. The
 * experimental annotation passes the Material 3 opt-in requirement on to every caller.
 */
@ExperimentalMaterial3Api
@Composable
@Suppress("UNUSED_EXPRESSION")
fun ArenaToolbar() {
    Column {
        TopAppBar(title = {

            }, modifier = Modifier.background(Color.Red),
            navigationIcon = {

            })
    }
}

/**
 * Clickable row with the text on the left and the icon pushed to the right end by a weighted
 * spacer. Padding comes before width and clickable, so the touch area is the inner 200.dp-wide
 * content, not the padding. Text and icon are fixed to black instead of taking theme colours.
 */
@Composable
fun ContextLine(
    text: String, icon: ImageVector, onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .width(200.dp)
            .clickable {
                onClick.invoke()
            }, verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, fontSize = 16.sp, style = TextStyle(color = Color.Black))
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.padding(4.dp),
            tint = Color.Black
        )
    }
}

/**
 * LiveIndicator turns each entry into one animated colour in declaration order, so pinDotColors[0]
 * belongs to ADDED and [1] to LIVE. The gradient there reads exactly those two indices.
 */
enum class Statuses {
    ADDED, LIVE
}

/**
 * Pulsing "LIVE" badge: a circle filled with a vertical gradient whose two colours and end points
 * animate endlessly, followed by the label in white.
 */
@Composable
@Preview
fun LiveIndicator() {
    val pinDotColors = run {
        val infiniteTransition = rememberInfiniteTransition(label = "pinDots")
        // One colour per Statuses entry is built inside mapIndexed. The remember and animation
        // calls there run in the same order on every composition, because the list of entries is
        // fixed.
        mutableStateListOf<Color>(
            *Statuses.entries.mapIndexed { index, status ->
                var bottomFactor by remember { mutableStateOf(1f) }
                var upperFactor by remember { mutableStateOf(0f) }
                // Both factors move linearly over 1000 ms, one from 0 to 1 and the other from 1 to
                // 0, and then reverse. The start offset spreads the entries over 2000 ms: with two
                // entries, ADDED starts at 0 ms and LIVE at 1000 ms, so their pulses alternate.
                // max(..., 1) keeps the divisor from being zero.
                val bottomFactor2 by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 1000, easing = LinearEasing
                        ), repeatMode = RepeatMode.Reverse, initialStartOffset = StartOffset(
                            offsetMillis = 2000 / max(
                                Statuses.entries.size, 1
                            ) * index
                        )
                    )
                )
                val upperFactor2 by infiniteTransition.animateFloat(
                    initialValue = 1f,
                    targetValue = 0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 1000, easing = LinearEasing
                        ), repeatMode = RepeatMode.Reverse, initialStartOffset = StartOffset(
                            offsetMillis = 2000 / max(
                                Statuses.entries.size, 1
                            ) * index
                        )
                    )
                )
                // The animated values are copied into plain remembered state whenever either
                // changes, and the colours below are computed from that copy.
                LaunchedEffect(bottomFactor2, upperFactor2) {
                    bottomFactor = bottomFactor2
                    upperFactor = upperFactor2
                }

                // ADDED blends from the bottom colour towards the upper colour as bottomFactor
                // rises; a bottomFactor of 0.5 gives the midpoint of that pair. LIVE blends from
                // the upper colour towards the second bottom colour as upperFactor falls from 1 to
                // 0.
                when (status) {
                    Statuses.ADDED -> {
                        lerp(
                            GlobalColors.BAYERN.bottomColor.color, GlobalColors.BAYERN.upperColor.color, bottomFactor
                        )
                    }

                    Statuses.LIVE -> {
                        lerp(
                            GlobalColors.BAYERN.upperColor.color, GlobalColors.BAYERN.bottomColor2.color, upperFactor
                        )
                    }
                }
            }.toTypedArray()
        )
    }
    Row(
        modifier = Modifier
            .height(36.dp)
            .padding(horizontal = 6.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        val transition = rememberInfiniteTransition(label = "infinite transition")
        // tween(1000, 500) runs for 1000 ms after a 500 ms delay. The two values move in opposite
        // directions between zero and the dot size, so the gradient's start and end points slide
        // past each other.
        val animatedValueUpper by transition.animateFloat(
            initialValue = GlobalSizes.livePinDotSize.value,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, 500), repeatMode = RepeatMode.Reverse
            ), label = "upperColors"
        )
        val animatedValueLower by transition.animateFloat(
            initialValue = 0f,
            targetValue = GlobalSizes.livePinDotSize.value,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, 500), repeatMode = RepeatMode.Reverse
            ), label = "lowerColors"
        )
        // If both colours are equal, the gradient between them would be flat, so the first colour
        // is darkened by 0.25 to keep a visible shade.
        Box(modifier = Modifier.drawBehind {
            if (pinDotColors[0] == pinDotColors[1]) {
                pinDotColors[0] = pinDotColors[1].darken(0.25f)
            }
            // The gradient runs vertically at x = 0. Its start y is 10 plus the upper value and
            // its end y is the lower value, with both animated dp values used as plain numbers.
            val gradient = Brush.linearGradient(
                0.0f to pinDotColors[0],
                1.0f to pinDotColors[1],
                start = Offset(0f, 10f + animatedValueUpper),
                end = Offset(0f, animatedValueLower),
            )
            // The radius is half the dot size plus 4.dp, converted to pixels. For example, a 10.dp
            // dot size would give a 9.dp radius.
            drawCircle(
                brush = gradient, radius = GlobalSizes.livePinDotSize.toPx() / 2
                        + 4.dp.toPx()
            )
        })
        // A packed horizontal chain holding only the label centres it within the fixed 50.dp
        // width.
        ConstraintLayout(modifier = Modifier.width(50.dp)) {
            Text(text = "LIVE", modifier = Modifier.layoutId("liveText"), style = TextStyle(
                color = Color.White, fontWeight = FontWeight.SemiBold, fontSize = 11.sp
            )
            )
            createHorizontalChain(
                ConstrainedLayoutReference("liveText"), chainStyle = ChainStyle.Packed
            )
        }
    }
}

/**
 * Error state that fills its bounds, leaves the top part empty and shows the error icon and text
 * centred horizontally below it, both tinted with color.
 */
@Composable
fun LoadingErrorScreen(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.appColors.appBackgroundInverted
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxHeight(0.15f) takes 15% of the incoming maximum height, so the text starts lower
        // on taller screens.
        Spacer(Modifier.fillMaxHeight(0.15f))
        // align overrides the column's Start alignment for this child only.
        LoadingErrorText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = color
        )
    }
}

/**
 * Error icon stacked above a fixed English "Loading Error" label, both in the given colour, which
 * defaults to the inverted app background.
 */
@Composable
fun LoadingErrorText(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.appColors.appBackgroundInverted
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ErrorIcon(
            color = color
        )

        Text(
            "Loading Error",
            color = color
        )
    }
}

/**
 * A standardized match day widget with consistent styling and behavior
 */
@Composable
fun MatchDayWidget(
    bottomButtonLocalizationKey: String,
    league: League,
    onBottomButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // clip must come before background so the background is painted with the 16.dp rounded
    // corners; the bottom button's 16.dp bottom corners match this clip.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(widgetBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only a top spacer is added, and the slot content sits directly above the button. The
        // button gets the league's colour scheme and zero content padding. Its label is looked up
        // with bottomButtonLocalizationKey, and "zum Matchcenter" is passed as the second argument
        // to localize.
        Spacer(Modifier.height(AppTheme.spacing.medium))

        // Main content passed via slot
        content()


        // Button at the bottom
        MatchdayBottomButton(
            onClick = onBottomButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            league = league,
            shape = RoundedCornerShape(
                bottomStart = 16.dp,
                bottomEnd = 16.dp
            ),
            contentPadding = PaddingValues(0.dp)
        ) { Text(localize(bottomButtonLocalizationKey, "zum Matchcenter")) }
    }
}


@Composable
fun AALottie(
) {
    // LightMode and CustomTransparent both load loop_dark.json, and DarkMode loads loop.json. The
    // asset name is part of the composition spec, so a theme change loads the other file.
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.Asset(when(AppTheme.colorTheme) {
        ColorTheme.LightMode -> "loop_dark.json"
        ColorTheme.DarkMode -> "loop.json"
        ColorTheme.CustomTransparent -> "loop_dark.json"
    }))
    // Int.MAX_VALUE iterations keeps the animation looping for as long as it is shown. The 120.dp
    // padding on every side shrinks it inside the full width.
    LottieAnimation(
        compositionResult.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(120.dp),
        iterations = Int.MAX_VALUE
    )
}

/**
 * Private outlined button with app-dependent or theme-dependent colours and an explicit 1.dp
 * border. It shares its name with the public AppOutlinedButton below and is told apart by the
 * hasDefaultContentColor and borderColor parameters.
 */
@Composable
private fun AppOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ShapeDefaults.Small,
    // hasDefaultContentColor picks the app's default colors instead of the color theme's
    hasDefaultContentColor: Boolean = true,
    elevation: ButtonElevation? = null,
    borderColor: Color = Color.Transparent,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // With the default colours the button is filled: primary red for FAN_APP, the default text
    // colour for any other app, and white content in both cases. Otherwise the container is
    // transparent and the content colour follows the colour theme.
    val colorsButton = if (hasDefaultContentColor) {
        when (AppTheme.app) {
            App.FAN_APP -> ButtonDefaults.outlinedButtonColors(
                containerColor = colorResource(id = R.color.primary_red),
                contentColor = Color.White
            )

            else -> ButtonDefaults.outlinedButtonColors(
                containerColor = colorResource(id = R.color.miasanmia_default_text),
                contentColor = Color.White
            )

        }
    } else {
        when (AppTheme.colorTheme) {
            ColorTheme.LightMode -> ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent, contentColor = colorResource(
                    id = R.color.miasanmia_default_text
                )
            )

            ColorTheme.DarkMode -> ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent, contentColor = colorResource(
                    id = R.color.darkmode_text_highlight
                )
            )

            ColorTheme.CustomTransparent -> ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent, contentColor = Color.White
            )
        }
    }

    var borderColorSelf = borderColor
    // The default border colour is Transparent, not Unspecified, so this theme-based border only
    // applies when a caller passes Color.Unspecified explicitly. It then matches the content
    // colour chosen by the theme branch above.
    if (borderColor.isUnspecified) {
        borderColorSelf = when (AppTheme.colorTheme) {
            ColorTheme.LightMode -> {
                colorResource(id = R.color.miasanmia_default_text)
            }

            ColorTheme.DarkMode -> {
                colorResource(id = R.color.darkmode_text_highlight)
            }

            ColorTheme.CustomTransparent -> {
                Color.White
            }
        }
    }

    val outlinedButtonBorder = BorderStroke(
        width = 1.dp,
        color = borderColorSelf
    )
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colorsButton,
        elevation = elevation,
        border = outlinedButtonBorder,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = content
    )
}

/**
 * Flat, full-size rectangular surface with no elevation and no border. Its contentColor is
 * Unspecified, so it provides no concrete content colour to its children.
 */
@Composable
fun AppSurface(color: Color, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RectangleShape,
        color = color,
        contentColor = Color.Unspecified,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null,
        content = content
    )
}

/**
 * Fixed 40.dp spinner in primary red with a transparent track, so only the moving arc is drawn.
 */
@Composable
fun IndeterminateCircularIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier.size(40.dp),
        color = colorResource(id = R.color.primary_red),
        trackColor = Color.Transparent
    )
}

/**
 * Filled button in the app's brand colour in every theme. Only the disabled colours differ:
 * AppColor.deactivated with white text in LightMode, and white with black text in the other
 * themes.
 */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ShapeDefaults.Small,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // Giving LocalTextStyle an unspecified colour lets Text inside the button fall back to
    // LocalContentColor. Button sets LocalContentColor from colorsButton, so labels follow the
    // enabled and disabled content colours.
    CompositionLocalProvider(
        LocalTextStyle provides AppTheme.typography.default.copy(color = Color.Unspecified)
    ) {
        val colorsButton = when (AppTheme.colorTheme) {
            ColorTheme.LightMode -> ButtonDefaults.buttonColors(
                containerColor = AppTheme.app.brandColor,
                contentColor = Color.White,
                disabledContainerColor = AppColor.deactivated,
                disabledContentColor = Color.White
            )

            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> ButtonDefaults.buttonColors(
                containerColor = AppTheme.app.brandColor,
                contentColor = Color.White,
                disabledContainerColor = Color.White,
                disabledContentColor = Color.Black
            )
        }

        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = colorsButton,
            elevation = elevation,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
    }
}

/**
 * Hosts a WidgetView inside Compose. AndroidView displays the view's root, and data and extra are
 * pushed in through setData on each update.
 */
@Composable
fun <S, A> WidgetViewAdapter(
    data: S?,
    extra: A,
    modifier: Modifier = Modifier,
    factory: (Context) -> WidgetView<S, A>
) {
    val context = AppTheme.context

    // The widget view is created lazily, once per context
    val view = remember(context) { lazy { factory(context) } }

    // The state is recreated whenever data changes, and update reads it, so a new data value
    // triggers setData again. A null data is passed to setData as it is.
    var state by remember(data) { mutableStateOf(data) }

    // The lazy view is first created when the factory asks for its root. That same instance then
    // receives every setData call for this context.
    AndroidView(
        factory = { view.value.root },
        modifier = modifier,
        update = { view.value.setData(state, extra) }
    )
}

/**
 * Background of MatchDayWidget: white in LightMode, and one fixed dark colour shared by DarkMode
 * and CustomTransparent. ReadOnlyComposable lets the getter read AppTheme without creating its own
 * restartable group.
 */
private val widgetBackground: Color
    @Composable
    @ReadOnlyComposable
    get() = when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> Color.White
        ColorTheme.DarkMode -> Color(0xFF242425)
        ColorTheme.CustomTransparent -> Color(0xFF242425)
    }

/**
 * Filled button coloured per league; stroke becomes the button border and is absent by default.
 */
@Composable
fun MatchdayBottomButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    league: League?,
    enabled: Boolean = true,
    shape: Shape = ShapeDefaults.Small,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    stroke: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    CompositionLocalProvider(
        LocalTextStyle provides (AppTheme.typography.default.copy(Color.Unspecified)),
    ) {
        // Falls back to the Bundesliga style when no league style is available
        var style = if (league != null) createLeagueStyle(league) else null
        // createLeagueStyle returns colours for every league, so this fallback only takes effect
        // when league is null.
        if (style == null) style = bundesligaButtonStyle

        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = style,
            elevation = elevation,
            border = stroke,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
    }
}

/**
 * Default league colours: a globalRed container with white text in every theme. The disabled
 * colours follow the same LightMode versus dark split as AppButton.
 */
private val bundesligaButtonStyle: ButtonColors
    @Composable
    get() = when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> ButtonDefaults.buttonColors(
            containerColor = AppColor.globalRed,
            contentColor = Color.White,
            disabledContainerColor = AppColor.deactivated,
            disabledContentColor = Color.White
        )
        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> ButtonDefaults.buttonColors(
            containerColor = AppColor.globalRed,
            contentColor = Color.White,
            disabledContainerColor = Color.White,
            disabledContentColor = Color.Black
        )
    }

/**
 * Returns ButtonColors for the league and the current colour theme. DFB_POKAL and CHAMPIONS_LEAGUE
 * each have a LightMode variant and a dark variant, built from fixed colour literals and
 * AppColor.newArenaRed.
 */
@Composable
private fun createLeagueStyle(league: League) = when (league) {
    League.BUNDESLIGA -> bundesligaButtonStyle
    League.DFB_POKAL -> when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> ButtonDefaults.buttonColors(
            containerColor = Color(0xFFC0DAC4),
            contentColor = AppColor.newArenaRed,
            disabledContainerColor = AppColor.deactivated,
            disabledContentColor = Color.White,
        )
        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> ButtonDefaults.buttonColors(
            containerColor = Color(0xFF155941),
            contentColor = Color.White,
            disabledContainerColor = Color.White,
            disabledContentColor = Color.Black,
        )
    }
    League.CHAMPIONS_LEAGUE -> when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> ButtonDefaults.buttonColors(
            containerColor = Color(0xFFEEF3F9),
            contentColor = AppColor.newArenaRed,
            disabledContainerColor = AppColor.deactivated,
            disabledContentColor = Color.White,
        )
        // In the dark themes CHAMPIONS_LEAGUE uses newArenaRed as the container colour, while in
        // LightMode newArenaRed is its text colour.
        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> ButtonDefaults.buttonColors(
            containerColor = AppColor.newArenaRed,
            contentColor = Color.White,
            disabledContainerColor = Color.White,
            disabledContentColor = Color.Black,
        )
    }
    // Any other league uses the Bundesliga style
    else -> bundesligaButtonStyle
}

/**
 * Public outlined button whose colours come from AppButtonDefaults.outlinedButtonColors, keyed on
 * selected and contentColor. No border is passed, so OutlinedButton's own default border applies.
 * LocalTextStyle gets an unspecified colour for the same reason as in AppButton.
 */
@Composable
fun AppOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    shape: Shape = ShapeDefaults.Small,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentColor: Color = Color.Unspecified,
    content: @Composable RowScope.() -> Unit
) {
    CompositionLocalProvider(
        LocalTextStyle provides AppTheme.typography.default.copy(color = Color.Unspecified),
    ){
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = AppButtonDefaults.outlinedButtonColors(selected = selected, contentColor = contentColor),
            elevation = elevation,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
    }
}

/**
 * Material switch driven by ActivationState: only Activated counts as checked, and toggles are
 * reported back as Activated or Deactivated. A null onChange leaves the switch without a callback,
 * so it only displays the state.
 */
@Composable
fun AppSwitch(
    state: ActivationState,
    onChange: ((ActivationState) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // remember(onChange) keeps the same wrapper lambda for as long as the caller passes the same
    // onChange. Thumb and track colours come from per-app resources, the unchecked track uses the
    // same resource for both apps, and icon and border colours are transparent.
    Switch(
        checked = state == ActivationState.Activated,
        onCheckedChange = onChange?.let { onChange -> remember(onChange) {
            { boolean ->
                onChange(if (boolean) ActivationState.Activated else ActivationState.Deactivated)
            }
        } },
        modifier = modifier,
        thumbContent = thumbContent,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = when (AppTheme.app) {
                App.ARENA_APP -> colorResource(id = R.color.switch_thumb_checked_arena_app)
                App.FAN_APP -> colorResource(id = R.color.switch_thumb_checked_fan_app)
            },
            checkedIconColor = Color.Transparent,
            checkedTrackColor = when (AppTheme.app) {
                App.ARENA_APP -> colorResource(id = R.color.switch_track_checked_arena_app)
                App.FAN_APP -> colorResource(id = R.color.switch_track_checked_fan_app)
            },
            checkedBorderColor = Color.Transparent,
            uncheckedThumbColor = when (AppTheme.app) {
                App.ARENA_APP -> colorResource(id = R.color.switch_thumb_unchecked_arena_app)
                App.FAN_APP -> colorResource(id = R.color.switch_thumb_unchecked_fan_app)
            },
            uncheckedTrackColor = when (AppTheme.app) {
                App.ARENA_APP -> colorResource(id = R.color.switch_track_unchecked)
                App.FAN_APP -> colorResource(id = R.color.switch_track_unchecked)
            },
            uncheckedBorderColor = Color.Transparent,
            uncheckedIconColor = Color.Transparent,
        ),
        interactionSource = interactionSource,
    )
}

/**
 * Checkbox for an ActivationState: any state other than Activated shows as unchecked, and onClick
 * receives the checkbox's new boolean mapped back to Activated or Deactivated. Colours come from
 * AppTheme.theme, with the checkmark drawn in the primary background colour over the active box
 * colour.
 */
@Composable
fun AppCheckbox(
    state: ActivationState,
    onClick: ((ActivationState) -> Unit)? = null,
    modifier: Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // CheckboxColors is built directly, so every checked, unchecked, disabled and indeterminate
    // colour has to be given. The disabled checked, unchecked and indeterminate boxes all share
    // the disabled clickable colour.
    Checkbox(
        checked = state == ActivationState.Activated,
        onCheckedChange = onClick?.let { onClick -> remember(onClick) {{ boolean ->
            onClick(if (boolean) ActivationState.Activated else ActivationState.Deactivated)
        } }},
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = CheckboxColors(
            checkedCheckmarkColor = AppTheme.theme.background.primary,
            checkedBoxColor = AppTheme.theme.clickable.active.enabled,
            checkedBorderColor = Color.Transparent,
            uncheckedCheckmarkColor = Color.Transparent,
            uncheckedBoxColor = Color.Transparent,
            uncheckedBorderColor = AppTheme.theme.border.primary,
            disabledCheckedBoxColor = AppTheme.theme.clickable.active.disabled,
            disabledBorderColor = AppTheme.theme.border.primary,
            disabledUncheckedBoxColor = AppTheme.theme.clickable.active.disabled,
            disabledUncheckedBorderColor = AppTheme.theme.border.primary,
            disabledIndeterminateBoxColor = AppTheme.theme.clickable.active.disabled,
            disabledIndeterminateBorderColor = AppTheme.theme.border.primary
        )
    )
}

/**
 * Radio button for an ActivationState. A tap always reports Activated, so tapping never clears the
 * selection. A null onClick leaves the button without a click handler.
 */
@Composable
fun AppRadioButton(
    state: ActivationState,
    onClick: ((ActivationState) -> Unit)? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    RadioButton(
        selected = state == ActivationState.Activated,
        onClick = onClick?.let { onClick -> { onClick(ActivationState.Activated) } },
        modifier = modifier,
        enabled = enabled,
        colors = AppRadioButtonDefaults.colors(),
        interactionSource = interactionSource
    )
}

/**
 * Boolean checkbox that hands the callback straight to Material. It uses the app's brand colour
 * when checked, the login_ui colour resource when unchecked, and a white checkmark.
 */
@Composable
fun AppCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = Checkbox(
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    enabled = enabled,
    colors = CheckboxDefaults.colors(
        checkedColor = AppTheme.app.brandColor,
        uncheckedColor = colorResource(id = R.color.login_ui),
        checkmarkColor = Color.White
    ),
    interactionSource = interactionSource
)

/**
 * Boolean radio button drawn in primary red whether selected or not, and grey when disabled,
 * unless the caller passes its own colors.
 */
@Composable
fun AppRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = colorResource(id = R.color.primary_red),
        unselectedColor = colorResource(id = R.color.primary_red),
        disabledSelectedColor = Color.Gray,
        disabledUnselectedColor = Color.Gray,
    ),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = Modifier.then(modifier),
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    )
}


/**
 * Picks the loading screen per app: a dimmed Material spinner for FAN_APP and the Lottie overlay
 * for ARENA_APP. The when has no else branch, so every App value must be handled here.
 */
@Composable
fun LoadingScreen() {
    val app = AppTheme.app
    when (app) {
        App.FAN_APP -> {
            CircularProgressScreen()
        }

        App.ARENA_APP -> {
            ArenaProgressionScreen()
        }
    }
}

/**
 * Full-screen spinner. In LightMode and CustomTransparent the surface is 50% black, which dims the
 * content underneath; in DarkMode it stays transparent.
 */
@Composable
fun CircularProgressScreen() {
    val colorTheme = AppTheme.colorTheme
    val backgroundColor = when (colorTheme) {
        ColorTheme.DarkMode -> {
            Color.Transparent
        }

        ColorTheme.LightMode, ColorTheme.CustomTransparent -> {
            Color.Black.copy(alpha = 0.5f)
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = backgroundColor
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * The preview wraps the screen in AppTheme because the screen reads AppTheme.colorTheme.
 */
@Composable
@Preview
fun CircularProgressScreen2Preview() {
    AppTheme {
        CircularProgressScreen2()
    }
}

/**
 * Same layout as CircularProgressScreen, but every colour theme gives a transparent background, so
 * nothing behind it is dimmed.
 */
@Composable
fun CircularProgressScreen2() {
    val colorTheme = AppTheme.colorTheme

    val backgroundColor = when (colorTheme) {
        ColorTheme.DarkMode -> {
            Color.Transparent
        }

        ColorTheme.LightMode -> {
            Color.Transparent
        }

        ColorTheme.CustomTransparent -> {
            Color.Transparent
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = backgroundColor
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Error-outline icon tinted with color; LoadingErrorText places it above its label.
 */
@Composable
fun ErrorIcon(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.appColors.appBackgroundInverted
) {
    Icon(
        Icons.Default.ErrorOutline,
        contentDescription = null, // decorative
        modifier = modifier,
        tint = color
    )
}

/**
 * Shows ProcessProgressHeaderView for step current of total. The factory casts its context to
 * Activity, so this must be composed where that context is an Activity, or the cast throws.
 */
@Composable
fun FlowProgressView(current: Int, total: Int, modifier: Modifier = Modifier) {
    // The factory is remembered per pair of current and total, so each view it builds carries its
    // step values from the moment it is created.
    val factory = remember(current, total) {
        { ctx: Context ->
            ProcessProgressHeaderView(
                ctx as Activity
            ).apply {
                setData(current, total)
            }
        }
    }

    // setData only appends markers, so new step values recreate the view instead of updating it.
    key(current, total) {
        AndroidView(
            factory = factory,
            modifier = modifier,
        )
    }
}

/**
 * Each preview below renders twice, once in day and once in night UI mode, so both colour variants
 * can be checked.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewSkipButton() {
    FlowSkipButton(text = "Weiter", onClick = {})
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewArenaFakeToolbar() {
    ArenaFakeToolbar {}
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewAppSwitch() {
    val activatedState = ActivationState.Activated
    AppSwitch(
        state = activatedState,
        onChange = {}
    )
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewOutlinedButton() {
    AppOutlinedButton(onClick = {}, selected = false) {
        AppText(text = "Label")
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewBAckButton() {
    FlowBackButton({}, Modifier)
}

// Wallet-specific ContextLine

@Composable
fun WalletContextLine(
    text: String,
    icon: ImageVector,
    card: WalletCard?,
    onClick: (WalletCard?) -> Unit,
) {
    // remember(onClick, card) binds the current card into a stable callback without arguments,
    // rebuilt only when the card or the callback changes.
    ContextLine(
        text,
        icon,
        remember(onClick, card) { { onClick(card) } }
    )
}

// Article-specific ContextLine

@Composable
fun ArticlePreviewContextLine(
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    // Passes everything straight to ContextLine without adding any behaviour.
    ContextLine(text, icon, onClick)
}
