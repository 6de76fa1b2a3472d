/*
 * Maps an integer code to a list colour style, where any code other than 0, 1 or 2 becomes AUTO.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
enum class StorytellerListViewStyle(val value: Int) {
    AUTO(0),
    LIGHT(1),
    DARK(2);

    companion object {
        @Keep
        operator fun invoke(findValue: Int) =
            StorytellerListViewStyle.values().find { it.value == findValue } ?: AUTO
    }
}
