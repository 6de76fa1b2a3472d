/*
 * Binds the activity_zwerg layout to nineteen typed child views: eleven image views, three
 * progress bars, four ConstraintLayout containers and one text view. Either inflate overload
 * builds the tree and calls bind. bind looks up each id in a fixed order and builds the binding
 * only if every lookup returns a view. The first null stops the search, and the method throws with
 * that id's resource name.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;

public final class ActivityZwergBinding implements ViewBinding {
  /**
   * The root is returned by getRoot and kept private, so callers only get it through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three avatar images have separate ids, and bind treats each one as required, like every
   * other field.
   */
  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView btnPhotomode;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnShop;

  @NonNull
  public final ImageView logoFcb;

  /**
   * Each of the three progress bars has its own required id; if any one is absent, bind throws.
   */
  @NonNull
  public final ProgressBar pg1;

  @NonNull
  public final ProgressBar pg2;

  @NonNull
  public final ProgressBar pg3;

  /**
   * These ConstraintLayout fields, together with tutContainer, are containers found beneath the
   * root. None of them is the root itself, which is a separate private field.
   */
  @NonNull
  public final ConstraintLayout photomodeContainer;

  @NonNull
  public final ConstraintLayout regularContainer;

  @NonNull
  public final ConstraintLayout shareContainer;

  /**
   * Despite the Container suffix, ssContainer is typed and looked up as an ImageView. A view of
   * another type under that id would throw a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView ssContainer;

  @NonNull
  public final ConstraintLayout tutContainer;

  @NonNull
  public final ImageView tutIcon;

  @NonNull
  public final TextView tutText;

  /**
   * Parameter order must match the argument order in bind. Many parameters share the ImageView
   * type, so a swap would still compile and bind views to the wrong fields.
   */
  private ActivityZwergBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar1,
      @NonNull ImageView avatar2, @NonNull ImageView avatar3, @NonNull ImageView btnClose,
      @NonNull ImageView btnPhoto, @NonNull ImageView btnPhotomode, @NonNull ImageView btnShare,
      @NonNull ImageView btnShop, @NonNull ImageView logoFcb, @NonNull ProgressBar pg1,
      @NonNull ProgressBar pg2, @NonNull ProgressBar pg3,
      @NonNull ConstraintLayout photomodeContainer, @NonNull ConstraintLayout regularContainer,
      @NonNull ConstraintLayout shareContainer, @NonNull ImageView ssContainer,
      @NonNull ConstraintLayout tutContainer, @NonNull ImageView tutIcon,
      @NonNull TextView tutText) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.btnClose = btnClose;
    this.btnPhoto = btnPhoto;
    this.btnPhotomode = btnPhotomode;
    this.btnShare = btnShare;
    this.btnShop = btnShop;
    this.logoFcb = logoFcb;
    this.pg1 = pg1;
    this.pg2 = pg2;
    this.pg3 = pg3;
    this.photomodeContainer = photomodeContainer;
    this.regularContainer = regularContainer;
    this.shareContainer = shareContainer;
    this.ssContainer = ssContainer;
    this.tutContainer = tutContainer;
    this.tutIcon = tutIcon;
    this.tutText = tutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZwergBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZwergBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating. Attaching is done below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zwerg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZwergBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. A break therefore leaves it naming the view that
    // failed, which the message after this labeled block reports.
    missingId: {
      id = R.id.avatar1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnPhotomode;
      ImageView btnPhotomode = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotomode == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShop;
      ImageView btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.logoFcb;
      ImageView logoFcb = ViewBindings.findChildViewById(rootView, id);
      if (logoFcb == null) {
        break missingId;
      }

      // Progress bars are checked after the buttons and logo. With several views missing, the
      // error names the earliest one in this sequence, for example btnShop before pg1.
      id = R.id.pg1;
      ProgressBar pg1 = ViewBindings.findChildViewById(rootView, id);
      if (pg1 == null) {
        break missingId;
      }

      id = R.id.pg2;
      ProgressBar pg2 = ViewBindings.findChildViewById(rootView, id);
      if (pg2 == null) {
        break missingId;
      }

      id = R.id.pg3;
      ProgressBar pg3 = ViewBindings.findChildViewById(rootView, id);
      if (pg3 == null) {
        break missingId;
      }

      id = R.id.photomodeContainer;
      ConstraintLayout photomodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (photomodeContainer == null) {
        break missingId;
      }

      id = R.id.regularContainer;
      ConstraintLayout regularContainer = ViewBindings.findChildViewById(rootView, id);
      if (regularContainer == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.ssContainer;
      ImageView ssContainer = ViewBindings.findChildViewById(rootView, id);
      if (ssContainer == null) {
        break missingId;
      }

      id = R.id.tutContainer;
      ConstraintLayout tutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutContainer == null) {
        break missingId;
      }

      id = R.id.tutIcon;
      ImageView tutIcon = ViewBindings.findChildViewById(rootView, id);
      if (tutIcon == null) {
        break missingId;
      }

      id = R.id.tutText;
      TextView tutText = ViewBindings.findChildViewById(rootView, id);
      if (tutText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root type throws a ClassCastException
      // here rather than the missing-id message.
      return new ActivityZwergBinding((ConstraintLayout) rootView, avatar1, avatar2, avatar3,
          btnClose, btnPhoto, btnPhotomode, btnShare, btnShop, logoFcb, pg1, pg2, pg3,
          photomodeContainer, regularContainer, shareContainer, ssContainer, tutContainer, tutIcon,
          tutText);
    }
    // Runs only after a break; turns the failing numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
