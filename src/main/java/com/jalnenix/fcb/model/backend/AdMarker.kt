/*
 * Ad marker kinds; safeValueOf returns null for unknown or null names.
 */
package com.jalnenix.fcb.model.backend

enum class AdMarker() {
	ADVERTISEMENT,
	PROMOTION,
	PAID_PARTNERSHIP,
	;

	companion object {

		fun safeValueOf(raw: String?) = AdMarker.values().firstOrNull { it.name == raw }
	}
}
