/*
 * Binds the views of one quiz answer-button layout to typed fields. inflate inflates the layout
 * without attaching it, optionally adds it to the parent, and then hands the root to bind. bind
 * looks up each child by id in a fixed order. It either builds the binding or throws an exception
 * naming the first id it could not find. bind casts the root to ConstraintLayout, so the layout's
 * root must be one.
 */
package com.torsano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsano.R;

/**
 * Holds the views of answer_button_text_view, one answer button of a quiz question.
 */
public final class AnswerButtonTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View answerBackground;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView storytellerQuizCorrectTag;

  @NonNull
  public final ImageView storytellerQuizIncorrectTag;

  private AnswerButtonTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull View answerBackground, @NonNull TextView answerText, @NonNull ImageView storytellerQuizCorrectTag, @NonNull ImageView storytellerQuizIncorrectTag) {
    this.rootView = rootView;
    this.answerBackground = answerBackground;
    this.answerText = answerText;
    this.storytellerQuizCorrectTag = storytellerQuizCorrectTag;
    this.storytellerQuizIncorrectTag = storytellerQuizIncorrectTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerButtonTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerButtonTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false returns the layout's own root instead of the
    // parent, and bind needs that root. The parent, when given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.answer_button_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerButtonTextViewBinding bind(@NonNull View rootView) {
    // id names the view looked up last, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.answer_background;
      View answerBackground = ViewBindings.findChildViewById(rootView, id);
      if (answerBackground == null) {
        break missingId;
      }

      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.storyteller_quiz_correct_tag;
      ImageView storytellerQuizCorrectTag = ViewBindings.findChildViewById(rootView, id);
      if (storytellerQuizCorrectTag == null) {
        break missingId;
      }

      id = R.id.storyteller_quiz_incorrect_tag;
      ImageView storytellerQuizIncorrectTag = ViewBindings.findChildViewById(rootView, id);
      if (storytellerQuizIncorrectTag == null) {
        break missingId;
      }

      return new AnswerButtonTextViewBinding((ConstraintLayout) rootView, answerBackground, answerText, storytellerQuizCorrectTag, storytellerQuizIncorrectTag);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/answer_text, so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
