package com.torsano.cliprefactoring.data.remote.response.clip

/** Tells whether the clip with the given id was viewed. */
typealias Viewed = (String) -> Boolean
