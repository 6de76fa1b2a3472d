package de.dradatec.miasanmia.ui.theme.components

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.toHtmlSpannable
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import kotlin.math.roundToInt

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
    // The factory's own context parameter shadows this one, while update uses this one.
    val context: Context = AppTheme.context
    // Color.Unspecified means inherit, so the colour falls back to the ambient text style.
    val _color = if (color != Color.Unspecified) color else LocalTextStyle.current.color
    val unit = if (inPixels) TypedValue.COMPLEX_UNIT_PX else TypedValue.COMPLEX_UNIT_SP
    // Only the number is kept, so its meaning comes from unit: 16.sp with inPixels = true becomes
    // 16 px.
    val size = fontSize.value
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                //todo implement Copy on long click, open link in menu on long click
                if (Build.VERSION.SDK_INT >= 28) setLineHeight(lineHeight)
                // The factory runs once per view, so size is set again in update to follow
                // recomposition.
                setTextSize(unit, size)
                movementMethod = BetterLinkMovementMethod.newInstance().apply {
                    setOnLinkClickListener { _, link ->
                        onLinkClick(link)
                        // Returning true marks the link as handled, so the callback is the only
                        // thing that acts on the tap.
                        true
                    }
                    // Long clicks on links are consumed and do nothing.
                    setOnLinkLongClickListener { _, _ -> true }
                }
            }
        },
        update = { view ->
            view.apply {
                text = html.toHtmlSpannable(context)
                // toARGB puts alpha first ("#AARRGGBB"), which is the order parseColor expects for
                // eight hex digits.
                setTextColor(android.graphics.Color.parseColor(_color.toARGB()))
                setLinkTextColor(resources.getColor(R.color.global_blue, view.context.theme))
                // setLineHeight(int) exists only from API 28 and takes pixels whatever inPixels
                // says. Older devices keep the default spacing.
                if (android.os.Build.VERSION.SDK_INT >= 28) setLineHeight(lineHeight)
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
 * For example, alpha 0.5 becomes 128 (127.5 rounded), so semi-transparent red gives "#80FF0000".
 */
fun Color.toARGB(): String {
    //scale each channel from 0-1 to 0-255
    return String.format(
        "#%02X%02X%02X%02X",
        (alpha * 255).roundToInt(),
        (red * 255).roundToInt(),
        (green * 255).roundToInt(),
        (blue * 255).roundToInt()
    )
}
