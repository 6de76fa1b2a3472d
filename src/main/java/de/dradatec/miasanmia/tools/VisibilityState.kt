/*
 * Two-state visibility with boolean-like not and and, where a Hidden left side always wins.
 */
package de.dradatec.miasanmia.tools

enum class VisibilityState {
	Hidden,
	Shown;

	operator fun not(): VisibilityState {
		return when(this) {
			Hidden -> {Shown}
			Shown -> {Hidden}
		}
	}

	infix fun and(rhs: VisibilityState): VisibilityState {
		return when(this) {
			Hidden -> {this}
			Shown -> {rhs}
		}
	}

	/**
	 * This overload runs rhs only when this is Shown.
	 */
	infix fun and(rhs:() -> VisibilityState): VisibilityState {
		return when(this) {
			Hidden -> {this}
			Shown -> {rhs()}
		}
	}
}
