/*
 * Wraps a non-blank string; the private constructor forces creation through from, which returns
 * Err for blank or empty input and Ok otherwise.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try

@JvmInline
value class UrlString private constructor(val value: String) {
    companion object {
        fun from(url: String): Try<UrlString, String> {
            return if (url.isEmpty() || url.isBlank()) {
                Err("blank string")
            } else {
                Ok(UrlString(url))
            }
        }
    }
}
