package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** A trivia quiz, one per engagement unit asked for (StorytellerApiService.getTriviaQuizzes). */
@Serializable
internal class TriviaQuizDto
