/*
 * Renders one quiz page inside an engagement overlay: either a question with up to four answer
 * slots or, when the view model marks the page as a summary, a final score screen. renderQuestion
 * styles the slots, hides the unused ones and binds answer text and click handlers through
 * bindAnswers. It then resets every slot to white and, once the quiz is answered, colors the
 * correct answer and the wrong or chosen one. The caller must assign questionBinding and
 * summaryBinding before rendering, since both are lateinit. State shared across calls is the
 * answer lock captured at construction, hasAnimatedAnswer, and selectedAnswerId, which a click
 * sets and an announcement clears.
 */
package com.torsano.ui.pager.pages.quizui

import android.animation.AnimatorInflater
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.torsano.R
import com.torsano.databinding.AnswerButtonTextViewBinding
import com.torsano.databinding.QuestionBinding
import com.torsano.databinding.QuizPageBinding
import com.torsano.databinding.SummaryBinding
import com.torsano.domain.entities.quiz.QuizAnswer
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.ThemeHolder2
import com.torsano.ui.common.TextCaseConverter
import com.torsano.ui.common.dpToPx
import com.torsano.ui.pager.pages.ContinueCallback
import com.torsano.ui.pager.pages.QuizViewModel
import com.torsano.ui.util.AnalyticsTracker
import com.torsano.ui.util.ViewImpression
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Binds one quiz page's views to the quiz view model; when analyticsTracker is null, impressions
 * are simply not tracked.
 */
