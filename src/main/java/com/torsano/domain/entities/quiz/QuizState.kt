package com.torsano.domain.entities.quiz

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * The answers given to one quiz, by question id. Every page of the quiz shares one state, so the
 * summary page can count the score.
 */
class QuizState(val quiz: TriviaQuiz) {

    private val selected = ConcurrentHashMap<String, MutableStateFlow<String?>>()

    private fun flowOf(questionId: String): MutableStateFlow<String?> =
        selected.getOrPut(questionId) { MutableStateFlow(null) }

    /** The id of the answer given to the question, or null while it is unanswered. */
    fun selectedAnswerId(questionId: String): StateFlow<String?> = flowOf(questionId)

    /** Only the first answer to a question counts. */
    fun record(questionId: String, answerId: String) {
        flowOf(questionId).compareAndSet(null, answerId)
    }

    /** The number of questions answered correctly. */
    fun score(): Int = quiz.questions.count { question ->
        val answerId = selected[question.id]?.value ?: return@count false
        question.answers.orEmpty().any { it.id == answerId && it.isCorrect }
    }
}
