/*
 * Binds the views of the layout_ticket layout to typed final fields: five text views, three image
 * views and a progress bar under a ConstraintLayout root. inflate builds the layout and hands its
 * root to bind, and bind can also be called on a view that is already inflated. bind resolves all
 * ten children by id, one after another. It returns a binding only when every one of them is
 * present and otherwise throws an exception naming the first one it could not find.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutTicketBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are final and are filled only by the private constructor, whose sole caller is
   * bind after its null checks, so each one is non-null.
   */
  @NonNull
  public final TextView competition;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPDFLogo;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final ProgressBar progressPDF;

  @NonNull
  public final TextView teams;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView tvParkhausList;

  /**
   * Arguments arrive in the same order bind looks the views up.
   */
  private LayoutTicketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView competition,
      @NonNull TextView date, @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPDFLogo, @NonNull TextView licensePlate, @NonNull ProgressBar progressPDF,
      @NonNull TextView teams, @NonNull TextView ticketType, @NonNull TextView tvParkhausList) {
    this.rootView = rootView;
    this.competition = competition;
    this.date = date;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivLogo = ivLogo;
    this.ivPDFLogo = ivPDFLogo;
    this.licensePlate = licensePlate;
    this.progressPDF = progressPDF;
    this.teams = teams;
    this.ticketType = ticketType;
    this.tvParkhausList = tvParkhausList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with a null parent and attachToParent false, so the root is neither
    // attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root, which bind needs,
    // rather than the parent. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_ticket, parent, false);
    // addView is called on parent directly, so attachToParent true is only valid with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from competition through tvParkhausList, with `id` updated before each one. A
    // null result jumps past the return with `id` still naming the view that was not found.
    missingId: {
      id = R.id.competition;
      TextView competition = ViewBindings.findChildViewById(rootView, id);
      if (competition == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ivCardBackgroud;
      ImageView ivCardBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroud == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPDFLogo;
      ImageView ivPDFLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPDFLogo == null) {
        break missingId;
      }

      id = R.id.licensePlate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.progressPDF;
      ProgressBar progressPDF = ViewBindings.findChildViewById(rootView, id);
      if (progressPDF == null) {
        break missingId;
      }

      id = R.id.teams;
      TextView teams = ViewBindings.findChildViewById(rootView, id);
      if (teams == null) {
        break missingId;
      }

      id = R.id.ticketType;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.tvParkhausList;
      TextView tvParkhausList = ViewBindings.findChildViewById(rootView, id);
      if (tvParkhausList == null) {
        break missingId;
      }

      // Reached once all ten children are found; the cast makes a root other than a
      // ConstraintLayout fail with ClassCastException.
      return new LayoutTicketBinding((ConstraintLayout) rootView, competition, date,
          ivCardBackgroud, ivLogo, ivPDFLogo, licensePlate, progressPDF, teams, ticketType,
          tvParkhausList);
    }
    // Resolves the id left by the failed lookup into its full resource name. For example, if date
    // is present but ivCardBackgroud is missing, the exception message ends in id/ivCardBackgroud.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
