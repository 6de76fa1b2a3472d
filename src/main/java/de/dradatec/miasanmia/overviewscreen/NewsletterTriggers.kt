package de.dradatec.miasanmia.overviewscreen

import androidx.compose.runtime.Immutable

/**
 * Different okay responses from the newsletter subscription form
 */
@Immutable
public sealed interface NewsletterTriggers {
    /**
     * We got a successful response
     */
    @Immutable
    public data object NewsletterSuccess : NewsletterTriggers
}
