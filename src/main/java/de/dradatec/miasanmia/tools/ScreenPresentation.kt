/*
 * Enumerates two screen presentation styles, full-screen and modal.
 */
package de.dradatec.miasanmia.tools

@Suppress("unused")
enum class ScreenPresentation {
	Fullscreen,
	Modal;
}
