/*
 * Gives typed access to the views of the ticket forward dialog layout, so callers do not have to
 * look up each view by id themselves. Both inflate overloads build the view tree from
 * layout_ticket_dialog_forward and pass it to bind. bind looks up every required child by id in a
 * fixed order and hands the results to the private constructor. If a view is missing, bind stops
 * at the first one and throws with that view's resource name. A returned binding therefore has
 * every public field set, and the fields never change afterwards.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutTicketDialogForwardBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot. It is the same view that was given
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyClipboard;

  @NonNull
  public final LocalizedMiasanmiaButton btnFwd;

  @NonNull
  public final RadioGroup groupOptions;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivSuccessLink;

  @NonNull
  public final RelativeLayout layoutClipboardLink;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final ConstraintLayout layoutSuccessLink;

  @NonNull
  public final RadioButton radioLink;

  @NonNull
  public final RadioButton radioMail;

  @NonNull
  public final TextInputEditText tiEmailAddress;

  @NonNull
  public final TextInputLayout tlEmailAddress;

  @NonNull
  public final TextView tvCopyClipboard;

  @NonNull
  public final LocalizedMiasanmiaTextView tvFwdError;

  @NonNull
  public final LocalizedMiasanmiaTextView tvFwdLinkError;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSuccessLink;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null. The constructor itself checks nothing and only stores the
   * references.
   */
  private LayoutTicketDialogForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyClipboard, @NonNull LocalizedMiasanmiaButton btnFwd,
      @NonNull RadioGroup groupOptions, @NonNull ImageView ivClose, @NonNull ImageView ivSuccess,
      @NonNull ImageView ivSuccessLink, @NonNull RelativeLayout layoutClipboardLink,
      @NonNull ConstraintLayout layoutShare, @NonNull ConstraintLayout layoutSuccess,
      @NonNull ConstraintLayout layoutSuccessLink, @NonNull RadioButton radioLink,
      @NonNull RadioButton radioMail, @NonNull TextInputEditText tiEmailAddress,
      @NonNull TextInputLayout tlEmailAddress, @NonNull TextView tvCopyClipboard,
      @NonNull LocalizedMiasanmiaTextView tvFwdError, @NonNull LocalizedMiasanmiaTextView tvFwdLinkError,
      @NonNull LocalizedMiasanmiaTextView tvSuccessLink, @NonNull LocalizedMiasanmiaTextView tvTitle) {
    this.rootView = rootView;
    this.btnCopyClipboard = btnCopyClipboard;
    this.btnFwd = btnFwd;
    this.groupOptions = groupOptions;
    this.ivClose = ivClose;
    this.ivSuccess = ivSuccess;
    this.ivSuccessLink = ivSuccessLink;
    this.layoutClipboardLink = layoutClipboardLink;
    this.layoutShare = layoutShare;
    this.layoutSuccess = layoutSuccess;
    this.layoutSuccessLink = layoutSuccessLink;
    this.radioLink = radioLink;
    this.radioMail = radioMail;
    this.tiEmailAddress = tiEmailAddress;
    this.tlEmailAddress = tlEmailAddress;
    this.tvCopyClipboard = tvCopyClipboard;
    this.tvFwdError = tvFwdError;
    this.tvFwdLinkError = tvFwdLinkError;
    this.tvSuccessLink = tvSuccessLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDialogForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false for attaching and adds the view by hand below. The parent is
    // used only to create matching LayoutParams for the root. If attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_ticket_dialog_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All checks happen in bind, so a tree inflated here is checked in exactly the same way as a
    // view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static LayoutTicketDialogForwardBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    // The lookups run in order, and the first null breaks out of the block and skips all later
    // lookups. For example, if btnCopyClipboard is found but btnFwd is not, id equals R.id.btnFwd
    // at the break. The exception then names btnFwd, even if views further down are missing too.
    missingId: {
      id = R.id.btnCopyClipboard;
      Button btnCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyClipboard == null) {
        break missingId;
      }

      id = R.id.btnFwd;
      LocalizedMiasanmiaButton btnFwd = ViewBindings.findChildViewById(rootView, id);
      if (btnFwd == null) {
        break missingId;
      }

      id = R.id.groupOptions;
      RadioGroup groupOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupOptions == null) {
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

      id = R.id.ivSuccessLink;
      ImageView ivSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessLink == null) {
        break missingId;
      }

      id = R.id.layoutClipboardLink;
      RelativeLayout layoutClipboardLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutClipboardLink == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layoutSuccessLink;
      ConstraintLayout layoutSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessLink == null) {
        break missingId;
      }

      // These two ids are written with underscores, while their fields use camel case. Renaming
      // radio_link or radio_mail in the layout means updating these lines as well.
      id = R.id.radio_link;
      RadioButton radioLink = ViewBindings.findChildViewById(rootView, id);
      if (radioLink == null) {
        break missingId;
      }

      id = R.id.radio_mail;
      RadioButton radioMail = ViewBindings.findChildViewById(rootView, id);
      if (radioMail == null) {
        break missingId;
      }

      id = R.id.tiEmailAddress;
      TextInputEditText tiEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiEmailAddress == null) {
        break missingId;
      }

      id = R.id.tlEmailAddress;
      TextInputLayout tlEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvCopyClipboard;
      TextView tvCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyClipboard == null) {
        break missingId;
      }

      id = R.id.tvFwdError;
      LocalizedMiasanmiaTextView tvFwdError = ViewBindings.findChildViewById(rootView, id);
      if (tvFwdError == null) {
        break missingId;
      }

      id = R.id.tvFwdLinkError;
      LocalizedMiasanmiaTextView tvFwdLinkError = ViewBindings.findChildViewById(rootView, id);
      if (tvFwdLinkError == null) {
        break missingId;
      }

      id = R.id.tvSuccessLink;
      LocalizedMiasanmiaTextView tvSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup has succeeded. The cast requires the layout's
      // root element to be a ConstraintLayout; any other root makes it throw a ClassCastException.
      return new LayoutTicketDialogForwardBinding((ConstraintLayout) rootView, btnCopyClipboard,
          btnFwd, groupOptions, ivClose, ivSuccess, ivSuccessLink, layoutClipboardLink, layoutShare,
          layoutSuccess, layoutSuccessLink, radioLink, radioMail, tiEmailAddress, tlEmailAddress,
          tvCopyClipboard, tvFwdError, tvFwdLinkError, tvSuccessLink, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a name
    // of the form package:id/entry, so a missing btnFwd produces a message ending in id/btnFwd
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
