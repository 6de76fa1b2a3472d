/*
 * Named pixel sizes, ascending from 100 to 2400 px in declaration order.
 */
package de.dradatec.miasanmia.image

enum class SizeClass(val size: Pixel) {
    Micro(100.px),
    ExtraSmall(200.px),
    Small(800.px),
    Medium(1200.px),
    Large(1600.px),
    ExtraLarge(2000.px),
    ExtraExtraLarge(2400.px),
}
