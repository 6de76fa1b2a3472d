package de.dradatec.miasanmia.ui.stages.hero

private enum class Orientation { Portrait, Landscape }
