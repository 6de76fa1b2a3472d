/*
 * Builds a scrollable screen of two image cards. Each card shows a localized title and a shared
 * button label, and calls back to the caller when its button is pressed. ComposeLeitbild resolves
 * the strings, picks a strategy image for the locale and passes each card to LeitbildItem.
 * LeitbildItem lays the title and button over the bottom of a full-width image. The screen keeps
 * no state beyond its scroll position and leaves navigation to the two lambdas.
 */
package com.jalnenix.fcb.screens.leitbild

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalnenix.compose.FAButtons
import com.jalnenix.compose.FAText
import com.jalnenix.compose.FATheme
import com.jalnenix.fcb.R

import de.dradatec.miasanmia.localization.FcbLocalization

class LeitbildCompose {

    @Composable
    fun ComposeLeitbild(locale: String, showStrategy: () -> Unit, showLeitbild: () -> Unit) {
        val leitbildTitle = FcbLocalization.localized("title_leitbild")
        val buttonTitle = FcbLocalization.localized("buttontitle_leitbild")
        val strategyTitle = FcbLocalization.localized("title_strategy")
        // Only "en" and "es" have their own strategy image. Any other locale, including an empty
        // string, falls back to the German one.
        val strategyImage = when(locale) {
            "en" -> R.drawable.bg_strategy_en
            "es" -> R.drawable.bg_strategy_es
            else -> R.drawable.bg_strategy_de
        }

        FATheme.FABaseTheme {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(FATheme.defaultPadding())
                    .fillMaxWidth()
            ) {
                LeitbildItem(
                    leitbildTitle,
                    buttonTitle,
                    R.drawable.bg_leitbild,
                    showLeitbild
                )
                Spacer(modifier = Modifier.height(FATheme.bigPadding()))
                // Both cards share buttonTitle. Only the title, image and callback differ.
                LeitbildItem(
                    strategyTitle,
                    buttonTitle,
                    strategyImage,
                    showStrategy
                )
                // Adds space after the last card, so scrolling stops below it instead of at its
                // edge.
                Spacer(modifier = Modifier.height(FATheme.largePadding()))
            }
        }
    }

    @Composable
    fun LeitbildItem(title: String, buttonTitle: String, image: Int, onClick: () -> Unit) {
        // Box stacks its children in order, so the Column declared after the Image is drawn on top
        // of it.
        Box() {
            Image(
                painterResource(image),
                contentDescription = title,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(bottom = FATheme.defaultPadding())
                    .align(Alignment.BottomCenter)
            ) {
                FAText.FAHeaderLeitbild(text = title)
                Spacer(modifier = Modifier.height(FATheme.defaultPadding()))

                FAButtons.FAButton(
                    text = buttonTitle,
                    onClick = onClick
                )
            }
        }

    }

    @Preview(showBackground = true, showSystemUi = true)
    @Composable
    fun PreviewComposeLeitbild() {
        // Renders the German variant with no-op callbacks.
        ComposeLeitbild("de", {}, {})
    }
}
