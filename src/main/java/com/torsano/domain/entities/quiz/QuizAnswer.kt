package com.torsano.domain.entities.quiz

/** One answer of a [QuizQuestion]; answer is the text shown on its button. */
data class QuizAnswer(
    val id: String,
    val answer: String,
    val isCorrect: Boolean
)
