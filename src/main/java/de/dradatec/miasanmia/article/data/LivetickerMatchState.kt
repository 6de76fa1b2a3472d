/*
 * Lists the phases a ticker's match can be in, including abandonment.
 */
package de.dradatec.miasanmia.article.data

enum class LivetickerMatchState {
    NOT_STARTED_YET,
    RUNNING,
    FINISHED,
    ABANDONED
}
