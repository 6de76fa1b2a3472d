/*
 * Binds the item_history_card layout, whose ConstraintLayout root holds a CardView, a checkbox, a
 * divider, four images, three text views and two more ConstraintLayouts. inflate builds the tree
 * and hands it to bind, which resolves all twelve child views by id in a fixed order and builds
 * the holder only after every lookup succeeds, so a returned binding never has a null field. The
 * first id that is not found stops the lookups, and bind reports it by resource name in a
 * NullPointerException.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import de.dradatec.miasanmia.R;

public final class ItemHistoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivCardBackgroudLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemHistoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull MaterialCheckBox checkbox,
      @NonNull View divider, @NonNull ImageView ivArrow, @NonNull ImageView ivCardBackgroud,
      @NonNull ImageView ivCardBackgroudLogo, @NonNull ImageView ivLogo, @NonNull CardView layoutCard,
      @NonNull ConstraintLayout layoutDescription, @NonNull TextView tvCardTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.checkbox = checkbox;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivCardBackgroudLogo = ivCardBackgroudLogo;
    this.ivLogo = ivLogo;
    this.layoutCard = layoutCard;
    this.layoutDescription = layoutDescription;
    this.tvCardTitle = tvCardTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; addView below attaches it when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCardBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be reported by its resource name.
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id on the first
    // view that was not found. For example, if ivLogo is absent, the six earlier checks pass, id
    // becomes R.id.ivLogo, and layoutCard through tvTitle are never searched.
    missingId: {
      id = R.id.cardContainer;
      // findChildViewById looks below the root and yields null when no view carries the id, which
      // is what each break tests for.
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCardBackgroud;
      ImageView ivCardBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroud == null) {
        break missingId;
      }

      id = R.id.ivCardBackgroudLogo;
      ImageView ivCardBackgroudLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroudLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ItemHistoryCardBinding((ConstraintLayout) rootView, cardContainer, checkbox,
          divider, ivArrow, ivCardBackgroud, ivCardBackgroudLogo, ivLogo, layoutCard,
          layoutDescription, tvCardTitle, tvSubTitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies exactly
    // which id is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
