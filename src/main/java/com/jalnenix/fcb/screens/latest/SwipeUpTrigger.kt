/*
 * Exposes the swipe-up view model's trigger method as a plain event callback.
 */
package com.jalnenix.fcb.screens.latest

import com.jalnenix.fcb.screens.sheet.SwipeUpViewModel

fun swipeUpTrigger(viewModel: SwipeUpViewModel): (SwipeUpViewModel.UiEvent) -> Unit = viewModel::trigger
