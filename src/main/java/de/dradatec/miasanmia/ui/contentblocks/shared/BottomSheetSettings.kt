/*
 * Holds the visibility choices for a bottom sheet's scrim, drag indication and close button as one
 * immutable value, so Compose can skip recomposition when it is unchanged.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.VisibilityState

/**
 * Because copy reads null as "keep", a field can never be cleared; copy(scrim = x) replaces only
 * scrim and keeps the other two.
 */
@Immutable
class BottomSheetSettings(
    val scrim: VisibilityState,
    val dragIndication: VisibilityState,
    val closeButton: VisibilityState,
) {
    /** Returns a copy; a null argument keeps the current value. */
    fun copy(
        scrim: VisibilityState? = null,
        dragIndication: VisibilityState? = null,
        closeButton: VisibilityState? = null,
    ): BottomSheetSettings = BottomSheetSettings(
        scrim = scrim ?: this.scrim,
        dragIndication = dragIndication ?: this.dragIndication,
        closeButton = closeButton ?: this.closeButton,
    )
}
