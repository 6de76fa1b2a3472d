package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

// Holds the composable lambdas of PlayerCard.kt as shared singletons.
object `ComposableSingletons$PlayerCardKt` {
	/**
	 * Front-face sample. Its pnrNumber of 1000 matches the back-face sample below, so both faces
	 * describe the same card.
	 */
	internal val `lambda$1377205940`: Function2<Composer, Int, Unit> = composableLambdaInstance(1377205940, false) { it: Composer, `$changed`: Int ->
		if (it.shouldExecute ((`$changed` and 3) != 2, `$changed` and 1)) {
			if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(
				1377205940,
				`$changed`,
				-1,
				"com.jalnenix.fcb.screens.playerprofile.ComposableSingletons\$PlayerCardKt.lambda\$1377205940.<anonymous> (PlayerCard.kt:80)"
			)
			// fillMaxWidth comes before aspectRatio, so the height follows the width. A card 300
			// dp wide becomes 400 dp tall.
			PlayerCardFront(
				inactiveCardLogo = de.dradatec.miasanmia.tools.ImageSource.Companion.empty,
				thumbnailImage = de.dradatec.miasanmia.tools.ImageSource.Companion.empty,
				pnrNumber = 1000,
				firstName = "Thomas",
				lastName = "Müller",
				jersey = "25",
				position = "Angriff",
				modifier = Modifier
					.fillMaxWidth()
					.aspectRatio(3f / 4f),
				isPlayerActive = true,
				flipAnimationProgress = 0f,
				onLogoClick = { },
			)
			if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
		} else {
			it.skipToGroupEnd()
		}
	} as Function2<Composer, Int, Unit>

	internal val `lambda$1061817366`: Function2<Composer, Int, Unit> = composableLambdaInstance(1061817366, false) { it: Composer, `$changed`: Int ->
		if (it.shouldExecute ((`$changed` and 3) != 2, `$changed` and 1)) {
			if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(
				1061817366,
				`$changed`,
				-1,
				"com.jalnenix.fcb.screens.playerprofile.ComposableSingletons\$PlayerCardKt.lambda\$1061817366.<anonymous> (PlayerCard.kt:102)"
			)
			// Height, weight and age are passed as display strings. For example, "1,85" keeps its
			// comma as the decimal mark, and nothing here parses it.
			PlayerCardBack(
				inactiveCardLogo = de.dradatec.miasanmia.tools.ImageSource.Companion.empty,
				pnrNumber = 1000,
				height = "1,85",
				weight = "76",
				age = "44",
				foot = "rechts",
				modifier = Modifier
					.fillMaxWidth()
					.aspectRatio(3f / 4f),
			)
			if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
		} else {
			it.skipToGroupEnd()
		}
	} as Function2<Composer, Int, Unit>

	/**
	 * This uses the same skip rule as the other button content: changed = 16 may skip, while 17
	 * always runs.
	 */
	internal val `lambda$_425018688`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-425018688, false) { `$this$Button`: RowScope, it: Composer, `$changed`: Int ->
		if (it.shouldExecute ((`$changed` and 17) != 16, `$changed` and 1)) {
			if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(
				-425018688,
				`$changed`,
				-1,
				"com.jalnenix.fcb.screens.playerprofile.ComposableSingletons\$PlayerCardKt.lambda\$-425018688.<anonymous> (PlayerCard.kt:158)"
			)
			// Font family, colour and weight are set explicitly on the text rather than left to
			// surrounding defaults.
			Text(
				text = localize("player_shop_link_title", "Trikot kaufen"),
				fontFamily = fcSansFamily,
				color = androidx.compose.ui.graphics.Color.Companion.Black,
				fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.SemiBold,
			)
			if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
		} else {
			it.skipToGroupEnd()
		}
	} as Function3<RowScope, Composer, Int, Unit>
}
