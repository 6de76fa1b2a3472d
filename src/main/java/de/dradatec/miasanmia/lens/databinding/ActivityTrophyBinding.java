/*
 * Binds the activity_trophy layout: a close button, a fragment container, and five included
 * sub-layouts, each wrapped in its own binding type. bind walks the ids in a fixed order and hands
 * each included view to that type's bind. It returns a binding only once all seven lookups
 * succeed; a missing view makes it throw with the resource name of the first absent id. inflate
 * builds the tree from the layout and then defers to bind.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;

public final class ActivityTrophyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Nested binding for the chooseUI sub-layout; callers reach its views through this field rather
   * than looking them up on the root.
   */
  @NonNull
  public final LayoutTrophyChooseBinding chooseUI;

  @NonNull
  public final LayoutTrophyPhotoBinding photoUI;

  @NonNull
  public final LayoutTrophyShareBinding shareUI;

  @NonNull
  public final LayoutTrophyTutorialBinding tutorialUI;

  @NonNull
  public final FragmentContainerView uxFragment;

  @NonNull
  public final LayoutTrophyWatermarkBinding watermarkUI;

  private ActivityTrophyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull LayoutTrophyChooseBinding chooseUI, @NonNull LayoutTrophyPhotoBinding photoUI,
      @NonNull LayoutTrophyShareBinding shareUI, @NonNull LayoutTrophyTutorialBinding tutorialUI,
      @NonNull FragmentContainerView uxFragment,
      @NonNull LayoutTrophyWatermarkBinding watermarkUI) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.chooseUI = chooseUI;
    this.photoUI = photoUI;
    this.shareUI = shareUI;
    this.tutorialUI = tutorialUI;
    this.uxFragment = uxFragment;
    this.watermarkUI = watermarkUI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by hand, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trophy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrophyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the throw after this block can report exactly which
    // view was absent.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chooseUI;
      View chooseUI = ViewBindings.findChildViewById(rootView, id);
      if (chooseUI == null) {
        break missingId;
      }
      // An included view is first found as a plain View and then bound. An exception thrown by the
      // nested bind propagates straight out of this method and never reaches the missing-id
      // message below.
      LayoutTrophyChooseBinding binding_chooseUI = LayoutTrophyChooseBinding.bind(chooseUI);

      id = R.id.photoUI;
      View photoUI = ViewBindings.findChildViewById(rootView, id);
      if (photoUI == null) {
        break missingId;
      }
      LayoutTrophyPhotoBinding binding_photoUI = LayoutTrophyPhotoBinding.bind(photoUI);

      id = R.id.shareUI;
      View shareUI = ViewBindings.findChildViewById(rootView, id);
      if (shareUI == null) {
        break missingId;
      }
      LayoutTrophyShareBinding binding_shareUI = LayoutTrophyShareBinding.bind(shareUI);

      id = R.id.tutorialUI;
      View tutorialUI = ViewBindings.findChildViewById(rootView, id);
      if (tutorialUI == null) {
        break missingId;
      }
      LayoutTrophyTutorialBinding binding_tutorialUI = LayoutTrophyTutorialBinding.bind(tutorialUI);

      // The lookup uses the ux_fragment id while the field is named uxFragment. The container is
      // kept as found, with no nested binding.
      id = R.id.ux_fragment;
      FragmentContainerView uxFragment = ViewBindings.findChildViewById(rootView, id);
      if (uxFragment == null) {
        break missingId;
      }

      id = R.id.watermarkUI;
      View watermarkUI = ViewBindings.findChildViewById(rootView, id);
      if (watermarkUI == null) {
        break missingId;
      }
      LayoutTrophyWatermarkBinding binding_watermarkUI = LayoutTrophyWatermarkBinding.bind(watermarkUI);

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityTrophyBinding((ConstraintLayout) rootView, btnClose, binding_chooseUI,
          binding_photoUI, binding_shareUI, binding_tutorialUI, uxFragment, binding_watermarkUI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
