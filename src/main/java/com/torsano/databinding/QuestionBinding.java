/*
 * Binds the quiz question layout: four answer buttons, four cards, four spacer views and the two
 * footer counter texts. Each answer button is an included answer-button layout with its own
 * binding. inflate creates the layout detached and passes its root to bind, which looks up every
 * id in a fixed order. Each included button is bound as soon as it is found. A button whose own
 * children are missing therefore throws from AnswerButtonTextViewBinding.bind before the later ids
 * here are checked. bind casts the root to LinearLayout, so the layout's root must be one.
 */
package com.torsano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsano.R;

/**
 * Holds the views of question: four answer cards with their buttons and spacers, and the question counter.
 */
public final class QuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields hold bindings rather than views, so an answer's text or tags are reached through
   * answerButton1.answerText and the like.
   */
  @NonNull
  public final AnswerButtonTextViewBinding answerButton1;

  @NonNull
  public final AnswerButtonTextViewBinding answerButton2;

  @NonNull
  public final AnswerButtonTextViewBinding answerButton3;

  @NonNull
  public final AnswerButtonTextViewBinding answerButton4;

  @NonNull
  public final CardView answerCard1;

  @NonNull
  public final CardView answerCard2;

  @NonNull
  public final CardView answerCard3;

  @NonNull
  public final CardView answerCard4;

  /**
   * The spacers are held as plain View, so bind accepts any view class for them as long as the id
   * is present.
   */
  @NonNull
  public final View answerSpace1;

  @NonNull
  public final View answerSpace2;

  @NonNull
  public final View answerSpace3;

  @NonNull
  public final View answerSpace4;

  /**
   * bind requires both footer counter texts like every other field, so a layout lacking either one
   * fails to bind.
   */
  @NonNull
  public final TextView storytellerQuizFooterQuestionCount;

  @NonNull
  public final TextView storytellerQuizFooterQuestionCountOf;

  private QuestionBinding(@NonNull LinearLayout rootView, @NonNull AnswerButtonTextViewBinding answerButton1, @NonNull AnswerButtonTextViewBinding answerButton2, @NonNull AnswerButtonTextViewBinding answerButton3, @NonNull AnswerButtonTextViewBinding answerButton4, @NonNull CardView answerCard1, @NonNull CardView answerCard2, @NonNull CardView answerCard3, @NonNull CardView answerCard4, @NonNull View answerSpace1, @NonNull View answerSpace2, @NonNull View answerSpace3, @NonNull View answerSpace4, @NonNull TextView storytellerQuizFooterQuestionCount, @NonNull TextView storytellerQuizFooterQuestionCountOf) {
    this.rootView = rootView;
    this.answerButton1 = answerButton1;
    this.answerButton2 = answerButton2;
    this.answerButton3 = answerButton3;
    this.answerButton4 = answerButton4;
    this.answerCard1 = answerCard1;
    this.answerCard2 = answerCard2;
    this.answerCard3 = answerCard3;
    this.answerCard4 = answerCard4;
    this.answerSpace1 = answerSpace1;
    this.answerSpace2 = answerSpace2;
    this.answerSpace3 = answerSpace3;
    this.answerSpace4 = answerSpace4;
    this.storytellerQuizFooterQuestionCount = storytellerQuizFooterQuestionCount;
    this.storytellerQuizFooterQuestionCountOf = storytellerQuizFooterQuestionCountOf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached, so inflate always returns the
    // layout's root view for bind to use.
    View root = inflater.inflate(R.layout.question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBinding bind(@NonNull View rootView) {
    // id names the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. The first missing id breaks out of the block with id still set
    // to it, so only that id is reported even when several are missing.
    missingId: {
      id = R.id.answer_button_1;
      // findChildViewById searches below rootView, not rootView itself, so the include's root is
      // found among its descendants.
      View answerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (answerButton1 == null) {
        break missingId;
      }
      // The included layout's root carries the include's id.
      AnswerButtonTextViewBinding binding_answerButton1 = AnswerButtonTextViewBinding.bind(answerButton1);

      // The second button follows the same pattern. A failure inside its nested bind throws that
      // binding's own missing-id exception, which names the child instead of answer_button_2.
      id = R.id.answer_button_2;
      View answerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (answerButton2 == null) {
        break missingId;
      }
      // The included layout's root carries the include's id.
      AnswerButtonTextViewBinding binding_answerButton2 = AnswerButtonTextViewBinding.bind(answerButton2);

      id = R.id.answer_button_3;
      View answerButton3 = ViewBindings.findChildViewById(rootView, id);
      if (answerButton3 == null) {
        break missingId;
      }
      // The included layout's root carries the include's id.
      AnswerButtonTextViewBinding binding_answerButton3 = AnswerButtonTextViewBinding.bind(answerButton3);

      id = R.id.answer_button_4;
      View answerButton4 = ViewBindings.findChildViewById(rootView, id);
      if (answerButton4 == null) {
        break missingId;
      }
      // The included layout's root carries the include's id.
      AnswerButtonTextViewBinding binding_answerButton4 = AnswerButtonTextViewBinding.bind(answerButton4);

      // The cards are checked only after all four buttons have bound. A missing card is therefore
      // reported only once every button and its children exist.
      id = R.id.answer_card_1;
      CardView answerCard1 = ViewBindings.findChildViewById(rootView, id);
      if (answerCard1 == null) {
        break missingId;
      }

      id = R.id.answer_card_2;
      CardView answerCard2 = ViewBindings.findChildViewById(rootView, id);
      if (answerCard2 == null) {
        break missingId;
      }

      id = R.id.answer_card_3;
      CardView answerCard3 = ViewBindings.findChildViewById(rootView, id);
      if (answerCard3 == null) {
        break missingId;
      }

      id = R.id.answer_card_4;
      CardView answerCard4 = ViewBindings.findChildViewById(rootView, id);
      if (answerCard4 == null) {
        break missingId;
      }

      id = R.id.answer_space_1;
      View answerSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (answerSpace1 == null) {
        break missingId;
      }

      id = R.id.answer_space_2;
      View answerSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (answerSpace2 == null) {
        break missingId;
      }

      id = R.id.answer_space_3;
      View answerSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (answerSpace3 == null) {
        break missingId;
      }

      id = R.id.answer_space_4;
      View answerSpace4 = ViewBindings.findChildViewById(rootView, id);
      if (answerSpace4 == null) {
        break missingId;
      }

      // The footer ids come last, so a missing count text is reported only when every view above
      // was found.
      id = R.id.storyteller_quiz_footer_question_count;
      TextView storytellerQuizFooterQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (storytellerQuizFooterQuestionCount == null) {
        break missingId;
      }

      id = R.id.storyteller_quiz_footer_question_count_of;
      TextView storytellerQuizFooterQuestionCountOf = ViewBindings.findChildViewById(rootView, id);
      if (storytellerQuizFooterQuestionCountOf == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded at this point. The root, cast to LinearLayout, and the
      // nested bindings go into the private constructor, which only stores them.
      return new QuestionBinding((LinearLayout) rootView, binding_answerButton1, binding_answerButton2, binding_answerButton3, binding_answerButton4, answerCard1, answerCard2, answerCard3, answerCard4, answerSpace1, answerSpace2, answerSpace3, answerSpace4, storytellerQuizFooterQuestionCount, storytellerQuizFooterQuestionCountOf);
    }
    // This is reached only through a break, and the value left in id names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
