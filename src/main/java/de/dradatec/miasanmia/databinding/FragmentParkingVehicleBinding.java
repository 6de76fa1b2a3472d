/*
 * Gives typed access to the three required children of the parking-vehicle layout, one of them a
 * nested binding for layout_blobs. inflate fills the layout and hands the root to bind. bind looks
 * the children up in order and either returns an immutable holder or throws, naming the first id
 * it could not find.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentParkingVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnNext;

  @NonNull
  public final LayoutParkBlobsMiasanmiaBinding layoutBlobs;

  @NonNull
  public final FrameLayout layoutLicensePlate;

  private FragmentParkingVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnNext, @NonNull LayoutParkBlobsMiasanmiaBinding layoutBlobs,
      @NonNull FrameLayout layoutLicensePlate) {
    // Only bind reaches this constructor, and only after all three lookups succeed, so none of the
    // stored fields is null.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBlobs = layoutBlobs;
    this.layoutLicensePlate = layoutLicensePlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent. The
    // view is then added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parking_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      LocalizedMiasanmiaButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobs == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the last lookup runs, so a missing
      // layoutLicensePlate is reported only after this step has been done.
      LayoutParkBlobsMiasanmiaBinding binding_layoutBlobs = LayoutParkBlobsMiasanmiaBinding.bind(layoutBlobs);

      id = R.id.layoutLicensePlate;
      FrameLayout layoutLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicensePlate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentParkingVehicleBinding((ConstraintLayout) rootView, btnNext,
          binding_layoutBlobs, layoutLicensePlate);
    }
    // id holds whichever of the three lookups failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
