/*
 * Keeps reusable composable lambdas for the magazine screen, from localized text and icon content
 * to two MagazineScreen setups. The stateful setup starts from the dummy UI state and takes its
 * opened issue from a local state holder. The screen's own events set and clear that holder, so
 * opening and closing an issue works without a view model.
 */
package com.jalnenix.fcb.screens.magazine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * Composable lambdas shared by the magazine screen.
 */
internal object ComposableSingletonsMagazineScreenKt {
	/**
	 * Initial state with no-op callbacks, so every event, paywall check and view-mode change is
	 * dropped.
	 */
	internal val magazineScreenInitial: @Composable () -> Unit = {
					MagazineScreen(
							state = MagazineViewModel.UiState.initial,
							onEvent = {},
							onCheckPaywall = { _, _ -> },
							onChangeViewMode = {},
							modifier = Modifier,)
	}

	internal val loadingErrorText: @Composable () -> Unit = {
					Text(localize("magazin_loading_error", "Das ausgewählte Magazin konnte nicht geladen werden"),)
	}

	internal val okButtonContent: @Composable RowScope.() -> Unit = {
					Text(localize("ok", "Ok"),)
	}

	/**
	 * Unlike the texts above, this localize call passes no fallback text.
	 */
	internal val closeIcon: @Composable () -> Unit = {
					Icon(painter = painterResource(id = R.drawable.ic_close),
							contentDescription = localize("close"),
							tint = Color.White,)
	}

	/**
	 * openedIssue starts as null, meaning no issue is open. remember keeps it across
	 * recompositions so the event handler can change it.
	 */
	internal val magazineScreenWithOpenedIssue: @Composable () -> Unit = {
					val openedIssue = remember {  mutableStateOf<Try<IssueDetails, Any>?>(null) }
			Box(modifier = Modifier,
					contentAlignment = Alignment.TopStart,) {
							// Reading openedIssue.value here makes this composition recompose
							// whenever an event sets or clears the issue.
							MagazineScreen(
									state = MagazineViewModel.UiState.dummy.copy(openedIssue = openedIssue.value),
									onEvent = remember {
											{ event ->
													when (event) {
														is MagazineViewModel.UiEvent.FetchIssueEmbed -> {
																// Builds an Ok result from the dummy issue but keeps
																// the tapped issue's issueId. For example, fetching
																// issue 42 opens a dummy issue whose id is 42.
																openedIssue.value = Ok(IssueDetails(MagazineType.DradaTec, MagazineIssue.dummy.copy(issueId = event.issue.issueId), ""))
															}
														// Setting the value back to null closes the issue.
														// Every other event is ignored, and so are the
														// paywall and view-mode callbacks.
														MagazineViewModel.UiEvent.ResetOpenedIssue -> {
																openedIssue.value = null
															}
														else -> {}
														}
													}
										},
									onCheckPaywall = remember() {
											{ _, _ ->  }
										},
									onChangeViewMode = remember() {
											{ _ ->  }
									},
									modifier = Modifier.background(color = AppTheme.appColors.appBackground).fillMaxSize(),)
						}
	}
}
