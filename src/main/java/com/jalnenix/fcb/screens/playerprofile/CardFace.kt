package com.jalnenix.fcb.screens.playerprofile

/**
 * Applying ! twice returns the original face.
 */
enum class CardFace {
    Front, Back;

    /** Returns the opposite face of the card. */
    operator fun not(): CardFace = when (this) {
        Front -> Back
        Back -> Front
    }
}
