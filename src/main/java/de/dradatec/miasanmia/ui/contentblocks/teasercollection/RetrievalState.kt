/*
 * Two states: more teasers can still be fetched, or all are retrieved.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

enum class RetrievalState { MoreAvailable, AllRetrieved }
