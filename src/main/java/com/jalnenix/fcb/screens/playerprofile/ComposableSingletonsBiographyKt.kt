/*
 * Provides sample composables for a biography screen. An outer lambda places a themed AppSurface
 * around a LazyColumn lambda, and that list calls biography with fixed sample values. A separate
 * RowScope lambda supplies a localized label. The surface lambda reads the list lambda's field
 * directly, so the list field must be initialised first. Declaring it earlier in the object keeps
 * that order.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalnenix.fcb.screens.squad.screen.adapter.model.HtmlString
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SocialMediaLink

import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.SocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import java.time.LocalDate

// Holds the composable lambdas of Biography.kt as shared singletons.
object ComposableSingletonsBiographyKt {
	/**
	 * Every LazyColumn argument is spelled out, and all except contentPadding and content match
	 * the Compose defaults. Using contentPadding rather than a padding modifier lets items scroll
	 * through the inset area. socialMedia ignores the index and builds seven identical Instagram
	 * entries with an empty complete URL. The biography entries, autograph URL and active video
	 * are empty or null, and the video state, config and actions use their empty or dummy values.
	 */
	internal val `lambda$_1149865706`: @Composable () -> Unit = {
		LazyColumn(
			modifier = Modifier,
			contentPadding =
				PaddingValues(
					horizontal = AppTheme.spacing.side,
					vertical = 0.dp,
				),
			reverseLayout = false,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			flingBehavior = ScrollableDefaults.flingBehavior(),
			userScrollEnabled = true,
			content = {
				biography(
					name = "Thomas Müller",
					personalText =
						HtmlString(
							"Josip Stanišić ist in München geboren und begann beim TSV 1860 München, Fußball zu spielen. Später wechselte er zum SC Fürstenfeldbruck, spielte dort zwei Jahre und kam dann 2017 zum SV Beispielstadt. Zunächst gehörte der rechte Verteidiger den Jugendteams und der zweiten Mannschaft des SV Beispielstadt an. Seit 2021 steht er im Kader der Profis. Am 14. Mai 2022 erzielte er sein erstes Bundesligator gegen den VfL Wolfsburg.",
						),
					state = VideoState.dummy,
					birthday = LocalDate.of(1989, 9, 13),
					starSign = "Jungfrau",
					nationality = "deutsch",
					placeOfBirth = "Weilheim",
					contractStart = LocalDate.of(2000, 7, 1),
					contractEnd = LocalDate.of(2025, 6, 30),
					biography = emptyList(),
					autographUrl = null,
					socialMedia = List(7) { index -> SocialMediaLink(SocialMediaPlatform.Instagram, "Instagram", UrlString.Complete.empty) },
					videoPlayerConfig = VideoPlayerConfig.empty,
					permissions = emptySet(),
					activeVideo = null,
					videoActions = VideoContentBlockActions.empty,
					onLinkClick = {},
				)
			},
		)
	}

	/**
	 * The surface supplies only the background colour; the list lambda it reuses handles padding
	 * and scrolling.
	 */
	internal val `lambda$1564787259`: @Composable () -> Unit = {
		AppSurface(
			color = AppTheme.appColors.appBackground,
			content = `lambda$_1149865706`,
		)
	}

	/**
	 * localize receives a key and a German fallback text. The RowScope receiver means this lambda
	 * can only be invoked where a row scope is provided.
	 */
	internal val `lambda$927040963`: @Composable RowScope.() -> Unit = {
		Text(text = localize("player_autograph_card_key", "Autogrammkarte herunterladen"))
	}
}
