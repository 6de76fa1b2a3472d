/*
 * Layout modes HeroStage picks from the width size class.
 */
package de.dradatec.miasanmia.ui.stages.hero

internal enum class Orientation { Portrait, Landscape }
