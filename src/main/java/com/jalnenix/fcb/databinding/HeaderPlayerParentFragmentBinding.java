/*
 * Binds the header_player_parent_fragment layout into typed fields: the root RelativeLayout, six
 * required children and one optional photo container. inflate builds the tree and passes it to
 * bind. bind casts the root, finds each child by ID in a fixed order, and throws naming the first
 * required view it cannot find. The photo container is looked up without a check, so its field is
 * the only one that may be null, and callers must test it before use.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class HeaderPlayerParentFragmentBinding implements ViewBinding {
  /**
   * Same object as headerPlayerParentFragment, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: it is the root view itself, so this field and getRoot return one object.
   */
  @NonNull
  public final RelativeLayout headerPlayerParentFragment;

  @NonNull
  public final TypefacedTextView headerPlayerParentFragmentAge;

  @NonNull
  public final LinearLayout headerPlayerParentFragmentDataLayout;

  @NonNull
  public final TypefacedTextView headerPlayerParentFragmentExp;

  @NonNull
  public final TypefacedTextView headerPlayerParentFragmentHeight;

  @NonNull
  public final LocalizedTextView headerPlayerParentFragmentInterview;

  @NonNull
  public final FcbImageView headerPlayerParentFragmentPhoto;

  /**
   * Null when the inflated tree has no view with the photo layout ID; bind does not fail in that
   * case.
   */
  @Nullable
  public final PercentRelativeLayout headerPlayerParentFragmentPhotoLayout;

  @NonNull
  public final TypefacedTextView headerPlayerParentFragmentWeight;

  /**
   * Private; only bind calls it, after every required lookup has succeeded.
   */
  private HeaderPlayerParentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerPlayerParentFragment,
      @NonNull TypefacedTextView headerPlayerParentFragmentAge,
      @NonNull LinearLayout headerPlayerParentFragmentDataLayout,
      @NonNull TypefacedTextView headerPlayerParentFragmentExp,
      @NonNull TypefacedTextView headerPlayerParentFragmentHeight,
      @NonNull LocalizedTextView headerPlayerParentFragmentInterview,
      @NonNull FcbImageView headerPlayerParentFragmentPhoto,
      @Nullable PercentRelativeLayout headerPlayerParentFragmentPhotoLayout,
      @NonNull TypefacedTextView headerPlayerParentFragmentWeight) {
    this.rootView = rootView;
    this.headerPlayerParentFragment = headerPlayerParentFragment;
    this.headerPlayerParentFragmentAge = headerPlayerParentFragmentAge;
    this.headerPlayerParentFragmentDataLayout = headerPlayerParentFragmentDataLayout;
    this.headerPlayerParentFragmentExp = headerPlayerParentFragmentExp;
    this.headerPlayerParentFragmentHeight = headerPlayerParentFragmentHeight;
    this.headerPlayerParentFragmentInterview = headerPlayerParentFragmentInterview;
    this.headerPlayerParentFragmentPhoto = headerPlayerParentFragmentPhoto;
    this.headerPlayerParentFragmentPhotoLayout = headerPlayerParentFragmentPhotoLayout;
    this.headerPlayerParentFragmentWeight = headerPlayerParentFragmentWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPlayerParentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPlayerParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView; when attachToParent is true,
    // parent must be non-null or addView has nothing to be called on.
    View root = inflater.inflate(R.layout.header_player_parent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HeaderPlayerParentFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path below reports the exact view that
    // was not found.
    int id;
    missingId: {
      // A cast rather than a lookup, because the root itself is this view; a root of another type
      // throws ClassCastException before any child lookup.
      RelativeLayout headerPlayerParentFragment = (RelativeLayout) rootView;

      // Required lookups run in a fixed order, and the first missing one ends the block, so only
      // that ID is reported even if several views are absent.
      id = R.id.header_player_parent_fragment_age;
      TypefacedTextView headerPlayerParentFragmentAge = ViewBindings.findChildViewById(rootView, id);
      if (headerPlayerParentFragmentAge == null) {
        break missingId;
      }

      id = R.id.header_player_parent_fragment_data_layout;
      LinearLayout headerPlayerParentFragmentDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerPlayerParentFragmentDataLayout == null) {
        break missingId;
      }

      id = R.id.header_player_parent_fragment_exp;
      TypefacedTextView headerPlayerParentFragmentExp = ViewBindings.findChildViewById(rootView, id);
      if (headerPlayerParentFragmentExp == null) {
        break missingId;
      }

      id = R.id.header_player_parent_fragment_height;
      TypefacedTextView headerPlayerParentFragmentHeight = ViewBindings.findChildViewById(rootView, id);
      if (headerPlayerParentFragmentHeight == null) {
        break missingId;
      }

      id = R.id.header_player_parent_fragment_interview;
      LocalizedTextView headerPlayerParentFragmentInterview = ViewBindings.findChildViewById(rootView, id);
      if (headerPlayerParentFragmentInterview == null) {
        break missingId;
      }

      id = R.id.header_player_parent_fragment_photo;
      FcbImageView headerPlayerParentFragmentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (headerPlayerParentFragmentPhoto == null) {
        break missingId;
      }

      // Optional view: may be absent, so it is not checked
      PercentRelativeLayout headerPlayerParentFragmentPhotoLayout = ViewBindings.findChildViewById(
          rootView, R.id.header_player_parent_fragment_photo_layout);

      // The optional lookup above passes its ID directly instead of through id, so it can never be
      // the ID named by the error path, and id here is set afresh for the weight view.
      id = R.id.header_player_parent_fragment_weight;
      TypefacedTextView headerPlayerParentFragmentWeight = ViewBindings.findChildViewById(rootView, id);
      if (headerPlayerParentFragmentWeight == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as the
      // headerPlayerParentFragment field.
      return new HeaderPlayerParentFragmentBinding(headerPlayerParentFragment,
          headerPlayerParentFragment, headerPlayerParentFragmentAge,
          headerPlayerParentFragmentDataLayout, headerPlayerParentFragmentExp,
          headerPlayerParentFragmentHeight, headerPlayerParentFragmentInterview,
          headerPlayerParentFragmentPhoto, headerPlayerParentFragmentPhotoLayout,
          headerPlayerParentFragmentWeight);
    }
    // Reached only by break; turns the int ID into its resource name so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so each field of a returned binding holds a
    // found view, except the photo layout, which may be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
