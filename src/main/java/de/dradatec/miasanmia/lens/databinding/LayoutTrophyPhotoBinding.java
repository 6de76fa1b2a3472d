/*
 * Binds the trophy photo layout into one object of typed fields. The layout has a ConstraintLayout
 * root with a custom vertical seek bar, up and down arrows, a photo control, four select images,
 * four progress bars and a bottom strip. Both inflate methods hand their root to bind, which
 * resolves thirteen views in a fixed order and throws a NullPointerException naming the first
 * missing one. The object stores only references, so any state lives in the views themselves.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;
import de.dradatec.miasanmia.lens.custom.VerticalSeekBar;

public final class LayoutTrophyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  /**
   * Typed as ConstraintLayout here, while the chooser binding types its bottomStripe id as a plain
   * View. Each binding resolves the id only inside its own tree.
   */
  @NonNull
  public final ConstraintLayout bottomStripe;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ProgressBar progressCL;

  @NonNull
  public final ProgressBar progressDFB;

  @NonNull
  public final ProgressBar progressMeister;

  @NonNull
  public final ProgressBar progressPodium;

  /**
   * Typed as the app's own VerticalSeekBar, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final ImageView selectCL;

  @NonNull
  public final ImageView selectDFB;

  @NonNull
  public final ImageView selectMeister;

  @NonNull
  public final ImageView selectPodium;

  /**
   * Private, so instances exist only after bind has found all thirteen views.
   */
  private LayoutTrophyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView arrowUp,
      @NonNull ConstraintLayout bottomStripe, @NonNull ImageView btnPhoto,
      @NonNull ProgressBar progressCL, @NonNull ProgressBar progressDFB,
      @NonNull ProgressBar progressMeister, @NonNull ProgressBar progressPodium,
      @NonNull VerticalSeekBar seekBar, @NonNull ImageView selectCL,
      @NonNull ImageView selectDFB, @NonNull ImageView selectMeister,
      @NonNull ImageView selectPodium) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.bottomStripe = bottomStripe;
    this.btnPhoto = btnPhoto;
    this.progressCL = progressCL;
    this.progressDFB = progressDFB;
    this.progressMeister = progressMeister;
    this.progressPodium = progressPodium;
    this.seekBar = seekBar;
    this.selectCL = selectCL;
    this.selectDFB = selectDFB;
    this.selectMeister = selectMeister;
    this.selectPodium = selectPodium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrophyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrophyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root rather than parent. Attaching, if
    // requested, is done by hand.
    View root = inflater.inflate(R.layout.layout_trophy_photo, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrophyPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping construction, and leaves id holding the
    // id that was not found.
    missingId: {
      id = R.id.arrowDown;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrowUp;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.bottomStripe;
      ConstraintLayout bottomStripe = ViewBindings.findChildViewById(rootView, id);
      if (bottomStripe == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.progressCL;
      ProgressBar progressCL = ViewBindings.findChildViewById(rootView, id);
      if (progressCL == null) {
        break missingId;
      }

      id = R.id.progressDFB;
      ProgressBar progressDFB = ViewBindings.findChildViewById(rootView, id);
      if (progressDFB == null) {
        break missingId;
      }

      id = R.id.progressMeister;
      ProgressBar progressMeister = ViewBindings.findChildViewById(rootView, id);
      if (progressMeister == null) {
        break missingId;
      }

      id = R.id.progressPodium;
      ProgressBar progressPodium = ViewBindings.findChildViewById(rootView, id);
      if (progressPodium == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to VerticalSeekBar at this assignment.
      // A view of another class there throws ClassCastException instead of reaching the null
      // check.
      id = R.id.seekBar;
      VerticalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.selectCL;
      ImageView selectCL = ViewBindings.findChildViewById(rootView, id);
      if (selectCL == null) {
        break missingId;
      }

      id = R.id.selectDFB;
      ImageView selectDFB = ViewBindings.findChildViewById(rootView, id);
      if (selectDFB == null) {
        break missingId;
      }

      id = R.id.selectMeister;
      ImageView selectMeister = ViewBindings.findChildViewById(rootView, id);
      if (selectMeister == null) {
        break missingId;
      }

      id = R.id.selectPodium;
      ImageView selectPodium = ViewBindings.findChildViewById(rootView, id);
      if (selectPodium == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast happens only after all thirteen lookups
      // pass.
      return new LayoutTrophyPhotoBinding((ConstraintLayout) rootView, arrowDown, arrowUp,
          bottomStripe, btnPhoto, progressCL, progressDFB, progressMeister, progressPodium, seekBar,
          selectCL, selectDFB, selectMeister, selectPodium);
    }
    // Example: if both progressCL and seekBar are absent, the break happens at progressCL first.
    // id still holds that id, so only progressCL is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
