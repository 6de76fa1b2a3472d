/*
 * Builds a themed poll page inside layoutContainer and switches it from the answer-picking state
 * to the results state. render() applies theme colours, fonts and corner radii, hides surplus
 * answer cards, and lays out the answers centred with their percent bars collapsed. A tap on a
 * card goes through onAnswerClicked, which votes, records the answer id in inMemoryVoteService and
 * draws results. A poll that is already answered goes through animateSelection instead, which
 * moves the border card onto the chosen card and jumps the selection animators to their end state.
 * isAnswered, pollJob and the three animators are shared across these paths.
 */
package com.torsano.ui.pager.pages.pollui

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LifecycleCoroutineScope
import com.torsano.R
import com.torsano.data.stories.InMemoryVoteService
import com.torsano.domain.entities.polls.PollAnswer
import com.torsano.ui.ThemeHolder
import com.torsano.ui.common.DimensionUtils
import com.torsano.ui.common.TextCaseConverter
import com.torsano.ui.pager.pages.PollViewModel
import com.torsano.ui.util.AnalyticsTracker
import com.torsano.ui.util.ViewImpression
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PollPageView(
    host: FrameLayout,
    uiMapper: PollUiMapper,
    pollViewModel: PollViewModel,
    themeHolder: ThemeHolder,
    pollUiScope: LifecycleCoroutineScope,
    val inMemoryVoteService: InMemoryVoteService,
    val viewTracker: AnalyticsTracker?
) : PollPageBase(
    host,
    pollViewModel,
    themeHolder,
    pollUiScope,
    uiMapper
) {
    /**
     * Holds the coroutine that runs awaitSelectionAnimation. It is cancelled before a new one is
     * launched, so at most one is kept.
     */
    var pollJob: Job? = null

    init {
        // animateSelection clones its constraints from rootView, so rootView must be set before
        // any animation runs.
        rootView = uiMapper.rootLayout()
        // A selection already present in the view model marks the poll as answered. render() then
        // shows results instead of binding click listeners.
        isAnswered = pollViewModel.selectedAnswerId.value != null
    }

    /**
     * These animators have no target until animateSelection points them at the selected card, the
     * border card and the border image.
     */
    val cardAnimator = uiMapper.borderAnimator()
    val scaleAnimator =
        AnimatorInflater.loadAnimator(
            context,
            R.animator.storyteller_selection_scale
        ) as AnimatorSet
    val rotationAnimator =
        AnimatorInflater.loadAnimator(
            context,
            R.animator.storyteller_selection_rotation
        ) as ObjectAnimator

    val themeResolver = PollThemeResolver(themeHolder)

    /**
     * Clears the container and re-adds the mapper's root layout, so each call restyles the same
     * views rather than stacking new ones.
     */
    fun render() {
        layoutContainer.removeAllViews()
        layoutContainer.addView(uiMapper.rootLayout())

        val context = uiMapper.context()

        val theme = themeResolver.themeHolder.resolveTheme(context)
        val poll = theme.engagementUnits.poll

        val answerTextColor = poll.answerTextColor
        val answeredMessageTextColor = poll.answeredMessageTextColor
        val percentBarColor = poll.percentBarColor
        val selectedAnswerBorderColor = poll.selectedAnswerBorderColor
        val selectedAnswerBorderImage = poll.selectedAnswerBorderImage
        val font = theme.font

        val messageTextViews = listOf(
            uiMapper.promptText(),
            uiMapper.messageText(),
            uiMapper.votesText()
        )
        // The font goes to the three message views plus each holder's percent and answer text.
        // answeredMessageTextColor goes only to the three message views.
        val themedTextViews = messageTextViews + uiMapper.answerHolders().map {
            listOf(
                it.percentText(),
                it.answerText()
            )
        }.flatten()
        messageTextViews.forEach { it.setTextColor(answeredMessageTextColor) }
        themedTextViews.forEach { TextCaseConverter.applyFont(it, font) }

        uiMapper.answerHolders().forEach { answerUi ->
            answerUi.answerText().setTextColor(answerTextColor)
            answerUi.percentText().setTextColor(answerTextColor)
            answerUi.percentBar().setBackgroundColor(percentBarColor)
        }

        uiMapper.selectedBorderCard().setCardBackgroundColor(selectedAnswerBorderColor)
        // Only a theme that supplies a border image changes the image view here. renderPollResults
        // sets it again from the theme without this check.
        if (selectedAnswerBorderImage != null) {
            DimensionUtils.setBackgroundImage(uiMapper.selectedBorderImageView(), selectedAnswerBorderImage)
        }

        val cardViewsRadius =
            (uiMapper.answerCards() +
                    uiMapper.selectedBorderCard())
        cardViewsRadius.forEach {
            // cornerRadius is in dp and is converted to pixels. For example, 8 dp on a screen with
            // density 2 gives a radius of 16 px.
            it.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, theme.buttons.cornerRadius.toFloat(), context.resources.displayMetrics))
        }
        val answersSource = pollViewModel.answers

        val cardViewsDesc = uiMapper.answerCards().size - 1

        // Shows one card and spacer per answer and hides the rest. With 4 cards and 2 answers,
        // indices 3 and 2 become GONE and 1 and 0 become VISIBLE. getOrNull skips indices missing
        // from either list.
        for (i in cardViewsDesc downTo 0) {
            if (i > answersSource.size - 1) {
                uiMapper.answerCards().getOrNull(i)?.visibility = View.GONE
                uiMapper.answerSpacers().getOrNull(i)?.visibility = View.GONE
            } else {
                uiMapper.answerCards().getOrNull(i)?.visibility = View.VISIBLE
                uiMapper.answerSpacers().getOrNull(i)?.visibility = View.VISIBLE
            }
        }

        // A missing bitmap list is treated as empty, so no images are set.
        val answerImageBitmaps = pollViewModel.answerBitmaps.value ?: emptyList()
        val answers = pollViewModel.answers

        // Resets elevation and scale on every card so that a previous selection's highlight or
        // scale does not linger. Each card is also registered for impression tracking.
        uiMapper.answerCards().forEach {
            viewTracker?.registerImpression(ViewImpression(it))
            it.cardElevation = defaultElevation
            it.scaleX = 1f
            it.scaleY = 1f
        }

        uiMapper.selectedBorderCard().apply {
            cardElevation = defaultElevation
            visibility = View.INVISIBLE
            scaleX = 1f
            scaleY = 1f

        }

        // zip stops at the shorter list. A null bitmap falls back to the default answer drawable,
        // and holders without an answerImage are skipped.
        answerImageBitmaps.zip(uiMapper.answerHolders()) { bitmap, ui ->
            ui.answerImage()?.let {
                if (bitmap != null) {
                    it.setImageBitmap(bitmap)
                } else {
                    it.setImageResource(R.drawable.storyteller_bg_poll_answer)

                }
            }
        }

        // Pre-vote layout for each answer: a percent guideline at 0 collapses the bar, the percent
        // text is hidden and the answer text is centred.
        answers.zip(uiMapper.answerHolders()) { answer, ui ->

            ConstraintSet().apply {
                clone(ui.root)
                setGuidelinePercent(ui.percentGuideline().id, 0f)
                setVisibility(ui.percentText().id, View.GONE)
                setHorizontalBias(ui.answerText().id, 0.5f)
                applyTo(ui.root)
            }

            ui.answerText().text = answer.text
            ui.answerText().gravity = Gravity.CENTER
            ui.answerText().maxLines = 2
            // lineCount is only meaningful after layout, so the guideline adjustment is posted to
            // run after layout.
            ui.answerText().post {
                adjustTextGuideline(ui)
            }
        }

        uiMapper.votesText().visibility = View.INVISIBLE
        uiMapper.messageText().visibility = View.INVISIBLE
        uiMapper.promptText().visibility = View.VISIBLE

        // When the poll is already answered, start() followed at once by end() puts the animators
        // in their final state without a visible animation.
        if (isAnswered) {
            animateSelection()
            selectionAnimator.start()
            selectionAnimator.end()

        } else {
            bindClickListeners()
        }
    }

    /**
     * Cards are paired with answers by index. A card with no answer at its index gets no listener.
     */
    fun bindClickListeners() {
        val answers = pollViewModel.answers
        uiMapper.answerCards().forEachIndexed { index, card ->
            answers.getOrNull(index)?.let { answer ->
                card.setOnClickListener {
                    onAnswerClicked(answer, it)
                }
            }
        }
    }

    /**
     * Anchors the border card to all four edges of the selected card in rootView, then shows
     * results. selectedIndex must be a valid index into answerCards. With no selected index, only
     * the results are drawn and isAnswered is set.
     */
    fun animateSelection() {

        pollViewModel.selectedIndex.value?.let { index ->
            val constraintSet = ConstraintSet()
            val constraintLayout = rootView
            constraintSet.clone(constraintLayout)
            val selectedCardView =
               uiMapper.answerCards()[index]

            val selectedImageView = uiMapper.selectedBorderCard()
            constraintSet.connect(
                selectedImageView.id,
                ConstraintSet.TOP,
                selectedCardView.id,
                ConstraintSet.TOP,
            )
            constraintSet.connect(
                selectedImageView.id,
                ConstraintSet.BOTTOM,
                selectedCardView.id,
                ConstraintSet.BOTTOM,
            )
            constraintSet.connect(
                selectedImageView.id,
                ConstraintSet.LEFT,
                selectedCardView.id,
                ConstraintSet.LEFT,
            )
            constraintSet.connect(
                selectedImageView.id,
                ConstraintSet.RIGHT,
                selectedCardView.id,
                ConstraintSet.RIGHT,
            )
            constraintSet.applyTo(rootView)
        }

        pollViewModel.selectedIndex.value?.let { selectedIndex ->
            val selectedCardView = uiMapper.answerCards()[selectedIndex]
            scaleAnimator.setTarget(selectedCardView)
            cardAnimator.setTarget(uiMapper.selectedBorderCard())
            rotationAnimator.setTarget(uiMapper.selectedBorderImageView())
            // Cancels any earlier selection job before launching the new one.
            pollJob?.cancel()

            pollJob = pollUiScope.launch {
                awaitSelectionAnimation()
            }

             // Delayed transitions on each answer row animate the results layout only when the
             // view model asks for animation and this is a fresh vote. isAnswered is set true only
             // at the end of this method, so this check sees the prior state. Otherwise the job
             // just launched is cancelled.
             if (pollViewModel.shouldAnimate.value == true && !isAnswered) {
                val transitionSet = TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_SEQUENTIAL
                    addTransition(ChangeBounds()).addTransition(Fade(Fade.IN))
                }
                uiMapper.answerHolders().forEach { uiHolder ->
                    TransitionManager.beginDelayedTransition(uiHolder.root, transitionSet)
                }

            } else {
                 pollJob?.cancel()
            }
        }
        // null means no accessibility announcement is made.
        renderPollResults(null)
        isAnswered = true
    }

    /**
     * Starts selectionAnimator. If the coroutine is cancelled, the cancellation handler resets the
     * elevation of one card per answer.
     */
    suspend fun awaitSelectionAnimation() : Unit = suspendCancellableCoroutine { continuation ->
        selectionAnimator.start()
        continuation.invokeOnCancellation {
            // Cards are looked up by answer index, so answerCards needs at least as many entries
            // as there are answers.
            pollViewModel.answers.forEachIndexed { index, _ ->
                val selectedCardView = uiMapper.answerCards()[index]
                selectedCardView.cardElevation = defaultElevation
            }
        }
    }

    /**
     * Plays the scale, border and rotation animators together. Properties initialise in
     * declaration order, and the three animators are declared above this one, so they exist by the
     * time this set is built.
     */
    val selectionAnimator = AnimatorSet().apply {
        play(scaleAnimator).with(cardAnimator).with(rotationAnimator)
    }

    /**
     * Moves the answer text's top guideline. Text wrapping to more than one line gets the smaller
     * percent. Nothing happens if the row has no such guideline.
     */
    private fun adjustTextGuideline(uiHolder: PollAnswerUiHolder) {
        val height = uiHolder.answerText().lineCount
        val anchorView = uiHolder.root.findViewById<Guideline>(R.id.storyteller_poll_guideline_text_top)

        anchorView?.let {
            ConstraintSet().apply {
                clone(uiHolder.root)
                // Example: an answer wrapped onto 2 lines gets 0.79818183f, a single line gets
                // 0.8181818f.
                val percent = if (height > 1) 0.79818183f else 0.8181818f
                setGuidelinePercent(anchorView.id, percent)
                applyTo(uiHolder.root)
            }
        }
    }

    /**
     * The answer is non-null only when coming from a click. It is used to find that answer's row
     * for the accessibility announcement.
     */
    fun renderPollResults(answer: PollAnswer?) {
        val answers = pollViewModel.answers
        val votePercents = pollViewModel.percentages.value

        var answerHolder : PollAnswerUiHolder? = null

        answers.zip(uiMapper.answerHolders()) { answerData, ui ->
            ui.answerText().text = answerData.text
            ui.answerText().gravity = Gravity.START or Gravity.CENTER_VERTICAL
            ui.answerText().maxLines = 2
            ui.answerText().post {
                adjustTextGuideline(ui)
            }
            if (answer != null && answerData.id == answer.id) {
                answerHolder = ui
            }

        }

        // Each percent sets the bar's guideline. For example, 40 gives 0.4, so the bar ends at 40%
        // of the row width. The percent text becomes visible and the answer text is aligned left
        // with a bias of 0.
        votePercents.zip(uiMapper.answerHolders()) { percent, ui ->
            ConstraintSet().apply {
                clone(ui.root)
                setGuidelinePercent(ui.percentGuideline().id, percent / 100f)
                setVisibility(ui.percentText().id, View.VISIBLE)
                ui.percentText().text = context.getString(
                    R.string.storyteller_poll_percent_votes,
                    percent
                )

                setHorizontalBias(ui.answerText().id, 0f)
                applyTo(ui.root)
            }
        }

        // Raises the card whose answer id matches the view model's selection and lowers the rest.
        // The announcement fires only for the clicked answer and only when its row was found
        // above.
        answers.zip(uiMapper.answerCards()) { answerData, card ->
            card.cardElevation =
                if (answerData.id == pollViewModel.selectedAnswerId.value) elevationHighlight else defaultElevation
            if (answer != null && answerData.id == answer.id && answerHolder != null) {
                layoutContainer.announceForAccessibility(
                    context.getString(
                        R.string.storyteller_poll_announce_vote,
                        answer.text, answerHolder?.percentText()?.text)
                )
            }
        }

        // Results are final, so every card loses its listener, its impression tracking and its
        // clickability.
        uiMapper.answerCards().forEach {
            it.setOnClickListener(null)
            viewTracker?.unregisterImpression(ViewImpression(it))
            it.isClickable = false
        }

        // Adds one vote when the selected answer id is recorded in inMemoryVoteService. For
        // example, counts of 10 and 5 with a recorded vote give a total of 16.
        val selectedAnswerBump = if (inMemoryVoteService.answerIds.contains(pollViewModel.selectedAnswerId.value)) 1 else 0
        val totalAnswers = pollViewModel.pollData.answers.sumOf { it.voteCount } + selectedAnswerBump

        uiMapper.apply {
            // A closed poll shows the vote total. An open poll shows the message text instead.
            votesText().visibility = if (pollViewModel.pollData.isClosed) View.VISIBLE else View.GONE
            messageText().visibility = if (!pollViewModel.pollData.isClosed) View.VISIBLE else View.GONE
            promptText().visibility = View.INVISIBLE
            var votesLabelCount: String = totalAnswers.toString()
            // Totals of 1000 or more are shortened with integer division. For example, 1500
            // becomes "1K" and 999 stays "999". The plural form is still chosen from the full
            // total.
            if (totalAnswers >= 1000) {
                votesLabelCount = "${totalAnswers / 1000}K"
            }
            votesText().text =
                context().resources.getQuantityString(
                    R.plurals.storyteller_poll_label_votes_plural,
                    totalAnswers,
                    votesLabelCount
                )
            selectedBorderCard().apply {
                cardElevation = elevationHighlight
                visibility = View.VISIBLE
            }

            DimensionUtils.setBackgroundImage(
                selectedBorderImageView(),
                themeHolder.resolveTheme(context).engagementUnits.poll.selectedAnswerBorderImage
            )
        }
    }

    /**
     * The order matters: the vote is recorded in inMemoryVoteService before renderPollResults,
     * whose vote total counts that recorded id.
     */
    private fun onAnswerClicked(answer: PollAnswer, view: View) {
        pollViewModel.vote(answer)
        inMemoryVoteService.addAnswerId(answer.id)
        renderPollResults(answer)
        uiMapper.answerCards().forEach {
            it.setOnClickListener(null)
            viewTracker?.unregisterImpression(ViewImpression(it))
            it.isClickable = false
        }
    }
}
