/*
 * Renders the lower block of an onboarding screen: a centered title and subtitle, then a
 * fixed-height red action button that calls the caller's click handler. The title and subtitle sit
 * in an inner column that is exposed to accessibility services as a single node and can optionally
 * receive focus from a caller-supplied FocusRequester. On tablets the button is narrowed and its
 * label padded. The texts and the button are tagged with the string keys "title", "subtitle" and
 * "button" through the theme's sharedBounds and sharedElements modifiers.
 */
package com.jalnenix.fcb.screens.onboarding.compose.shared

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.sharedBounds
import de.dradatec.miasanmia.ui.theme.compositionlocal.sharedElements

/**
 * Wrapped in AppTheme because the composable reads theme values such as spacing and device
 * category.
 */
@Preview
@Composable
private fun Preview(){
    AppTheme {
        OnboardingBottomContent(
            title = "Subtitle",
            subtitle = "Subtitle",
            button = "Button",
            onButtonClick = {},
        )
    }
}

/**
 * When requester is null, no focus modifiers are added; otherwise the text group can be focused
 * programmatically through it.
 */
@Composable
fun OnboardingBottomContent(
    title: String,
    subtitle: String,
    button: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = 2,
    subtitleMaxLines: Int = 5,
    buttonTextSize: TextUnit = 18.sp,
    titleSpacing: Dp = 8.dp,
    buttonSpacing: Dp = 24.dp,
    requester: FocusRequester? = null
) {
    // Read once and reused for both the button width and the label padding.
    val tablet = AppTheme.deviceCategory.isTablet
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // focusRequester is attached before focusable so the requester targets this focusable
        // group, and clearAndSetSemantics replaces the children's semantics so a screen reader
        // announces one string, e.g. title "Welcome" and subtitle "Let's go" read as "Welcome.
        // Let's go".
        Column(
            modifier = Modifier
                .then(if (requester != null) Modifier.focusRequester(requester).focusable() else Modifier)
                .clearAndSetSemantics { contentDescription = title + ". " + subtitle }
                .padding(AppTheme.spacing.side),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the visible text is uppercased; the accessibility description above uses the
            // title as passed in.
            Text(
                text = title.uppercase(),
                modifier = Modifier.sharedBounds("title"),
                fontFamily = fcSansFamily,
                textAlign = TextAlign.Center,
                maxLines = titleMaxLines,
                style = OnboardingTextStyles.title
            )

            Spacer(modifier = Modifier.height(titleSpacing))
            Text(
                text = subtitle,
                modifier = Modifier.sharedBounds("subtitle"),
                fontFamily = fcSansFamily,
                textAlign = TextAlign.Center,
                maxLines = subtitleMaxLines,
                style = OnboardingTextStyles.subTitle
            )
        }

        // Sits outside the padded inner column, so this gap adds to that column's bottom padding.
        Spacer(modifier = Modifier.height(buttonSpacing))

        // On a tablet the button takes about two thirds of the available width, e.g. 600dp of a
        // 900dp column, otherwise the full width.
        Button(
            onClick = onButtonClick,
            modifier = Modifier
                .sharedElements("button")
                .fillMaxWidth(if (tablet) 0.6666667f else 1f)
                .height(48.dp),
            shape = RoundedCornerShape(AppTheme.spacing.small),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColor.globalRed,
                contentColor = Color.White
            )
        ) {
            // Horizontal padding is added only on tablets, where the narrower button leaves room
            // for it.
            Text(
                text = button,
                modifier = Modifier.padding(horizontal = if (tablet) AppTheme.spacing.extraLarge else 0.dp),
                color = Color.White,
                fontSize = buttonTextSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}
