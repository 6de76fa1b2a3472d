/*
 * Binds the reuse_fcbtv_category_header layout. inflate builds the tree, and bind looks up four
 * required children in a fixed order, building the object only if every lookup succeeds. The root
 * must be a ConstraintLayout, which the cast checks when the object is built after all lookups. A
 * missing child ends bind with a NullPointerException naming that child's resource id.
 */
package com.jalnenix.fcb.databinding;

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

import com.jalnenix.fcb.R;

public final class ReuseFcbtvCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fcbtvDividerTitle;

  @NonNull
  public final TextView fcbtvSeemore;

  @NonNull
  public final ImageView ivArrow;

  private ReuseFcbtvCategoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView fcbtvDividerTitle, @NonNull TextView fcbtvSeemore,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.divider = divider;
    this.fcbtvDividerTitle = fcbtvDividerTitle;
    this.fcbtvSeemore = fcbtvSeemore;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReuseFcbtvCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself when asked, so the returned
   * binding is the same either way. attachToParent true needs a non-null parent, because
   * parent.addView runs on it.
   */
  @NonNull
  public static ReuseFcbtvCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reuse_fcbtv_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReuseFcbtvCategoryHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // Order matters for the error: the first lookup to fail stops the rest, so if both
    // fcbtv_seemore and ivArrow are missing, only fcbtv_seemore is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fcbtv_divider_title;
      TextView fcbtvDividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvDividerTitle == null) {
        break missingId;
      }

      id = R.id.fcbtv_seemore;
      TextView fcbtvSeemore = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvSeemore == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      return new ReuseFcbtvCategoryHeaderBinding((ConstraintLayout) rootView, divider,
          fcbtvDividerTitle, fcbtvSeemore, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
