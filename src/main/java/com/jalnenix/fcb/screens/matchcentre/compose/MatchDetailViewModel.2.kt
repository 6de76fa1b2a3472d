package com.jalnenix.fcb.screens.matchcentre.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches a coroutine with an empty body; the returned Job completes once it has run.
 */
private fun CoroutineScope.getEmptyJob(): Job = launch { }
