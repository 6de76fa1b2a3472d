package com.torsano.ui.pager.pages

import com.torsano.data.ScopeId
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.quiz.QuizPage
import com.torsano.domain.entities.quiz.TriviaQuiz

/**
 * Takes an answer given to a quiz question. story is the id of the story holding the quiz,
 * source where the story was opened from.
 */
fun interface QuizAnswerHandler {
    fun submitAnswer(
        story: String,
        quiz: TriviaQuiz,
        page: QuizPage,
        answerId: String,
        source: String?,
        scope: ScopeId,
        category: StorytellerCategory?
    )
}
