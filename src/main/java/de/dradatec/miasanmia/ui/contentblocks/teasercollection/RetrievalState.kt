package de.dradatec.miasanmia.ui.contentblocks.teasercollection

/**
 * Whether further teasers can still be fetched or all are loaded.
 */
internal enum class RetrievalState { MoreAvailable, AllRetrieved }
