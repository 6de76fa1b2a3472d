package com.torsano

import kotlinx.parcelize.Parcelize

/** The content an action opens is being fetched before its player is shown. */
@Parcelize
data object MediaLoadingEvent : MediaLoadingEvent2()
