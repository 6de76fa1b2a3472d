/*
 * Represents an optional value as None or Some and turns a Saver for the wrapped type into one for
 * Option, storing None as the sentinel Int.MIN_VALUE.
 */
package com.jalnenix.fcb.screens.magazine

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.saveable.Saver

@Immutable
sealed interface Option<out A> {
    companion object {

        fun <Original : Any, Saveable : Any> saver(
            saver: Saver<Original, Saveable>
        ): Saver<Option<Original>, Any> {
            return Saver(
                save = {
                    when (it) {
                        None -> Int.MIN_VALUE
                        is Some -> with(saver) { save(it.value) }
                    }
                },
                restore = {
                    if (it == Int.MIN_VALUE) None
                    else saver.restore(it as Saveable)?.let { value -> Some(value) }
                },
            )
        }

    }

    @Immutable
    data object None : Option<Nothing>

    @Immutable
    data class Some<out A>(val value: A) : Option<A>
}
