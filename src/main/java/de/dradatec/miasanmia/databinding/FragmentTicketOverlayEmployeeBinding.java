/*
 * Wraps the fragment_ticket_overlay_employee layout in typed references to its twenty-three child
 * views under a ConstraintLayout root. These are a login button, a progress bar, image views
 * including a QR code, nested layouts, a scroll view, and text views for title, name, number,
 * legal and info content. Both inflate overloads build the view tree and pass it to bind, which
 * resolves every child by id in a fixed order before constructing the binding. A single absent
 * view aborts the whole bind with a NullPointerException naming that view's resource, so no partly
 * filled binding is returned. The references are public final fields that cannot be reassigned
 * after construction.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentTicketOverlayEmployeeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; layoutCardBack below is a separate descendant ConstraintLayout,
   * not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnEmployeeCardLogin;

  @NonNull
  public final ProgressBar cardLoadingProgress;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ConstraintLayout layoutCardBack;

  @NonNull
  public final LinearLayout layoutLegal;

  @NonNull
  public final LinearLayout layoutLoginInfo;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLegalContent;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNumberContent;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvTicketHistoric;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and many share a type: ten TextViews, three ImageViews and five
   * LinearLayouts. Swapping two in the call from bind would still compile but wire the wrong
   * views, so the order here must match that call.
   */
  private FragmentTicketOverlayEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnEmployeeCardLogin,
      @NonNull ProgressBar cardLoadingProgress, @NonNull ImageView ivCloseMore,
      @NonNull ImageView ivMore, @NonNull ImageView ivQRCode,
      @NonNull ConstraintLayout layoutCardBack, @NonNull LinearLayout layoutLegal,
      @NonNull LinearLayout layoutLoginInfo, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutNavigation, @NonNull LinearLayout layoutNumber,
      @NonNull LinearLayout layoutOffline, @NonNull ScrollView scrollview, @NonNull TextView tvClose,
      @NonNull TextView tvCode, @NonNull TextView tvInfo, @NonNull TextView tvLegalContent,
      @NonNull TextView tvNameContent, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNumberContent, @NonNull TextView tvNumberTitle,
      @NonNull TextView tvTicketHistoric, @NonNull TextView tvTitle) {
    // Each reference is assigned exactly once; with every field final, a binding cannot later be
    // repointed at another view tree.
    this.rootView = rootView;
    this.btnEmployeeCardLogin = btnEmployeeCardLogin;
    this.cardLoadingProgress = cardLoadingProgress;
    this.ivCloseMore = ivCloseMore;
    this.ivMore = ivMore;
    this.ivQRCode = ivQRCode;
    this.layoutCardBack = layoutCardBack;
    this.layoutLegal = layoutLegal;
    this.layoutLoginInfo = layoutLoginInfo;
    this.layoutName = layoutName;
    this.layoutNavigation = layoutNavigation;
    this.layoutNumber = layoutNumber;
    this.layoutOffline = layoutOffline;
    this.scrollview = scrollview;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvInfo = tvInfo;
    this.tvLegalContent = tvLegalContent;
    this.tvNameContent = tvNameContent;
    this.tvNameTitle = tvNameTitle;
    this.tvNumberContent = tvNumberContent;
    this.tvNumberTitle = tvNumberTitle;
    this.tvTicketHistoric = tvTicketHistoric;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketOverlayEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root stays detached and receives no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOverlayEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so LayoutInflater returns this layout's root rather than the parent,
    // which is what bind must receive. Here parent only supplies layout params, and the later
    // addView means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketOverlayEmployeeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss, so with several views absent only
      // the earliest is reported. For example, if both cardLoadingProgress and tvTitle were
      // missing, the message would name cardLoadingProgress.
      id = R.id.btnEmployeeCardLogin;
      LocalizedMiasanmiaButton btnEmployeeCardLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnEmployeeCardLogin == null) {
        break missingId;
      }

      id = R.id.cardLoadingProgress;
      ProgressBar cardLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadingProgress == null) {
        break missingId;
      }

      id = R.id.ivCloseMore;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.layoutCardBack;
      // The result type comes from the assignment target. A view with this id that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // error, and the same holds for every lookup here.
      ConstraintLayout layoutCardBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layoutLegal;
      LinearLayout layoutLegal = ViewBindings.findChildViewById(rootView, id);
      if (layoutLegal == null) {
        break missingId;
      }

      id = R.id.layoutLoginInfo;
      LinearLayout layoutLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInfo == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layoutNumber;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layoutOffline;
      LinearLayout layoutOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffline == null) {
        break missingId;
      }

      // findChildViewById searches the subtree below rootView, so a child nested inside this
      // scroll view or any other layout is still found by id.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLegalContent;
      TextView tvLegalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalContent == null) {
        break missingId;
      }

      id = R.id.tvNameContent;
      TextView tvNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameContent == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberContent;
      TextView tvNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberContent == null) {
        break missingId;
      }

      id = R.id.tvNumberTitle;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketHistoric;
      TextView tvTicketHistoric = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketHistoric == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the layout root to
      // be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentTicketOverlayEmployeeBinding((ConstraintLayout) rootView,
          btnEmployeeCardLogin, cardLoadingProgress, ivCloseMore, ivMore, ivQRCode, layoutCardBack,
          layoutLegal, layoutLoginInfo, layoutName, layoutNavigation, layoutNumber, layoutOffline,
          scrollview, tvClose, tvCode, tvInfo, tvLegalContent, tvNameContent, tvNameTitle,
          tvNumberContent, tvNumberTitle, tvTicketHistoric, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its
    // package:type/entry name for the message. An id unknown to these resources would make that
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
