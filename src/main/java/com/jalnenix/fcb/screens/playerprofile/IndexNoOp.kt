/*
 * Ignores the index and returns null every time, since Nothing? admits only null.
 */
package com.jalnenix.fcb.screens.playerprofile

private object IndexNoOp : (Int) -> Nothing? {
    override fun invoke(index: Int): Nothing? {
        return null
    }
}
