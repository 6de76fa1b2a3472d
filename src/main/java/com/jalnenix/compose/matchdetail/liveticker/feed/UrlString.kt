/*
 * Wraps a URL string that can only be built through from, which returns Err for blank input and Ok
 * otherwise.
 */
package com.jalnenix.compose.matchdetail.liveticker.feed

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try

@JvmInline
value class UrlString private constructor(val url: String) {
    companion object {
        fun from(url: String): Try<UrlString, String> {
            return when {
                url.isBlank() -> Err("blank string")
                else -> Ok(UrlString(url))
            }
        }
    }
}
