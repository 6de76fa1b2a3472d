/*
 * Exposes the sixteen child views of the ticket match layout as public final fields tied to a
 * ConstraintLayout root; four of them are LocalizedMiasanmiaButton instances and one is a
 * FlexboxLayout. Callers either inflate R.layout.layout_view_ticketmatch, optionally adding the
 * result to a parent, or call bind on a view already inflated from that layout. bind checks every
 * required child in a fixed order and throws on the first id it cannot find, so a returned binding
 * never holds a null field. The fields are set once in the private constructor and cannot be
 * reassigned.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class LayoutViewTicketmatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnForwardSingle;

  @NonNull
  public final LocalizedMiasanmiaButton btnRejectInvitation;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketMarketAdd;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketMarketRemove;

  @NonNull
  public final ImageView ivLogoTeamAway;

  @NonNull
  public final ImageView ivLogoTeamHome;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutBoxReceiver;

  @NonNull
  public final LinearLayout layoutMatchMatch;

  @NonNull
  public final FlexboxLayout layoutTools;

  @NonNull
  public final TextView tvContentReceiver;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvMatchStanding;

  @NonNull
  public final TextView tvMatchTeamAway;

  @NonNull
  public final TextView tvMatchTeamHome;

  @NonNull
  public final TextView tvTitleReceiver;

  /**
   * Only bind calls this, after checking each argument for null. The argument order must match the
   * call at the end of bind: many parameters share a type, so swapped arguments would still
   * compile and land in the wrong fields.
   */
  private LayoutViewTicketmatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnForwardSingle,
      @NonNull LocalizedMiasanmiaButton btnRejectInvitation,
      @NonNull LocalizedMiasanmiaButton btnTicketMarketAdd,
      @NonNull LocalizedMiasanmiaButton btnTicketMarketRemove, @NonNull ImageView ivLogoTeamAway,
      @NonNull ImageView ivLogoTeamHome, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutBoxReceiver, @NonNull LinearLayout layoutMatchMatch,
      @NonNull FlexboxLayout layoutTools, @NonNull TextView tvContentReceiver,
      @NonNull TextView tvDateTitle, @NonNull TextView tvMatchStanding,
      @NonNull TextView tvMatchTeamAway, @NonNull TextView tvMatchTeamHome,
      @NonNull TextView tvTitleReceiver) {
    this.rootView = rootView;
    this.btnForwardSingle = btnForwardSingle;
    this.btnRejectInvitation = btnRejectInvitation;
    this.btnTicketMarketAdd = btnTicketMarketAdd;
    this.btnTicketMarketRemove = btnTicketMarketRemove;
    this.ivLogoTeamAway = ivLogoTeamAway;
    this.ivLogoTeamHome = ivLogoTeamHome;
    this.layoutActions = layoutActions;
    this.layoutBoxReceiver = layoutBoxReceiver;
    this.layoutMatchMatch = layoutMatchMatch;
    this.layoutTools = layoutTools;
    this.tvContentReceiver = tvContentReceiver;
    this.tvDateTitle = tvDateTitle;
    this.tvMatchStanding = tvMatchStanding;
    this.tvMatchTeamAway = tvMatchTeamAway;
    this.tvMatchTeamHome = tvMatchTeamHome;
    this.tvTitleReceiver = tvTitleReceiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewTicketmatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewTicketmatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; parent is still passed so that the root's
    // layout params fit it.
    View root = inflater.inflate(R.layout.layout_view_ticketmatch, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewTicketmatchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.btnForwardSingle;
      // findChildViewById returns its result typed to the declared local. A view with this id but
      // of an unrelated class therefore fails here with ClassCastException, not with the
      // missing-id error.
      LocalizedMiasanmiaButton btnForwardSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardSingle == null) {
        break missingId;
      }

      id = R.id.btnRejectInvitation;
      LocalizedMiasanmiaButton btnRejectInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectInvitation == null) {
        break missingId;
      }

      id = R.id.btnTicketMarketAdd;
      LocalizedMiasanmiaButton btnTicketMarketAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketMarketAdd == null) {
        break missingId;
      }

      id = R.id.btnTicketMarketRemove;
      LocalizedMiasanmiaButton btnTicketMarketRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketMarketRemove == null) {
        break missingId;
      }

      id = R.id.ivLogoTeamAway;
      ImageView ivLogoTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTeamAway == null) {
        break missingId;
      }

      id = R.id.ivLogoTeamHome;
      ImageView ivLogoTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTeamHome == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutBoxReceiver;
      LinearLayout layoutBoxReceiver = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoxReceiver == null) {
        break missingId;
      }

      id = R.id.layoutMatchMatch;
      LinearLayout layoutMatchMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchMatch == null) {
        break missingId;
      }

      // Example: if layoutTools is missing, the first nine lookups have already succeeded, id
      // equals R.id.layoutTools when the break runs, and the six lookups after it never happen.
      id = R.id.layoutTools;
      FlexboxLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.tvContentReceiver;
      TextView tvContentReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReceiver == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvMatchStanding;
      TextView tvMatchStanding = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStanding == null) {
        break missingId;
      }

      id = R.id.tvMatchTeamAway;
      TextView tvMatchTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTeamAway == null) {
        break missingId;
      }

      id = R.id.tvMatchTeamHome;
      TextView tvMatchTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTeamHome == null) {
        break missingId;
      }

      id = R.id.tvTitleReceiver;
      TextView tvTitleReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceiver == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutViewTicketmatchBinding((ConstraintLayout) rootView, btnForwardSingle,
          btnRejectInvitation, btnTicketMarketAdd, btnTicketMarketRemove, ivLogoTeamAway,
          ivLogoTeamHome, layoutActions, layoutBoxReceiver, layoutMatchMatch, layoutTools,
          tvContentReceiver, tvDateTitle, tvMatchStanding, tvMatchTeamAway, tvMatchTeamHome,
          tvTitleReceiver);
    }
    // getResourceName turns the numeric id into a name such as package:id/tvTitleReceiver; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
