package com.torsano.data

/** The clip list's source of data; StorytellerClipsControllerManager forwards to one. */
interface DataSourceManager
