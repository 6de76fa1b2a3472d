package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {

    // Theme settings for the engagement units: polls and trivia quizzes.
    @UiThemeDsl
    @Serializable
    class EngagementUnitsBuilder {
        /**
         * Both nested builders start as empty instances and are never reassigned, so callers can
         * configure them without null checks.
         */
        val poll: PollBuilder = PollBuilder()
        val triviaQuiz: TriviaQuizBuilder = TriviaQuizBuilder()

        // Colours are serialized as colour strings.
        @UiThemeDsl
        @Serializable
        class PollBuilder {
            @Serializable(with = IntAsColorStringSerializer::class)
            var answerTextColor: Int? = null
                // The private setter leaves only this class and deserialization able to write the
                // colour; null is the default until one is set.
                private set

            @Serializable(with = IntAsColorStringSerializer::class)
            var percentBarColor: Int? = null
                private set

            @Serializable(with = IntAsColorStringSerializer::class)
            var selectedAnswerBorderColor: Int? = null
                private set

            @Serializable(with = IntAsColorStringSerializer::class)
            var answeredMessageTextColor: Int? = null
                private set

            // Unlike the colours, this field uses the drawable type's own serializer.
            var selectedAnswerBorderImage: StorytellerResource.StorytellerDrawable? = null
                private set
        }

        @UiThemeDsl
        @Serializable
        class TriviaQuizBuilder {
            @Serializable(with = IntAsColorStringSerializer::class)
            var correctColor: Int? = null
                private set

            @Serializable(with = IntAsColorStringSerializer::class)
            var incorrectColor: Int? = null
                private set
        }
    }

}
