package com.torsano.domain.ads.ports

import androidx.annotation.Keep

/** An optional module the integrating app plugs into the SDK (for instance an ads module). */
@Keep
interface StorytellerModule
