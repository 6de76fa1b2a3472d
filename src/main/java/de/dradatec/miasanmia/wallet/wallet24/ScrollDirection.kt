/*
 * Enumerates the scroll directions UP and DOWN, plus NONE for neither.
 */
package de.dradatec.miasanmia.wallet.wallet24

enum class ScrollDirection {
    UP,
    DOWN,
    NONE
}
