/*
 * Turns theme font settings into Typeface and Compose FontFamily values and maps Gravity flags to
 * TextAlign. getFontFamily calls StorytellerFont?.getFont, which loads asset files through
 * typefaceFromFile or font resources through ResourcesCompat. It then applies the weight with
 * Typeface.getFont, and falls back to a weighted system default when loading yields nothing.
 */
package com.torsano.ui.compose

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.os.Build
import android.util.Log
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.res.ResourcesCompat
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.FontFile
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.FontResource
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight

/**
 * API 28+ keeps the exact weight without italics; older releases only know bold or normal, so 600
 * and above become BOLD and 500 stays NORMAL.
 */
internal fun Typeface.getFont(weight: Int): Typeface {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Typeface.create(this, weight, false)
    } else {
        val style = if (weight > 599) Typeface.BOLD else Typeface.NORMAL
        Typeface.create(this, style)
    }
}

@Composable
internal fun getFontFamily(
    font: StorytellerFont?,
    weight: StorytellerFontWeight,
): FontFamily? {
    val context = LocalContext.current
    val typeface = font.getFont(context, weight)
    return typeface?.let { FontFamily(it) }
}

/**
 * The TOP bits are cleared, so START alone or with TOP gives Start. Any other value, including
 * LEFT, RIGHT or BOTTOM combinations, centers.
 */
internal fun Int.getGravityToTitleAlignment() =
    when (this and Gravity.TOP.inv()) {
        Gravity.END -> TextAlign.End
        Gravity.START -> TextAlign.Start
        else -> TextAlign.Center
    }

internal fun typefaceFromFile(
    context: Context,
    path: String,
    fonts: Map<StorytellerFontWeight, String?>,
    weight: StorytellerFontWeight,
): Typeface? {
    // On API 29+, a missing file name or a load error gives null. On older releases both give
    // Typeface.DEFAULT, so the caller's fallback never runs there.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val fileName = fonts[weight]

        fileName?.let {
            try {
                val fontTypeface =
                    Font
                        .Builder(context.assets, "$path/$it")
                        .setWeight(weight.weight)
                        .build()
                val fontFamily =
                    android.graphics.fonts.FontFamily.Builder(fontTypeface)
                        .build()
                Typeface
                    .CustomFallbackBuilder(fontFamily)
                    .build()
            } catch (e: Exception) {
                Log.e("StorytellerFontLoader", "Error loading font: $path/$it", e)
                null
            }
        }
    } else {
        val fileName = fonts[weight]
        if (fileName != null) {
            try {
                Typeface.createFromAsset(
                    context.assets,
                    "$path/$fileName",
                )
            } catch (e: Exception) {
                Log.e("StorytellerFontLoader", "Font file not found: $path/$fileName", e)
                Typeface.DEFAULT
            }
        } else {
            Typeface.DEFAULT
        }
    }
}

internal fun StorytellerFont?.getFont(
    context: Context,
    weight: StorytellerFontWeight,
): Typeface? {
    // Example: weight 700 starts from DEFAULT_BOLD, and on API 28+ it is recreated at weight 700.
    val defaultTypeface = if (weight.weight >= 600) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    val fontTypeface = defaultTypeface.getFont(weight.weight)

    return when (this) {
        is FontFile -> {
            typefaceFromFile(context, this.path, this.fonts, weight) ?: fontTypeface
        }

        is FontResource -> {
            // ID_NULL skips the lookup, and a found resource font still gets the requested weight
            // applied.
            val font = if (this.resource == Resources.ID_NULL) null else ResourcesCompat.getFont(context, this.resource)
            font?.getFont(weight.weight) ?: fontTypeface
        }

        // A null font yields null, so getFontFamily returns no family instead of a default one.
        null -> null
    }
}
