package com.torsano.ui.common

/** An event of the story or clip pager screen that a list view may want to hear of. */
interface StoryPagerActivityEvent
