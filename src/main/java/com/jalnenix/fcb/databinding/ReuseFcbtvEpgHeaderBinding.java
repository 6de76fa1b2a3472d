/*
 * Binds the reuse_fcbtv_epg_header layout to a ConstraintLayout root and three required children.
 * inflate creates the tree from the layout and defers to bind. bind checks for fcbtv_epg_arrow,
 * fcbtv_epg_seemore and fcbtv_logo_epg in that order and builds the object only when all three are
 * present.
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

public final class ReuseFcbtvEpgHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fcbtvEpgArrow;

  @NonNull
  public final TextView fcbtvEpgSeemore;

  @NonNull
  public final ImageView fcbtvLogoEpg;

  private ReuseFcbtvEpgHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fcbtvEpgArrow, @NonNull TextView fcbtvEpgSeemore,
      @NonNull ImageView fcbtvLogoEpg) {
    this.rootView = rootView;
    this.fcbtvEpgArrow = fcbtvEpgArrow;
    this.fcbtvEpgSeemore = fcbtvEpgSeemore;
    this.fcbtvLogoEpg = fcbtvLogoEpg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is never attached,
   * so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ReuseFcbtvEpgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReuseFcbtvEpgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reuse_fcbtv_epg_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReuseFcbtvEpgHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // If fcbtv_logo_epg is absent, the first two lookups succeed and id ends as
    // R.id.fcbtv_logo_epg. The break then skips the return, and getResourceName turns that id into
    // the name used in the exception message.
    missingId: {
      id = R.id.fcbtv_epg_arrow;
      ImageView fcbtvEpgArrow = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvEpgArrow == null) {
        break missingId;
      }

      id = R.id.fcbtv_epg_seemore;
      TextView fcbtvEpgSeemore = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvEpgSeemore == null) {
        break missingId;
      }

      id = R.id.fcbtv_logo_epg;
      ImageView fcbtvLogoEpg = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvLogoEpg == null) {
        break missingId;
      }

      return new ReuseFcbtvEpgHeaderBinding((ConstraintLayout) rootView, fcbtvEpgArrow,
          fcbtvEpgSeemore, fcbtvLogoEpg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
