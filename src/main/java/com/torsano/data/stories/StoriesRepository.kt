package com.torsano.data.stories

/** Where the SDK keeps stories and their read status. */
class StoriesRepository : StoryStatusStore {
    override val feedStatus: MutableSet<String> = mutableSetOf()
}
