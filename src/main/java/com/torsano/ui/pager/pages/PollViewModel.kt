package com.torsano.ui.pager.pages

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.torsano.data.stories.InMemoryVoteService
import com.torsano.domain.entities.polls.Poll
import com.torsano.domain.entities.polls.PollAnswer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToInt

/**
 * The state of one poll page: the poll, the answer chosen (restored from an earlier vote or made
 * with [vote]) and the vote percentages per answer. A vote made on this device is added to the
 * server's counts, which do not hold it yet.
 *
 * onVote sends the vote on; it runs once, for the first vote.
 */
class PollViewModel(
    val pollData: Poll,
    initialAnswerId: String?,
    answerImages: List<Bitmap?>,
    private val inMemoryVoteService: InMemoryVoteService,
    private val onVote: (PollAnswer) -> Unit
) : ViewModel() {

    val answers: List<PollAnswer>
        get() = pollData.answers

    private val _selectedAnswerId = MutableStateFlow(initialAnswerId)
    val selectedAnswerId: StateFlow<String?> = _selectedAnswerId

    private val _selectedIndex =
        MutableStateFlow(indexOf(initialAnswerId))
    val selectedIndex: StateFlow<Int?> = _selectedIndex

    /** True only after a vote made on this page, so a restored answer shows without animation. */
    private val _shouldAnimate = MutableStateFlow(false)
    val shouldAnimate: StateFlow<Boolean> = _shouldAnimate

    /** The answers' images, in answer order; null where an answer has none. */
    private val _answerBitmaps = MutableStateFlow<List<Bitmap?>?>(answerImages)
    val answerBitmaps: StateFlow<List<Bitmap?>?> = _answerBitmaps

    private val _percentages = MutableStateFlow(percentagesFor(initialAnswerId, false))
    val percentages: StateFlow<List<Int>> = _percentages

    fun vote(answer: PollAnswer) {
        if (_selectedAnswerId.value != null || pollData.isClosed) return
        _selectedAnswerId.value = answer.id
        _selectedIndex.value = indexOf(answer.id)
        _percentages.value = percentagesFor(answer.id, true)
        _shouldAnimate.value = true
        onVote(answer)
    }

    private fun indexOf(answerId: String?): Int? =
        answers.indexOfFirst { it.id == answerId }.takeIf { it >= 0 }

    /**
     * Each answer's share of all votes in whole percent, rounded. The selected answer gets one more
     * vote when it was voted on this device.
     */
    private fun percentagesFor(selectedId: String?, votedNow: Boolean): List<Int> {
        val localVote = selectedId != null &&
            (votedNow || inMemoryVoteService.answerIds.contains(selectedId))
        val counts = answers.map { it.voteCount + if (localVote && it.id == selectedId) 1 else 0 }
        val total = counts.sum()
        if (total == 0) return counts.map { 0 }
        return counts.map { (it * 100f / total).roundToInt() }
    }
}
