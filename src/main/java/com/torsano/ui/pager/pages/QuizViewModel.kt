package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModel
import com.torsano.data.ScopeId
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.quiz.QuizAnswer
import com.torsano.domain.entities.quiz.QuizPage
import com.torsano.domain.entities.quiz.QuizQuestion
import com.torsano.domain.entities.quiz.QuizState
import com.torsano.domain.entities.quiz.TriviaQuiz
import kotlinx.coroutines.flow.StateFlow

/**
 * The state of one page of a trivia quiz: a question page or the summary page. Answers are kept in
 * [quizState], which all pages of the quiz share; [answerHandler] records an answer there and then
 * passes it to submissions.
 */
class QuizViewModel(
    val story: String,
    val quiz: TriviaQuiz,
    val page: QuizPage,
    val quizState: QuizState,
    val source: String?,
    val scope: ScopeId,
    val category: StorytellerCategory?,
    submissions: QuizAnswerHandler
) : ViewModel() {

    val isSummary: Boolean
        get() = page.isSummary

    val questionData: QuizQuestion?
        get() = page.question

    val answers: List<QuizAnswer>?
        get() = questionData?.answers

    /** The number of questions, without the summary page. */
    val questionCount: Int
        get() = quiz.questions.size

    /** Null on the summary page, which has no question. */
    val selectedAnswerId: StateFlow<String?>? =
        questionData?.let { quizState.selectedAnswerId(it.id) }

    val answerHandler = QuizAnswerHandler { story, quiz, page, answerId, source, scope, category ->
        page.question?.let { quizState.record(it.id, answerId) }
        submissions.submitAnswer(story, quiz, page, answerId, source, scope, category)
    }

    fun isAnswered(): Boolean = selectedAnswerId?.value != null
}
