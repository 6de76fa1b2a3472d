/*
 * A quiz question; with null answers, QuizState never scores it correct.
 */
package com.torsano.domain.entities.quiz

data class QuizQuestion(
    val id: String,
    val answers: List<QuizAnswer>?
)
