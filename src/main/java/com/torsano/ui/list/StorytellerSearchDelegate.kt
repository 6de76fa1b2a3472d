package com.torsano.ui.list

/** The delegate of the stories search, which StorytellerSearchDelegate_Factory builds. */
class StorytellerSearchDelegate
