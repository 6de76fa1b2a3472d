/*
 * Binds the privacy settings layout. Its ConstraintLayout root holds a nested ConstraintLayout
 * named containerBatch, three LocalizedTextView texts, a divider typed only as View, and a
 * SwitchCompat named switchy. inflate builds the tree and passes it to bind. bind resolves the six
 * ids in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class FragmentPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBatch;

  @NonNull
  public final LocalizedTextView descriptionBatch;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SwitchCompat switchy;

  @NonNull
  public final LocalizedTextView titleBatch;

  @NonNull
  public final LocalizedTextView tvProductImprovement;

  /**
   * Private; bind calls it only after every lookup has returned a view, so all fields are
   * non-null.
   */
  private FragmentPrivacySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBatch, @NonNull LocalizedTextView descriptionBatch,
      @NonNull View divider, @NonNull SwitchCompat switchy, @NonNull LocalizedTextView titleBatch,
      @NonNull LocalizedTextView tvProductImprovement) {
    this.rootView = rootView;
    this.containerBatch = containerBatch;
    this.descriptionBatch = descriptionBatch;
    this.divider = divider;
    this.switchy = switchy;
    this.titleBatch = titleBatch;
    this.tvProductImprovement = tvProductImprovement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView below does the attaching and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id first, so a break carries the failed lookup. If divider and switchy are
    // both absent, descriptionBatch resolves, id becomes R.id.divider, and divider is reported.
    missingId: {
      id = R.id.containerBatch;
      // findChildViewById searches below the root, so the nested containerBatch is found by its
      // own id; a view with this id but another class throws ClassCastException.
      ConstraintLayout containerBatch = ViewBindings.findChildViewById(rootView, id);
      if (containerBatch == null) {
        break missingId;
      }

      id = R.id.descriptionBatch;
      LocalizedTextView descriptionBatch = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBatch == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookup is typed only as View, so this step can fail only when the id is absent, never
      // by a ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switchy;
      SwitchCompat switchy = ViewBindings.findChildViewById(rootView, id);
      if (switchy == null) {
        break missingId;
      }

      id = R.id.titleBatch;
      LocalizedTextView titleBatch = ViewBindings.findChildViewById(rootView, id);
      if (titleBatch == null) {
        break missingId;
      }

      id = R.id.tvProductImprovement;
      LocalizedTextView tvProductImprovement = ViewBindings.findChildViewById(rootView, id);
      if (tvProductImprovement == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new FragmentPrivacySettingsBinding((ConstraintLayout) rootView, containerBatch,
          descriptionBatch, divider, switchy, titleBatch, tvProductImprovement);
    }
    // Runs only after a break; getResourceName gives the readable id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
