/*
 * Provides a sample achievements list. A single composable lambda lays out a LazyColumn on the
 * theme's app background with side padding, and fills it by calling achievements with a fixed HTML
 * sample and an empty callback. The sample is a private top-level value, so it is built once and
 * shared by every run of the lambda.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalnenix.fcb.screens.squad.screen.adapter.model.HtmlString

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

// Holds the composable lambdas of Achievements.kt as shared singletons.
object ComposableSingletonsAchievementsKt {
	/**
	 * The horizontal inset comes from the theme's side spacing and the vertical inset is zero. The
	 * empty lambda passed to achievements means any action it triggers does nothing here.
	 */
	internal val `lambda$400406556`: @Composable () -> Unit = {
		LazyColumn(
			modifier =
				Modifier
					.background(AppTheme.appColors.appBackground)
					.padding(
						horizontal = AppTheme.spacing.side,
						vertical = 0.dp,
					),
			content = { achievements(achievement, {}) },
		)
	}

}

/**
 * A blank line separates each paragraph inside the string. Wrapping it in HtmlString leaves
 * handling of the markup to whatever consumes that type.
 */
private val achievement =
	HtmlString(
		"<p>Weltmeister 2014</p>\n" +
			"\n" +
			"<p>FIFA Klub-Weltmeister 2020, 2013</p>\n" +
			"\n" +
			"<p>Champions League-Sieger 2020, 2013</p>\n" +
			"\n" +
			"<p>UEFA Super Cup 2020, 2013</p>\n" +
			"\n" +
			"<p>Deutscher Meister 2023, 2022, 2021, 2020, 2019, 2018, 2017, 2016, 2015, 2014, 2013</p>\n" +
			"\n" +
			"<p>DFB-Pokalsieger 2020, 2019, 2016, 2014, 2013, 2011</p>\n" +
			"\n" +
			"<p>DFL Supercup 2022, 2021, 2020, 2018, 2017, 2016, 2012</p>\n" +
			"\n" +
			"<p>WM-Dritter 2010</p>\n" +
			"\n" +
			"<p>U21-Europameister 2009</p>\n" +
			"\n" +
			"<p>FIFA-Welttorhüter 2020</p>\n" +
			"\n" +
			"<p>Welttorhüter (IFFHS) 2013, 2014, 2015, 2016, 2020</p>\n" +
			"\n" +
			"<p>Deutschlands Fußballer des Jahres 2011, 2014</p>\n" +
			"\n" +
			"<p>Goldener Handschuh als bester Keeper der WM 2014</p>",
	)
