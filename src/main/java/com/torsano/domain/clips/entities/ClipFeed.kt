package com.torsano.domain.clips.entities

/** A feed of clips as the clip list shows it. */
class ClipFeed
