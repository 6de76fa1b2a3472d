/*
 * Turns any value into text through toString(), so null becomes "null".
 */
package com.jalnenix.fcb.screens.magazine

internal object DropdownToString : (Any?) -> String {

    override fun invoke(value: Any?): String = value.toString()
}
