/*
 * Wraps the employee-card item layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload produces the layout and hands the root to
 * bind, which looks up each of the eight required children by id and builds the object through the
 * private constructor. bind can also be called directly on a view tree that is already inflated.
 * Every field is set once, so one binding object stays tied to one view tree. A missing child
 * makes bind throw instead of returning a partly filled object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021EmployeecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout memberCardHolder;

  @NonNull
  public final TextView tvMemberCardNo;

  @NonNull
  public final TextView tvMemberData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ItemCardWallet2021EmployeecardBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout memberCardHolder, @NonNull TextView tvMemberCardNo,
      @NonNull TextView tvMemberData, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivLogo = ivLogo;
    this.memberCardHolder = memberCardHolder;
    this.tvMemberCardNo = tvMemberCardNo;
    this.tvMemberData = tvMemberData;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021EmployeecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021EmployeecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the inflated root and not the
    // parent. Attaching is done below instead, so with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_card_wallet2021_employeecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021EmployeecardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then names that view.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.memberCardHolder;
      ConstraintLayout memberCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (memberCardHolder == null) {
        break missingId;
      }

      id = R.id.tvMemberCardNo;
      TextView tvMemberCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardNo == null) {
        break missingId;
      }

      id = R.id.tvMemberData;
      TextView tvMemberData = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberData == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new ItemCardWallet2021EmployeecardBinding((LinearLayout) rootView, guideline,
          ivCardBackgroud, ivLogo, memberCardHolder, tvMemberCardNo, tvMemberData, tvName, tvTitle);
    }
    // Example: if guideline and ivCardBackgroud are found but ivLogo is not, id still holds
    // R.id.ivLogo, so the exception message ends with the full resource name of ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
