package de.dradatec.miasanmia.ui.contentblocks.shared

/**
 * Scrolling directions of content.
 *
 * @property Up Content scrolling up.
 * @property Down Content scrolling down.
 * @property None Content is not scrolling.
 */
enum class ScrollDirection {
    /**
     * Declaration order fixes the ordinals, so reordering changes ordinal-based comparisons.
     */
    Up,
    Down,
    None,
}
