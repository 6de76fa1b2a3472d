/*
 * Wraps the activity_camera_mia layout: a ConstraintLayout root holding a camera PreviewView, a
 * card view, a take button, a close icon and three text views. The inflate overloads produce the
 * view tree, and bind resolves the seven children by ID in declaration order. It returns a binding
 * only when all of them are present. A missing child ends bind with a NullPointerException naming
 * the first absent ID, so callers can use every public field without null checks.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ActivityCameraMiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final CardView cvScanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCardDate;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private ActivityCameraMiaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTake,
      @NonNull PreviewView cameraPreviewView, @NonNull CardView cvScanner,
      @NonNull ImageView ivClose, @NonNull TextView tvCardDate, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.btnTake = btnTake;
    this.cameraPreviewView = cameraPreviewView;
    this.cvScanner = cvScanner;
    this.ivClose = ivClose;
    this.tvCardDate = tvCardDate;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraMiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraMiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attachment
    // happens below through addView, so root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_camera_mia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraMiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the ID just looked up. For example, a layout without tvCardName
    // breaks with id equal to R.id.tvCardName, tvCardNumber is never searched, and the thrown
    // message names tvCardName.
    missingId: {
      id = R.id.btnTake;
      Button btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.cvScanner;
      CardView cvScanner = ViewBindings.findChildViewById(rootView, id);
      if (cvScanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCardDate;
      TextView tvCardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDate == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even after
      // all lookups succeed.
      return new ActivityCameraMiaBinding((ConstraintLayout) rootView, btnTake, cameraPreviewView,
          cvScanner, ivClose, tvCardDate, tvCardName, tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
