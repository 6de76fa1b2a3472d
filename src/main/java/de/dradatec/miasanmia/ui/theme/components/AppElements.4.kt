package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League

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
        // This offsets the text by 15% of the available height, for example 120dp on an 800dp-tall
        // screen.
        Spacer(Modifier.fillMaxHeight(0.15f))
        // Centered on its own, overriding the column's Start alignment.
        LoadingErrorText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = color
        )
    }
}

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
    // Clip comes before background so the fill takes the rounded corners. The button's 16dp bottom
    // corners match this radius.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(getWidgetBackground()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacing is only at the top, because the button sits flush against the bottom edge.
        Spacer(Modifier.height(AppTheme.spacing.medium))

        // Main content passed via slot
        content()


        // Button at the bottom
        MatchdayBottomButton(
            onClick = onBottomButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            bg = league,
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
    // Light mode and CustomTransparent share loop_dark.json, and only DarkMode uses loop.json. The
    // when is used as a value, so a new ColorTheme must get a branch here.
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.Asset(when(AppTheme.colorTheme) {
        ColorTheme.LightMode -> "loop_dark.json"
        ColorTheme.DarkMode -> "loop.json"
        ColorTheme.CustomTransparent -> "loop_dark.json"
    }))
    // The composition stays null until the asset has loaded, so nothing is drawn at first.
    // Int.MAX_VALUE iterations keeps it looping. The 120dp padding applies on every side, inside
    // the full width.
    LottieAnimation(
        compositionResult.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(120.dp),
        iterations = Int.MAX_VALUE
    )
}
