package com.torsano.domain.entities.quiz

data class TriviaQuiz(
    val id: String,
    val title: String?,
    val pages: List<QuizPage>
) {
    /** The question pages, without the summary page. */
    val questions: List<QuizQuestion>
        get() = pages.mapNotNull { it.question }
}
