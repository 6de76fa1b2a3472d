/*
 * Gives typed access to the camera_connection_fragment layout: a RelativeLayout root holding an
 * AutoFitTextureView and a ConstraintLayout of tutorial image and title views. Both inflate
 * overloads build the view tree and pass it to bind. bind can also be called on a tree inflated
 * elsewhere. It resolves all six children in a fixed order and throws on the first one it cannot
 * find, so an instance exists only when every field has a view.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;
import de.dradatec.miasanmia.lens.fcblens.AutoFitTextureView;

public final class CameraConnectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lensTutCenter;

  @NonNull
  public final ImageView lensTutLeft;

  @NonNull
  public final ImageView lensTutRight;

  @NonNull
  public final TextView lensTutTitle;

  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final ConstraintLayout tutContainer;

  /**
   * Private, so bind is the only way to get an instance and every field it fills has already
   * passed a null check.
   */
  private CameraConnectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lensTutCenter, @NonNull ImageView lensTutLeft,
      @NonNull ImageView lensTutRight, @NonNull TextView lensTutTitle,
      @NonNull AutoFitTextureView texture, @NonNull ConstraintLayout tutContainer) {
    this.rootView = rootView;
    this.lensTutCenter = lensTutCenter;
    this.lensTutLeft = lensTutLeft;
    this.lensTutRight = lensTutRight;
    this.lensTutTitle = lensTutTitle;
    this.texture = texture;
    this.tutContainer = tutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach, so layout params still come from
    // parent. Attaching is done separately because inflate with attach set returns the parent,
    // while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.camera_connection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraConnectionFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    // Lookups run in listed order and the first null breaks out of the labelled block. For
    // example, if lens_tut_left is absent, id is R.id.lens_tut_left when control reaches the
    // throw, and right, title, texture and tutContainer are never searched.
    missingId: {
      id = R.id.lens_tut_center;
      ImageView lensTutCenter = ViewBindings.findChildViewById(rootView, id);
      if (lensTutCenter == null) {
        break missingId;
      }

      id = R.id.lens_tut_left;
      ImageView lensTutLeft = ViewBindings.findChildViewById(rootView, id);
      if (lensTutLeft == null) {
        break missingId;
      }

      id = R.id.lens_tut_right;
      ImageView lensTutRight = ViewBindings.findChildViewById(rootView, id);
      if (lensTutRight == null) {
        break missingId;
      }

      id = R.id.lens_tut_title;
      TextView lensTutTitle = ViewBindings.findChildViewById(rootView, id);
      if (lensTutTitle == null) {
        break missingId;
      }

      id = R.id.texture;
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.tutContainer;
      ConstraintLayout tutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type makes it throw
      // ClassCastException.
      return new CameraConnectionFragmentBinding((RelativeLayout) rootView, lensTutCenter,
          lensTutLeft, lensTutRight, lensTutTitle, texture, tutContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
