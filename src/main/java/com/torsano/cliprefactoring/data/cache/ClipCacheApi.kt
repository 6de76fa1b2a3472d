package com.torsano.cliprefactoring.data.cache

/** The in-memory store of clips that the clip data source reads and writes (ClipCacheImpl). */
interface ClipCacheApi
