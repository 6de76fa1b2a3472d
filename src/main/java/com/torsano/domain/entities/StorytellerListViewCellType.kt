/*
 * Maps an integer code to a list cell shape, treating any unknown code as SQUARE.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
enum class StorytellerListViewCellType(val value: Int) {
    ROUND(0),
    SQUARE(1);

    @Keep
    companion object {
        operator fun invoke(findValue: Int) =
            StorytellerListViewCellType.values().find { it.value == findValue } ?: SQUARE
    }
}
