/*
 * Binds the layout_licenseplate layout, a LinearLayoutCompat root with seven required children: a
 * Button, a TextView, a Spinner, an EditText, a Guideline, an ImageView and a
 * LocalizedMiasanmiaTextView. inflate builds the tree and calls bind, which resolves the children
 * by id in declaration order and builds the holder only if all of them are found.
 * LayoutDialogLicenseplateChangeBinding also calls bind on its included copy of this layout, so a
 * missing child here breaks that dialog's binding as well.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutLicenseplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnRnd;

  @NonNull
  public final TextView countryInitial;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final EditText etLicensePlateLabel;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView templatePlate;

  @NonNull
  public final LocalizedMiasanmiaTextView tvLicenseHint;

  private LayoutLicenseplateBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnRnd,
      @NonNull TextView countryInitial, @NonNull Spinner countrySpinner,
      @NonNull EditText etLicensePlateLabel, @NonNull Guideline gl,
      @NonNull ImageView templatePlate, @NonNull LocalizedMiasanmiaTextView tvLicenseHint) {
    this.rootView = rootView;
    this.btnRnd = btnRnd;
    this.countryInitial = countryInitial;
    this.countrySpinner = countrySpinner;
    this.etLicensePlateLabel = etLicensePlateLabel;
    this.gl = gl;
    this.templatePlate = templatePlate;
    this.tvLicenseHint = tvLicenseHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLicenseplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLicenseplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params; addView attaches
    // separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_licenseplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLicenseplateBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be reported by its resource name.
    int id;
    // id is reassigned before every lookup, so the break leaves it on the failing view. For
    // example, when etLicensePlateLabel is missing, btnRnd, countryInitial and countrySpinner are
    // found first, the message names etLicensePlateLabel, and the last three are never searched.
    missingId: {
      id = R.id.btnRnd;
      Button btnRnd = ViewBindings.findChildViewById(rootView, id);
      if (btnRnd == null) {
        break missingId;
      }

      id = R.id.countryInitial;
      TextView countryInitial = ViewBindings.findChildViewById(rootView, id);
      if (countryInitial == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.etLicensePlateLabel;
      EditText etLicensePlateLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLicensePlateLabel == null) {
        break missingId;
      }

      id = R.id.gl;
      // A Guideline is a View, so it is found by id like any other child.
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.templatePlate;
      ImageView templatePlate = ViewBindings.findChildViewById(rootView, id);
      if (templatePlate == null) {
        break missingId;
      }

      id = R.id.tvLicenseHint;
      // A view of another class under this id fails with ClassCastException at this assignment.
      LocalizedMiasanmiaTextView tvLicenseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseHint == null) {
        break missingId;
      }

      // Every view passed here was checked non-null above, matching the @NonNull constructor
      // parameters.
      return new LayoutLicenseplateBinding((LinearLayoutCompat) rootView, btnRnd, countryInitial,
          countrySpinner, etLicensePlateLabel, gl, templatePlate, tvLicenseHint);
    }
    // The resource name turns the numeric id into a readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
