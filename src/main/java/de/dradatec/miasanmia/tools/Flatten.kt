package de.dradatec.miasanmia.tools

internal object Flatten {
    /**
     * Returns the same parser, with no wrapping and no added step.
     */
    operator fun <T> invoke(it: Parser<T>): Parser<T> = it
}
