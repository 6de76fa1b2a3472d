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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

// Formats the colour as "#aarrggbb".
fun Color.toARGB(): String {
    // Channels are floats in 0..1 and are truncated, not rounded, so 1.0 gives "ff" and 0.5 gives
    // 127, "7f".
    val hex = arrayOf(alpha, red, green, blue).map { (it * 255).toInt() }.toTypedArray()
    // Alpha comes first and the hex digits are lowercase, e.g. opaque white is "#ffffffff".
    return "#%02x%02x%02x%02x".format(*hex)
}

@Composable
fun FlowBackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = Modifier.Companion.fillMaxWidth(),
        contentAlignment = Alignment.Companion.CenterStart
    ) {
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

@Composable
fun ArenaFakeToolbar(onBack: () -> Unit) {
    // Read during composition, so a change of system theme recomposes and re-picks the gradient
    // pair.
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
        // Fallback colours, used whenever the config pair cannot be parsed.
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
            Image(
                painter = painterResource(id = R.drawable.logo_aa_wort),
                contentDescription = "",
                modifier = Modifier.Companion.align(Alignment.Companion.Center)
            )
        }
    }
}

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
