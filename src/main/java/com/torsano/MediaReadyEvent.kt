package com.torsano

import kotlinx.parcelize.Parcelize

/** The content an action opens is loaded and its player is being shown. */
@Parcelize
data object MediaReadyEvent : MediaLoadingEvent2()
