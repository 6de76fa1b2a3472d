/*
 * Gives typed access to the views of the fragment_ticket_overlay_membercard layout, so callers can
 * skip repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which pass the new tree to bind, or calls bind directly on a tree it already has.
 * bind looks up every id once, in a fixed order, and builds the binding only when all of them were
 * found, so each public field points to a live view in that one tree. The layout's root must be a
 * ConstraintLayout, and getRoot hands it back.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

/**
 * Every reference is final, so a binding stays tied to the tree it was built from, and a newly
 * inflated tree needs a new binding from bind.
 */
public final class FragmentTicketOverlayMembercardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from bind's lookups, and the NonNull promise
   * holds because bind throws before constructing anything if a lookup returns null.
   */
  @NonNull
  public final LocalizedMiasanmiaButton btnMemberCenter;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivImAlive;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivSponsorBottom;

  @NonNull
  public final ImageView ivSponsorTop;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final ConstraintLayout layoutCardBack;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final LinearLayout layoutPos;

  @NonNull
  public final LinearLayout layoutSponsor;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDateContent;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvMemberCenterSupport;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNumberContent;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvPosContent;

  @NonNull
  public final TextView tvPosTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSponsorTitleBottom;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSponsorTitleTop;

  @NonNull
  public final TextView tvTicketHistoric;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; the parameters follow the field order, so
   * adding a view means extending the field list, this signature and bind's lookups and final call
   * together.
   */
  private FragmentTicketOverlayMembercardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnMemberCenter, @NonNull ImageView ivCloseMore,
      @NonNull ImageView ivImAlive, @NonNull ImageView ivMore, @NonNull ImageView ivQRCode,
      @NonNull ImageView ivSponsorBottom, @NonNull ImageView ivSponsorTop,
      @NonNull LinearLayout layoutActions, @NonNull ConstraintLayout layoutCardBack,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutNavigation, @NonNull LinearLayout layoutNumber,
      @NonNull LinearLayout layoutPos, @NonNull LinearLayout layoutSponsor,
      @NonNull ScrollView scrollview, @NonNull TextView tvClose, @NonNull TextView tvCode,
      @NonNull TextView tvDateContent, @NonNull TextView tvDateTitle,
      @NonNull AppCompatTextView tvMemberCenterSupport, @NonNull TextView tvNameContent,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNumberContent,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvPosContent, @NonNull TextView tvPosTitle,
      @NonNull LocalizedMiasanmiaTextView tvSponsorTitleBottom,
      @NonNull LocalizedMiasanmiaTextView tvSponsorTitleTop, @NonNull TextView tvTicketHistoric,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMemberCenter = btnMemberCenter;
    this.ivCloseMore = ivCloseMore;
    this.ivImAlive = ivImAlive;
    this.ivMore = ivMore;
    this.ivQRCode = ivQRCode;
    this.ivSponsorBottom = ivSponsorBottom;
    this.ivSponsorTop = ivSponsorTop;
    this.layoutActions = layoutActions;
    this.layoutCardBack = layoutCardBack;
    this.layoutDate = layoutDate;
    this.layoutName = layoutName;
    this.layoutNavigation = layoutNavigation;
    this.layoutNumber = layoutNumber;
    this.layoutPos = layoutPos;
    this.layoutSponsor = layoutSponsor;
    this.scrollview = scrollview;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvDateContent = tvDateContent;
    this.tvDateTitle = tvDateTitle;
    this.tvMemberCenterSupport = tvMemberCenterSupport;
    this.tvNameContent = tvNameContent;
    this.tvNameTitle = tvNameTitle;
    this.tvNumberContent = tvNumberContent;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPosContent = tvPosContent;
    this.tvPosTitle = tvPosTitle;
    this.tvSponsorTitleBottom = tvSponsorTitleBottom;
    this.tvSponsorTitleTop = tvSponsorTitleTop;
    this.tvTicketHistoric = tvTicketHistoric;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that was passed to bind, after its cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until a caller adds the view to a container.
   */
  @NonNull
  public static FragmentTicketOverlayMembercardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the inflater build layout params of the
   * parent's type; parent must be non-null whenever attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentTicketOverlayMembercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent rather
    // than the layout's own root, and bind needs that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_membercard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that already holds this layout and throws a NullPointerException naming the
   * first id it cannot find.
   */
  @NonNull
  public static FragmentTicketOverlayMembercardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below with id still
    // holding that lookup's id, so reaching the return means all lookups succeeded; if both ivMore
    // and tvTitle were missing, only ivMore is reported, since it is checked first.
    missingId: {
      id = R.id.btnMemberCenter;
      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view with the right id but a different class fails with a ClassCastException instead of
      // the missing-view error.
      LocalizedMiasanmiaButton btnMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberCenter == null) {
        break missingId;
      }

      id = R.id.ivCloseMore;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.ivImAlive;
      ImageView ivImAlive = ViewBindings.findChildViewById(rootView, id);
      if (ivImAlive == null) {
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

      id = R.id.ivSponsorBottom;
      ImageView ivSponsorBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorBottom == null) {
        break missingId;
      }

      id = R.id.ivSponsorTop;
      ImageView ivSponsorTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorTop == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutCardBack;
      ConstraintLayout layoutCardBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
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

      id = R.id.layoutPos;
      LinearLayout layoutPos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPos == null) {
        break missingId;
      }

      id = R.id.layoutSponsor;
      LinearLayout layoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSponsor == null) {
        break missingId;
      }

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

      id = R.id.tvDateContent;
      TextView tvDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContent == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterSupport;
      // The declared type must be AppCompatTextView or a supertype of the view's real class,
      // following the same cast rule as the other lookups.
      AppCompatTextView tvMemberCenterSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCenterSupport == null) {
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

      id = R.id.tvPosContent;
      TextView tvPosContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPosContent == null) {
        break missingId;
      }

      id = R.id.tvPosTitle;
      TextView tvPosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPosTitle == null) {
        break missingId;
      }

      id = R.id.tvSponsorTitleBottom;
      // Both sponsor titles are bound as the custom text view class, so in the layout they must be
      // that class or a subclass of it.
      LocalizedMiasanmiaTextView tvSponsorTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvSponsorTitleTop;
      LocalizedMiasanmiaTextView tvSponsorTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorTitleTop == null) {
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

      // The cast of rootView runs only after every child lookup succeeded, and throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTicketOverlayMembercardBinding((ConstraintLayout) rootView, btnMemberCenter,
          ivCloseMore, ivImAlive, ivMore, ivQRCode, ivSponsorBottom, ivSponsorTop, layoutActions,
          layoutCardBack, layoutDate, layoutName, layoutNavigation, layoutNumber, layoutPos,
          layoutSponsor, scrollview, tvClose, tvCode, tvDateContent, tvDateTitle,
          tvMemberCenterSupport, tvNameContent, tvNameTitle, tvNumberContent, tvNumberTitle,
          tvPosContent, tvPosTitle, tvSponsorTitleBottom, tvSponsorTitleTop, tvTicketHistoric,
          tvTitle);
    }
    // getResourceName returns the full name in package:id/entry form, so a missing tvTitle yields
    // a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the failure, so callers cannot tell it apart from other null
    // errors by type, only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
