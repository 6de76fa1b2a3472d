/*
 * Builds a NewsletterRepository from an ApiService and turns the mutation payload into Ok(Unit) or
 * a DomainError. That error wraps a parse error that records which field failed. JvmName sets the
 * JVM facade class to NewsletterRepositoryKt rather than the default based on the file name.
 */
@file:JvmName("NewsletterRepositoryKt")

package de.dradatec.miasanmia.overviewscreen

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.fanapp.NewsletterSubscriptionMutation
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.DomainError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Location
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.parseError

/**
 * make ApiService a [NewsletterRepository]
 *
 * @return an instance of [NewsletterRepository]
 */
fun ApiService.getNewsletterRepository(): NewsletterRepository = NewsletterRepository(apolloDataSource)

/**
 * Maps the mutation result to [Ok] on success, otherwise to a [DomainError].
 */
fun NewsletterSubscriptionMutation.Data.toResponse(): Try<Unit, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
    when (val subscriptionResponse = subscribeToNewsletter) {
        // A missing subscribeToNewsletter field has no success flag to inspect, so the error's
        // location is that field alone.
        null ->
            Err(
                DomainError(
                    parseError(
                        path = Location(listOf("subscribeToNewsletter")),
                        value = "subscribeToNewsletter",
                        explanation = "was null",
                    )
                )
            )
        else -> when (subscriptionResponse.success) {
            // Only a success flag of true yields Ok, and any message is ignored.
            true -> Ok(Unit)
            // The server message goes into the explanation: "invalid email" gives "was false
            // because invalid email", and a null message gives "was false because unknown".
            false -> Err(
                DomainError(
                    parseError(
                        path = Location(listOf("subscribeToNewsletter", "success")),
                        value = "success",
                        explanation = "was false because ${subscriptionResponse.message ?: "unknown"}",
                    ),
                )
            )
        }
    }
