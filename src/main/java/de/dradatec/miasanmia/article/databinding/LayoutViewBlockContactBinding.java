/*
 * Binds the layout_view_block_contact layout, a ConstraintLayout root holding a profile image,
 * name, position, mail and phone texts with their row containers, a guideline and a top spacer.
 * inflate builds the tree and passes it to bind, which resolves ten children by id in a fixed
 * order. It either returns a binding with every field set or throws a NullPointerException naming
 * the first absent view.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutMail;

  @NonNull
  public final LinearLayout layoutTel;

  @NonNull
  public final Guideline rowGuide;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTel;

  /**
   * Takes the root and the ten resolved children in the same order bind finds them; only bind
   * calls it, after every lookup has succeeded.
   */
  private LayoutViewBlockContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfile, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout layoutMail, @NonNull LinearLayout layoutTel,
      @NonNull Guideline rowGuide, @NonNull Space spacerTop, @NonNull TextView tvMail,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutContact = layoutContact;
    this.layoutMail = layoutMail;
    this.layoutTel = layoutTel;
    this.rowGuide = rowGuide;
    this.spacerTop = spacerTop;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached afterwards by addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_block_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared and stop at the first miss; once one
      // fails, later ids are never searched.
      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layoutMail;
      LinearLayout layoutMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMail == null) {
        break missingId;
      }

      id = R.id.layoutTel;
      LinearLayout layoutTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTel == null) {
        break missingId;
      }

      // Even the Guideline and the Space are required, so a layout without them fails binding just
      // like one missing a text view.
      id = R.id.rowGuide;
      Guideline rowGuide = ViewBindings.findChildViewById(rootView, id);
      if (rowGuide == null) {
        break missingId;
      }

      id = R.id.spacerTop;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      // Example: if tvName is absent, the seven lookups before it succeeded, id now holds
      // R.id.tvName, and tvPosition and tvTel are never looked up.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root that is not a
      // ConstraintLayout but has every child surfaces as ClassCastException rather than the
      // missing-view error.
      return new LayoutViewBlockContactBinding((ConstraintLayout) rootView, ivProfile, layoutContact,
          layoutMail, layoutTel, rowGuide, spacerTop, tvMail, tvName, tvPosition, tvTel);
    }
    // getResourceName turns the stored numeric id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