internal class QuizAnswerPage(
    private val binding: QuizPageBinding,
    private val quizViewModel: QuizViewModel,
    private val themeHolder: ThemeHolder2,
    private val viewCoroutineScope: LifecycleCoroutineScope,
    private val analyticsTracker: AnalyticsTracker?
) {

    /**
     * Supplies the context and is also the view that speaks the accessibility announcements for
     * answers.
     */
    private val overlayContainer = binding.storytellerEngagementOverlayContainer
    private val context = overlayContainer.context
    private val layoutInflater = LayoutInflater.from(context)
    lateinit var questionBinding: QuestionBinding
    lateinit var summaryBinding: SummaryBinding
    /**
     * Read once at construction, so a page built for an already answered quiz never animates.
     * bindAnswers keeps its own local of the same name, which it re-reads on every call.
     */
    private val isAnswerLocked = quizViewModel.isAnswered()
    /**
     * Set by the first animated render, so any later render paints the result colors statically.
     */
    private var hasAnimatedAnswer = false
    /**
     * A single animator instance is shared; setTarget points it at the highlighted card before
     * each start.
     */
    private val answerPopupAnimator =
        AnimatorInflater.loadAnimator(context, R.animator.storyteller_quiz_answer_popup)
    var onContinue: ContinueCallback? = null
    /**
     * Set by an answer click and checked in renderQuestion to decide whether to announce the
     * result. It is cleared after announcing, so each click produces one announcement.
     */
    var selectedAnswerId: String? = null

    /**
     * Re-fetched from themeHolder on every access rather than cached.
     */
    private val theme: UiTheme.Theme get() = themeHolder.getTheme(context)

    /**
     * postVote reaches bindAnswers as initialInteractionRecorded. Click handlers are attached only
     * when it is true and the quiz is still unanswered.
     */
    fun renderQuestion(postVote: Boolean) {
        if (quizViewModel.isSummary) {
            renderSummary()
            return
        }

        binding.playerView.visibility = View.GONE

        // Fonts and text case
        TextCaseConverter.applyFont(questionBinding.storytellerQuizFooterQuestionCountOf, theme.font)
        TextCaseConverter.applyFont(questionBinding.storytellerQuizFooterQuestionCount, theme.font)
        questionBinding.storytellerQuizFooterQuestionCountOf.setTextColor(theme.colors.white.primary)
        questionBinding.storytellerQuizFooterQuestionCount.setTextColor(theme.colors.white.tertiary)
        questionBinding.run {
            listOf(answerButton1, answerButton2, answerButton3, answerButton4)
                .map(AnswerButtonTextViewBinding::answerText)
                .forEach {
                    TextCaseConverter.applyFont(it, theme.font)
                    TextCaseConverter.applyTextCase(it, theme.buttons.textCase)
                }
        }

        // Despite the names, cards holds the answerSpace views and buttons holds the answerCard
        // views; both lists line up by index.
        val cards =
            listOf(
                questionBinding.answerSpace1,
                questionBinding.answerSpace2,
                questionBinding.answerSpace3,
                questionBinding.answerSpace4
            )
        val buttons = listOf(
            questionBinding.answerCard1,
            questionBinding.answerCard2,
            questionBinding.answerCard3,
            questionBinding.answerCard4
        )

        // Radius
        buttons.forEach {
            it.radius = theme.buttons.cornerRadius.dpToPx(context)
        }

        // Hide the answer slots beyond the number of answers
        cards.forEachIndexed { index, card ->
            val button = buttons[index]
            // With three answers, index 3 is hidden and slots 0 to 2 are shown; when questionData
            // or its answers are null, all four slots are hidden.
            val shouldShow = index < (quizViewModel.questionData?.answers?.size ?: 0)
            card.isVisible = shouldShow
            button.isVisible = shouldShow
        }

        bindAnswers(postVote)

        // True only on the first render where the quiz was unanswered at construction and is
        // answered now. Re-rendering an already answered quiz paints the final colors without
        // flashing or announcing.
        val shouldAnimate = !isAnswerLocked && !hasAnimatedAnswer && quizViewModel.isAnswered()
        if (shouldAnimate) hasAnimatedAnswer = true

        // Reset any previous color, and the textAppearance
        listOf(
            questionBinding.answerButton1,
            questionBinding.answerButton2,
            questionBinding.answerButton3,
            questionBinding.answerButton4
        ).forEachIndexed { _, answerButton ->
            answerButton.answerBackground.run {
                // Every render starts from white, so a slot colored by an earlier render does not
                // keep its color.
                setBackgroundColor(Color.WHITE)

                // Hide the correct tag
                answerButton.storytellerQuizCorrectTag.isVisible = false

                // Hide the incorrect tag
                answerButton.storytellerQuizIncorrectTag.isVisible = false

                answerButton.answerText.setTextColor(Color.BLACK)
                answerButton.answerText.gravity = Gravity.CENTER
                answerButton.answerText.maxLines = 2
            }
        }

        if (quizViewModel.isAnswered()) {
            val answers = quizViewModel.answers.orEmpty()
            // Answer to have the overlay displayed, either the user's answer or another answer not correct
            val wrongAnswer = answers.firstOrNull {
                it.id == quizViewModel.selectedAnswerId?.value
            } ?: answers.first { it.isCorrect.not() }
            // Pairs each answer text binding with its card by position, which is the same order as
            // the answers list.
            val answerButtonWithTextView = listOf(
                questionBinding.answerButton1,
                questionBinding.answerButton2,
                questionBinding.answerButton3,
                questionBinding.answerButton4
            ).zip(
                listOf(
                    questionBinding.answerCard1,
                    questionBinding.answerCard2,
                    questionBinding.answerCard3,
                    questionBinding.answerCard4
                )
            )

            data class AnswerItem(
                val answer: QuizAnswer,
                val binding: AnswerButtonTextViewBinding,
                val card: CardView
            )

            val answerItems = answers.mapIndexed { index, answer ->
                val (textViewBinding, button) = answerButtonWithTextView[index]
                AnswerItem(answer, textViewBinding, button)
            }

            val correctAnswer = answers.firstOrNull { it.isCorrect }
            val incorrectColor = theme.engagementUnits.triviaQuiz.incorrectColor
            val correctColor = theme.engagementUnits.triviaQuiz.correctColor

            answerItems.forEach { answerItem ->
                val (answer, answerButton, answerRootView) = answerItem
                // The popup plays on wrongAnswer's card, which is the correct one when the user
                // chose correctly.
                if (shouldAnimate && answer == wrongAnswer) {
                    answerPopupAnimator.setTarget(answerRootView)
                    answerPopupAnimator.start()
                }

                // Incorrect by the user
                if (answer == wrongAnswer && !answer.isCorrect) {
                    answerButton.storytellerQuizIncorrectTag.isVisible = true
                    answerButton.answerText.setTextColor(theme.colors.white.primary)
                    if (shouldAnimate) {
                        // Announce if the use responded
                        if (answerItem.answer.id == selectedAnswerId) {
                            // The correct answer's text fills the spoken message; it is empty when
                            // no answer is marked correct.
                            val announcement = correctAnswer?.answer.orEmpty()
                            overlayContainer.announceForAccessibility(
                                context.getString(
                                    R.string.storyteller_quiz_incorrect_answer,
                                    announcement
                                )
                            )
                            selectedAnswerId = null
                        }
                        // The flash never completes by itself; it runs until the lifecycle scope
                        // is cancelled.
                        viewCoroutineScope.launch {
                            answerButton.answerBackground.animateBackgroundFlash(
                                incorrectColor
                            )
                        }
                    } else {
                        answerButton.answerBackground.setBackgroundColor(incorrectColor)
                    }
                }

                // Runs independently of the block above, so a correct answer that is also
                // wrongAnswer gets only the correct styling.
                if (answer.isCorrect) {
                    answerButton.storytellerQuizCorrectTag.isVisible = true
                    answerButton.answerText.setTextColor(theme.colors.white.primary)
                    if (shouldAnimate) {
                        // Announce if the use responded
                        if (answerItem.answer.id == selectedAnswerId) {
                            overlayContainer.announceForAccessibility(
                                context.getString(R.string.storyteller_quiz_correct_answer)
                            )
                            selectedAnswerId = null
                        }
                        viewCoroutineScope.launch {
                            answerButton.answerBackground.animateBackgroundFlash(
                                correctColor
                            )
                        }
                    } else {
                        answerButton.answerBackground.setBackgroundColor(correctColor)
                    }
                }

                // Answered slots switch from centered to start-aligned text.
                answerButton.answerText.run {
                    gravity = Gravity.START or Gravity.CENTER
                    maxLines = 2
                }
            }
        }
    }

    /**
     * Shows the final score and the share button instead of a question.
     */
    private fun renderSummary() {
        summaryBinding.storytellerQuizSummaryShareContainer.radius =
            theme.buttons.cornerRadius.dpToPx(context)

        // Background color. Text color. Text case.
        val scoreTextView = summaryBinding.storytellerQuizFinalScore.apply {
            TextCaseConverter.applyFont(this, theme.font)
        }

        summaryBinding.storytellerQuizShare.run {
            TextCaseConverter.applyFont(this, theme.font)
            setBackgroundColor(theme.buttons.backgroundColor)
            setTextColor(theme.buttons.textColor)
            TextCaseConverter.applyTextCase(this, theme.buttons.textCase)
        }
        binding.playerView.visibility = View.GONE

        scoreTextView.run {
            val state = quizViewModel.quizState
            // The pattern receives the score from the quiz state and the total question count.
            text = this@QuizAnswerPage.context.resources.getString(
                R.string.storyteller_quiz_summary_final_score_pattern,
                state.score(),
                quizViewModel.questionCount
            )
            setTextColor(theme.colors.white.primary)
        }

        // The share button does not share directly; it hands control to whatever onContinue the
        // owner set.
        summaryBinding.storytellerQuizShare.setOnClickListener { onContinue?.invoke() }

        // Show share button
        summaryBinding.storytellerQuizSummaryShareContainer.isVisible = theme.player.showShareButton

        // Tracking
        if (theme.player.showShareButton) {
            analyticsTracker?.track(ViewImpression(summaryBinding.storytellerQuizShare))
        }
    }

    /**
     * Fills the answer texts and enables or disables clicking from the current answered state. It
     * also updates the question counter.
     */
    private fun bindAnswers(initialInteractionRecorded: Boolean) {
        if (quizViewModel.isSummary) return

        val buttons = listOf(
            questionBinding.answerCard1,
            questionBinding.answerCard2,
            questionBinding.answerCard3,
            questionBinding.answerCard4
        )
        val answerButtons = listOf(
            questionBinding.answerButton1,
            questionBinding.answerButton2,
            questionBinding.answerButton3,
            questionBinding.answerButton4
        ).map(AnswerButtonTextViewBinding::answerText)

        // zip stops at the shortest list, so at most four answers are bound. Slots without an
        // answer keep their previous text, but renderQuestion hides them.
        val answerButtonViews = (quizViewModel.answers ?: emptyList()).zip(answerButtons).zip(buttons)

        // Re-read on every call, so a quiz answered since construction locks its buttons here.
        val isAnswerLocked = quizViewModel.isAnswered()

        answerButtonViews.forEach { (pair, button) ->
            val (answer, textView) = pair

            // Only an unanswered quiz whose first interaction was recorded gets live buttons and
            // impressions.
            if (!isAnswerLocked && initialInteractionRecorded) {
                analyticsTracker?.track(ViewImpression(button))
                button.setOnClickListener {
                    // Recorded before submitting so that the render showing the result can
                    // recognise this click and announce it.
                    selectedAnswerId = answer.id
                    val answerId = answer.id

                    quizViewModel.answerHandler.submitAnswer(
                        quizViewModel.story,
                        quizViewModel.quiz,
                        quizViewModel.page,
                        answerId,
                        quizViewModel.source,
                        quizViewModel.scope,
                        quizViewModel.category,
                    )
                }
                button.isClickable = true
            } else {
                // The locked state removes the impression and the listener, so an answered quiz
                // cannot be submitted again.
                analyticsTracker?.untrack(ViewImpression(button))
                button.setOnClickListener(null)
                button.isClickable = false
            }

            textView.text = answer.answer
        }

        // sortOrder is zero-based and a null value counts as the first question. For example,
        // sortOrder 2 with questionCount 5 fills the counter with 3 and 5.
        questionBinding.storytellerQuizFooterQuestionCountOf.text = context.resources.getString(
            R.string.storyteller_quiz_question_counter_of,
            (quizViewModel.page.sortOrder ?: 0) + 1,
            quizViewModel.questionCount,
        )
    }

    // Fades the background into the given color and stays suspended until cancelled
    private suspend fun View.animateBackgroundFlash(@ColorInt endColor: Int) {
        // The transition goes from the view's current background to this flat color.
        val colorDrawable = ColorDrawable(endColor)
        val transitionDrawable =
            TransitionDrawable(arrayOf(background, colorDrawable))
        setBackground(transitionDrawable)
        // Cross-fades the two layers over 400 milliseconds.
        transitionDrawable.startTransition(400)

        // This coroutine is never resumed. On cancellation it replaces the transition drawable
        // with the plain end color, so the final color stays in place.
        suspendCancellableCoroutine<Unit> {
            it.invokeOnCancellation {
                background = colorDrawable
            }
        }
    }
}
