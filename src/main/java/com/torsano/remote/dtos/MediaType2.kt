package com.torsano.remote.dtos

/** What a page shows: the same types as a clip's page. */
typealias MediaType2 = MediaPageType
