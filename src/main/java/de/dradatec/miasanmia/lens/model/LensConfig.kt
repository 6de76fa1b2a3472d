/*
 * Pairs a title and a button title that share one generic type.
 */
package de.dradatec.miasanmia.lens.model

import java.io.Serializable

data class LensConfig<A>(
    val title: A,
    val buttonTitle: A,
) : Serializable {
    /**
     * Applies the same transform to both fields, giving a new config.
     */
    fun <B> map(transform: (A) -> B): LensConfig<B> = LensConfig(
        title = transform(title),
        buttonTitle = transform(buttonTitle)
    )
}
