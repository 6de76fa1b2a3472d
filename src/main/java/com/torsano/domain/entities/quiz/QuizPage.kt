package com.torsano.domain.entities.quiz

/**
 * A page of a trivia quiz. sortOrder is the zero-based position of the question; a page without
 * a question is the quiz's summary page.
 */
data class QuizPage(
    val id: String,
    val sortOrder: Int?,
    val question: QuizQuestion?
) {
    val isSummary: Boolean
        get() = question == null
}
