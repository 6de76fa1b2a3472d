/*
 * Converts a newsletter GraphQL fragment into NewsletterState, yielding null when required data is
 * missing.
 */
package de.dradatec.miasanmia.ui.contentblocks.newsletter

import de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment
import de.dradatec.miasanmia.overviewscreen.NewsletterSubscription
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.toNonEmptyOrNull

fun FanappNewsletterFragment.toNewsletterState(): NewsletterState? {
    // The early returns yield null when toNonEmptyOrNull gives null for interests or the
    // disclaimer HTML is absent. An empty title becomes null, and a missing background uses
    // ImageSource.empty.
    return NewsletterState(
        title = title?.takeIf { it.isNotEmpty() },
        interests = types.map { NewsletterSubscription.Interest(it.key) }
            .toNonEmptyOrNull() ?: return null,
        background = backgroundImage?.fanappImagePresetFragment
            ?.toImageSource() ?: ImageSource.empty,
        text = disclaimerHtml?.html ?: return null,
    )
}
