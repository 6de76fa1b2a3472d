/*
 * Wraps an on/off flag in an enum with a boolean conversion and not, or and and operations that
 * mirror Boolean logic.
 */
package de.dradatec.miasanmia.tools

/**
 * convenience enum for switching an activated/deactivated boolean
 */
enum class ActivationState {
    Deactivated,
    Activated;

    val boolean: Boolean
        get() {
            return when (this) {
                Deactivated -> false
                Activated -> true
            }
        }

    fun not(): ActivationState {
        return when (this) {
            Deactivated -> Activated
            Activated -> Deactivated
        }
    }

    /**
     * Activated on the left returns Activated without looking at rhs; otherwise rhs decides.
     */
    fun or(rhs: ActivationState): ActivationState {
        return when (this) {
            Activated -> Activated
            Deactivated -> rhs
        }
    }

    fun and(rhs: ActivationState): ActivationState {
        return when (this) {
            Activated -> rhs
            Deactivated -> Deactivated
        }
    }
}
