/*
 * Sends a newsletter subscription update through the Apollo data source and returns a single Try.
 * The Try carries either Ok(Unit) or an ApolloClientError that covers both transport failures and
 * failures found when mapping the response.
 */
package de.dradatec.miasanmia.overviewscreen

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try

/**
 * Batching is turned off for this mutation, and the language is read from FcbLocalization on each
 * call. An Err from the data source passes through unchanged, while an Ok payload is mapped by
 * toResponse. The error is logged under the tag "NewsletterRepository".
 */
class NewsletterRepository(
    val apolloDataSource: ApolloDataSource,
) {
    /**
     * Sends the subscription to the API and maps the mutation result; errors are logged.
     */
    suspend fun setNewsletterSubscription(
        subscription: NewsletterSubscription,
    ): Try<Unit, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (
            val result = apolloDataSource
                .updateNewsletterSubscription(
                    batchStrategy = BatchStrategy.Disabled,
                    language = FcbLocalization.language,
                    interests = subscription.interests,
                    email = subscription.email,
                )
        ) {
            is Err -> result
            is Ok -> result.value.toResponse()
        }
            .logError(NewsletterRepository::class.java.simpleName)

}
