/*
 * Defines a closed set of exception types for this domain, each carrying a fixed human-readable
 * message that is passed up to Exception. Because the base class is sealed, a when over a
 * StorytellerError can be exhaustive, so adding a subtype will require new branches wherever such
 * a when exists. Most subtypes are data classes that take an optional cause and forward it to the
 * Exception constructor, while a few are singleton objects that carry no cause.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
sealed class StorytellerError(
    message: String,
    cause: Exception? = null,
) : Exception(message, cause) {
    /**
     * Error when the user has presented an invalid deep link
     */
    @Keep
    data class InvalidDeepLinkError(
        val link: String?,
    ) : StorytellerError(
            message = "Unable to open content. Ensure $link is a valid Storyteller deep link",
        )

    /**
     * Overriding cause as a constructor property puts it into the generated equals, hashCode and
     * toString, so two instances are equal only when their causes are equal. The message takes no
     * part in equality because it is not a constructor property. The other cause-carrying data
     * classes below follow the same pattern.
     */
    @Keep
    data class OperationNotOnMainThreadError(
        override val cause: Exception? = null,
    ) : StorytellerError(
            message = "This operation should be run on the main thread",
            cause = cause,
        )

    @Keep
    data class CollectionDoesNotHaveClipWithIdError(
        override val cause: Exception? = null,
    ) : StorytellerError(
            message = "Collection does not have clip with id",
            cause = cause,
        )

    @Keep
    data class ListDoesNotHaveStoryWithIdError(
        override val cause: Exception? = null,
    ) : StorytellerError(
            message = "List does not have story with id",
            cause = cause,
        )

    @Keep
    data class JSONParseError(
        override val cause: Exception? = null,
    ) : StorytellerError(
            message = "Storyteller initialization error. Problem with parsing settings",
            cause = cause,
        )

    @Keep
    data class InitializationError(
        override val cause: Exception? = null,
    ) : StorytellerError(
            message = "Storyteller initialization error. Cannot initialise.",
            cause = cause,
        )

    @Keep
    data class NetworkTimeoutError(
        override val cause: Exception? = null,
    ) : StorytellerError(
            message = "Storyteller initialization error. Ensure the device has access to network.",
            cause = cause,
        )

    @Keep
    data class InvalidAPIKeyError(
        override val cause: Exception? = null,
    ) : StorytellerError(
            message = "Storyteller initialization error. Ensure the correct API key is used,",
            cause = cause,
        )

    /**
     * As an object with no cause, this error is one shared instance and compares by identity.
     */
    @Keep
    object ContentNotFoundError : StorytellerError(
        message = "Unable to load content for user. Ensure the API key is correct.",
    )

    @Keep
    object InvalidUserError : StorytellerError(
        message = "User id is not valid. Ensure the API key is correct.",
    )

    /**
     * Unlike its siblings, this cause is non-null and has no default, so callers must supply the
     * underlying failure.
     */
    @Keep
    data class VideoInitializationError(
        override val cause: Exception,
    ) : StorytellerError(
            message = "Unable to initialize exo-player. Too many encoders in use",
            cause = cause,
        )

    @Keep
    data class NetworkError(
        override val cause: Exception? = null,
    ) : StorytellerError(
            message = "Problem with getting the data from network. ",
            cause = cause,
        )

    @Keep
    data class SettingsError(
        override val cause: Exception? = null,
    ) : StorytellerError(
            message = "Unable to load settings. Please check connection and try again",
            cause = cause,
        )

    /**
     * Generic error
     */
    @Keep
    data class GenericError(
        override val cause: Exception? = null,
    ) : StorytellerError(
            message = "Unclassified Storyteller exception",
            cause = cause,
        )

    @Keep
    data class SheetIdError(
        override val cause: Exception? = null,
    ) : StorytellerError(
            message = "The sheet id is not valid",
            cause = cause,
        )

    /**
     * Errors of opening a clips collection
     */
    @Keep
    sealed class ClipError(
        message: String,
    ) : StorytellerError(message = message) {
        /**
         * The collection has no category with clips to show
         */
        @Keep
        object CategoriesNoneError : ClipError(
            message = "The collection has no categories to show",
        )
    }
}
