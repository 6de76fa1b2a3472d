package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import org.jetbrains.annotations.Contract

@Immutable
@Parcelize
data class Err<E>(val error: E) : Try<E, Nothing>() {
    @Contract
    override fun toString(): String = "Err($error)"
}
