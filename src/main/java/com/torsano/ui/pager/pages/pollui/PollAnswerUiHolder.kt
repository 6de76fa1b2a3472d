package com.torsano.ui.pager.pages.pollui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

/**
 * The views of one poll answer inside its card. The percent guideline sets the width of the
 * percent bar; answerImage is null when the layout has no image.
 */
class PollAnswerUiHolder(
    val root: ConstraintLayout,
    private val answerText: TextView,
    private val percentText: TextView,
    private val percentBar: View,
    private val percentGuideline: Guideline,
    private val answerImage: ImageView?
) {
    fun answerText(): TextView = answerText

    fun percentText(): TextView = percentText

    fun percentBar(): View = percentBar

    fun percentGuideline(): Guideline = percentGuideline

    fun answerImage(): ImageView? = answerImage
}
