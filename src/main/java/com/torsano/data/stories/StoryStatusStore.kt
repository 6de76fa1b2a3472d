package com.torsano.data.stories

/** Keeps the ids of the stories and clips the viewer has read; change and read it under the store's lock. */
interface StoryStatusStore {
    val feedStatus: MutableSet<String>
}
