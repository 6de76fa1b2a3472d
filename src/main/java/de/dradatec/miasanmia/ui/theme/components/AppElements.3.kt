package de.dradatec.miasanmia.ui.theme.components

import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.toHtmlSpannable
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.text.replace
import me.saket.bettermovementmethod.BetterLinkMovementMethod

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
    val styles = LocalTextStyle.current
    val currentLocalDensity = LocalDensity.current

    val context = AppTheme.context
    // Explicit arguments win, then the values from LocalTextStyle, then Normal for style and
    // weight.
    val color = color.takeOrElse { styles.color }
    val fontStyle = fontStyle ?: styles.fontStyle ?: FontStyle.Normal
    val fontWeight = fontWeight ?: styles.fontWeight ?: FontWeight.Normal
    val textAlign = textAlign ?: styles.textAlign
    val lineHeight = lineHeight.takeOrElse { styles.lineHeight }

    // Line height, not font size, sets the pixel line height, rounded to whole pixels; for example
    // 20.sp at density 2 and font scale 1 gives 40 px.
    val newFontSizePx = with(currentLocalDensity) { lineHeight.toPx() }.roundToInt()
    val font = ResourcesCompat.getFont(context, R.font.fcsans_regular)
    // The factory runs once per view, while update runs again on each recomposition, so everything
    // that depends on the parameters is set in update.
    AndroidView(factory = { ctx ->
        val textView = TextView(ctx)
        BetterLinkMovementMethod.newInstance().apply {
            setOnLinkClickListener { _, url ->
                onLinkClick(url)
                // Returning true consumes the click, so only onLinkClick handles the URL.
                true
            }
        }.also { movementMethod ->
            movementMethod.setOnLinkLongClickListener { view, url ->
                true
            }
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
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            it.typeface = Typeface.create(
                font, fontWeight.weight, fontStyle == FontStyle.Italic
            )
            it.textAlignment = textAlign.let { _textAlign ->
                when (_textAlign) {
                    TextAlign.Left -> View.TEXT_ALIGNMENT_TEXT_START
                    TextAlign.Right -> View.TEXT_ALIGNMENT_TEXT_END
                    TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
                    // TextAlign.Justify throws on API 28 and above, so callers must not pass it
                    // there.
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

@Composable
fun ContextLine(
    text: String, icon: ImageVector, onClick: () -> Unit
) {
    // Padding comes before clickable, so the 16/8 dp margin is outside the touch area.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .width(200.dp)
            .clickable {
                onClick.invoke()
            }, verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, fontSize = 16.sp, style = TextStyle(color = Color.Black))
        // The weighted spacer pushes the icon to the right edge of the fixed 200 dp row.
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
 * Entry order matters because each entry's index sets its animation start offset, and the draw
 * code reads only the colours at index 0 and 1.
 */
enum class Statuses {
    ADDED, LIVE
}

@Composable
@Preview
fun LiveIndicator() {
    // The start offset is 2000 / max(size, 1) * index, so with two entries ADDED starts at 0 ms
    // and LIVE starts at 1000 ms. The max keeps an empty enum from dividing by zero.
    val pinDotColors = remember {
        val infiniteTransition = InfiniteTransition()
        mutableStateListOf<Color>(
            *Statuses.entries.mapIndexed { index, status ->
                var bottomFactor by mutableStateOf(1f)
                var upperFactor by mutableStateOf(0f)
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
                LaunchedEffect(bottomFactor2, upperFactor2) {
                    bottomFactor = bottomFactor2
                    upperFactor = upperFactor2
                }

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
        // Each tween waits 500 ms, runs for 1000 ms and then reverses.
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
        Box(modifier = Modifier.drawBehind {
            // Two equal colours would give a flat gradient, so the first is darkened by 25%. This
            // writes into the state list during drawing, and the change persists.
            if (pinDotColors[0] == pinDotColors[1]) {
                pinDotColors[0] = pinDotColors[1].darken(0.25f)
            }
            // The upper value runs from the dot size down to 0 while the lower value runs from 0
            // up to the dot size. The gradient's start and end cross over each cycle, and 10 is
            // added to the start's y.
            val gradient = Brush.linearGradient(
                0.0f to pinDotColors[0],
                1.0f to pinDotColors[1],
                start = Offset(0f, 10f + animatedValueUpper),
                end = Offset(0f, animatedValueLower),
            )
            // The radius is half the dot size plus a 4 dp margin.
            drawCircle(
                brush = gradient, radius = GlobalSizes.livePinDotSize.toPx() / 2
                        + 4.dp.toPx()
            )
        })
        ConstraintLayout(modifier = Modifier.width(50.dp)) {
            Text(text = "LIVE", modifier = Modifier.layoutId("liveText"), style = TextStyle(
                color = Color.White, fontWeight = FontWeight.SemiBold, fontSize = 11.em
            )
            )
            // A packed chain with one element centres the label within the 50 dp width.
            createHorizontalChain(
                "liveText", chainStyle = ChainStyle.Packed
            )
        }
    }
}
