package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalnenix.fcb.R

import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

// Holds the composable lambdas of PlayerCard.kt as shared singletons.
object ComposableSingletonsPlayerCardKt {
	/**
	 * Front-face sample, the same player as the back-face sample below.
	 */
	internal val `lambda$1377205940`: @Composable () -> Unit = {
		// fillMaxWidth comes before aspectRatio, so the height follows the width. A card 300
		// dp wide becomes 400 dp tall.
		PlayerCardFront(
			source = de.dradatec.miasanmia.tools.ImageSource.Companion.empty,
			portrait = de.dradatec.miasanmia.tools.ImageSource.Companion.empty,
			placeholderRes = R.drawable.player_placeholder,
			firstName = "Thomas",
			lastName = "Müller",
			number = "25",
			position = "Angriff",
			modifier = Modifier
				.fillMaxWidth()
				.aspectRatio(3f / 4f),
			turnIconVisible = true,
			progress = 0f,
			onClick = { },
		)
	}

	internal val `lambda$1061817366`: @Composable () -> Unit = {
		// Height, weight and shoe size are passed as display strings. For example, "1,85" keeps its
		// comma as the decimal mark, and nothing here parses it.
		PlayerCardBack(
			source = de.dradatec.miasanmia.tools.ImageSource.Companion.empty,
			placeholderRes = R.drawable.player_placeholder,
			height = "1,85",
			weight = "76",
			shoeSize = "44",
			shootingFoot = "rechts",
			modifier = Modifier
				.fillMaxWidth()
				.aspectRatio(3f / 4f),
		)
	}

	/**
	 * This uses the same skip rule as the other button content: changed = 16 may skip, while 17
	 * always runs.
	 */
	internal val `lambda$_425018688`: @Composable RowScope.() -> Unit = {
		// Font family, colour and weight are set explicitly on the text rather than left to
		// surrounding defaults.
		Text(
			text = localize("player_shop_link_title", "Trikot kaufen"),
			fontFamily = fcSansFamily,
			color = androidx.compose.ui.graphics.Color.Companion.Black,
			fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.SemiBold,
		)
	}
}
