/*
 * Gives typed access to the views of the ticket reject dialog layout. The two inflate overloads
 * create the view tree from layout_ticket_dialog_reject and pass it to bind. bind looks up each
 * required child by id and returns a binding only if all of them are present. Otherwise it throws,
 * naming the first missing view in lookup order.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutTicketDialogRejectBinding implements ViewBinding {
  /**
   * This field is the view given to bind, cast to ConstraintLayout, and is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnCancel;

  @NonNull
  public final LocalizedMiasanmiaButton btnReject;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ConstraintLayout layoutReject;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LocalizedMiasanmiaTextView tvError;

  @NonNull
  public final LocalizedMiasanmiaTextView tvReject;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTitle;

  /**
   * The constructor is private, so only bind creates instances, after it has verified every view.
   * The constructor just stores what it receives.
   */
  private LayoutTicketDialogRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnCancel, @NonNull LocalizedMiasanmiaButton btnReject,
      @NonNull ImageView ivClose, @NonNull ImageView ivSuccess,
      @NonNull ConstraintLayout layoutReject, @NonNull ConstraintLayout layoutSuccess,
      @NonNull LinearLayout layoutText, @NonNull LocalizedMiasanmiaTextView tvError,
      @NonNull LocalizedMiasanmiaTextView tvReject, @NonNull LocalizedMiasanmiaTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReject = btnReject;
    this.ivClose = ivClose;
    this.ivSuccess = ivSuccess;
    this.layoutReject = layoutReject;
    this.layoutSuccess = layoutSuccess;
    this.layoutText = layoutText;
    this.tvError = tvError;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDialogRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDialogRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because attaching is always done by hand below.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ticket_dialog_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketDialogRejectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. After a break, id holds the
    // failing view's id. For example, if btnCancel and btnReject are found but ivClose is not, the
    // exception names ivClose.
    missingId: {
      id = R.id.btnCancel;
      LocalizedMiasanmiaButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReject;
      LocalizedMiasanmiaButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.layoutReject;
      ConstraintLayout layoutReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutReject == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tvError;
      LocalizedMiasanmiaTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvReject;
      LocalizedMiasanmiaTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line runs only after all lookups have returned non-null. The layout's root must be a
      // ConstraintLayout, or this cast throws a ClassCastException.
      return new LayoutTicketDialogRejectBinding((ConstraintLayout) rootView, btnCancel, btnReject,
          ivClose, ivSuccess, layoutReject, layoutSuccess, layoutText, tvError, tvReject, tvTitle);
    }
    // The numeric id is converted to its package:id/entry name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
