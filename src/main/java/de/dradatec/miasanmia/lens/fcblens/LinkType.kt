package de.dradatec.miasanmia.lens.fcblens

/**
 * What the target of a lens item opens: an article by its uuid, a web address or a video.
 */
enum class LinkType {
    ARTICLE,
    URL,
    VIDEO
}
