package com.torsano.ui.pager.pages.pollui

import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Gives a poll page the views of its layout. The lists of answer cards, their spacers and their
 * holders are in answer order and of equal length.
 */
interface PollUiMapper {
    fun context(): Context

    fun rootLayout(): ConstraintLayout

    fun promptText(): TextView

    fun messageText(): TextView

    fun votesText(): TextView

    fun answerCards(): List<CardView>

    fun answerSpacers(): List<View>

    fun answerHolders(): List<PollAnswerUiHolder>

    /** The card laid over the chosen answer's card as its border. */
    fun selectedBorderCard(): CardView

    fun selectedBorderImageView(): ImageView

    /** Plays on the border card when an answer is chosen. */
    fun borderAnimator(): Animator
}
