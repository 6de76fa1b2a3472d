package com.torsano.ui.common

/** Source of the pager screen events that a list's delegate controller passes on. */
interface StoryPagerActivityDelegate
