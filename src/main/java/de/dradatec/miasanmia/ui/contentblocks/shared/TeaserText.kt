/*
 * Two composables render a teaser's subject and title as white text, one with an optional grey
 * subtitle beside the subject and one with a red button below the title. Both take a TeaserText
 * plus caller styles for subject and title, and merge a shared style into each so that white color
 * and automatic hyphenation win over the caller's values while size and other settings still come
 * from the caller. TeaserText holds four strings, can be passed as a Parcelable, and has a
 * companion instance with all fields empty.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.stages.hero.pxToDp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize

/**
 * Stacks a row holding the subject, and the subtitle when one is given, above the title with 4dp
 * gaps, using fcSansFamily for every text.
 */
@Composable
fun TeaserTextColumn(
    teaserText: TeaserText,
    subtitle: String?,
    modifier: Modifier = Modifier,
    subjectStyle: TextStyle = LocalTextStyle.current,
    titleStyle: TextStyle = LocalTextStyle.current,
    titleMaxLines: Int = 2,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        val sharedStyle = TextStyle(color = Color.White, hyphens = Hyphens.Auto)
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            verticalAlignment = Alignment.Bottom,
        ) {
            // With fill = false the subject takes only the width it needs but may shrink, so a
            // long subject ellipsizes on one line instead of pushing the subtitle out of the row.
            Text(
                modifier = Modifier.weight(1f, fill = false),
                text = teaserText.subject,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontWeight = FontWeight.Normal,
                style = subjectStyle.merge(sharedStyle),
                fontFamily = fcSansFamily,
            )
            // A null subtitle leaves the subject alone in the row. The subtitle uses subjectStyle
            // without the shared style and has no overflow setting, so its grey color and 12sp
            // size are set directly here.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = subjectStyle,
                    fontFamily = fcSansFamily,
                    color = Color(0xFFCCCCCC),
                    fontSize = 12.sp,
                    maxLines = 1,
                )
            }
        }
        // The explicit Bold weight overrides any weight in titleStyle, and the title ellipsizes
        // after titleMaxLines lines, which is 2 by default.
        Text(
            text = teaserText.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = titleMaxLines,
            style = titleStyle.merge(sharedStyle),
            fontWeight = FontWeight.Bold,
            fontFamily = fcSansFamily,
        )
    }
}

/**
 * Sets no font family, unlike TeaserTextColumn, so the family comes from the given styles.
 * fontScale has no default and affects only the button padding.
 */
@Composable
fun TeaserTextColumnWithButton(
    teaserText: TeaserText,
    buttonText: String,
    onButtonClick: () -> Unit,
    subjectStyle: TextStyle = LocalTextStyle.current,
    titleStyle: TextStyle = LocalTextStyle.current,
    titleMaxLines: Int = 2,
    modifier: Modifier = Modifier,
    fontScale: Float,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        val sharedStyle = TextStyle(color = Color.White, hyphens = Hyphens.Auto)
        Text(
            text = teaserText.subject,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            fontWeight = FontWeight.Normal,
            style = subjectStyle.merge(sharedStyle),
        )
        Text(
            text = teaserText.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = titleMaxLines,
            style = titleStyle.merge(sharedStyle),
            fontWeight = FontWeight.Bold,
        )
        // RoundedCornerShape(10) rounds each corner by 10 percent of the button's size.
        Button(
            onClick = onButtonClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColor.globalRed,
            ),
            shape = RoundedCornerShape(10),
        ) {
            // The padding takes the bodyLarge size value, multiplies it by fontScale, subtracts 5,
            // rounds, converts with pxToDp and halves the result for each side. With a size of 16
            // and a fontScale of 1.5 the steps give 24, then 19, and pxToDp(19) / 2 is applied
            // above and below the text.
            Text(
                text = buttonText,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = AppTheme.typography.default.copy(
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                    color = Color.White,
                ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    // Vertical padding derived from the scaled body font size.
                    .padding(
                        vertical = pxToDp((MaterialTheme.typography.bodyLarge.fontSize.value * fontScale - 5).roundToInt()) / 2,
                    ),
            )
        }
    }
}

/**
 * The texts of a teaser: the subject line above the title, the title, the image copyright and the
 * body paragraph.
 */
@Immutable
@Parcelize
data class TeaserText(
    val subject: String,
    val title: String,
    val copyright: String,
    val paragraph: String,
) : Parcelable {
    companion object {
        /**
         * Since TeaserText is a data class, any instance with four empty strings is equal to this
         * one.
         */
        val empty = TeaserText("", "", "", "")
    }
}
