package com.torsano.ui.common

/** Source of the repository events that a list's delegate controller passes on. */
interface StoryRepoDelegate
