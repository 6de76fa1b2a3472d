/*
 * Maps the add-credit-card layout onto typed fields for nineteen required children, one of which
 * is a nested header binding rather than a view. The inflate overloads inflate the layout and
 * defer to bind. bind looks up every child in a fixed order and fails fast with a
 * NullPointerException naming the first missing one. The resulting holder is immutable, and once
 * construction succeeds every field is non-null.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentPayCreditcardAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnAdd;

  @NonNull
  public final MaterialButton btnDummyDataAmex;

  @NonNull
  public final MaterialButton btnDummyDataConcardis;

  @NonNull
  public final MaterialButton btnDummyDataVisa;

  @NonNull
  public final ImageView ivScanCC;

  /**
   * Typed as the header binding, not the blobs binding the parking screens use, although it is
   * found under the same layout_blobs id.
   */
  @NonNull
  public final LayoutParkHeaderAddCcMiasanmiaBinding layoutBlobs;

  @NonNull
  public final LinearLayout layoutCCInvalidError;

  @NonNull
  public final LinearLayout layoutSwitchCCSave;

  @NonNull
  public final Spinner spinnerCardProvider;

  @NonNull
  public final Spinner spinnerValMonth;

  @NonNull
  public final Spinner spinnerValYear;

  @NonNull
  public final SwitchCompat switchSaveCC;

  /**
   * The three TextInputEditText fields and the three TextInputLayout fields further down are each
   * looked up by their own id; this holder does not link an edit text to its layout, so callers
   * must pair them themselves.
   */
  @NonNull
  public final TextInputEditText tiCCNo;

  @NonNull
  public final TextInputEditText tiCVC;

  @NonNull
  public final TextInputEditText tiOwnerName;

  @NonNull
  public final TextInputLayout tlCCNo;

  @NonNull
  public final TextInputLayout tlCVC;

  @NonNull
  public final TextInputLayout tlOwnerName;

  @NonNull
  public final TextView tvSeparator;

  /**
   * Private; only bind calls it, after all nineteen lookups succeed, so each argument is non-null.
   */
  private FragmentPayCreditcardAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnAdd, @NonNull MaterialButton btnDummyDataAmex,
      @NonNull MaterialButton btnDummyDataConcardis, @NonNull MaterialButton btnDummyDataVisa,
      @NonNull ImageView ivScanCC, @NonNull LayoutParkHeaderAddCcMiasanmiaBinding layoutBlobs,
      @NonNull LinearLayout layoutCCInvalidError, @NonNull LinearLayout layoutSwitchCCSave,
      @NonNull Spinner spinnerCardProvider, @NonNull Spinner spinnerValMonth,
      @NonNull Spinner spinnerValYear, @NonNull SwitchCompat switchSaveCC,
      @NonNull TextInputEditText tiCCNo, @NonNull TextInputEditText tiCVC,
      @NonNull TextInputEditText tiOwnerName, @NonNull TextInputLayout tlCCNo,
      @NonNull TextInputLayout tlCVC, @NonNull TextInputLayout tlOwnerName,
      @NonNull TextView tvSeparator) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDummyDataAmex = btnDummyDataAmex;
    this.btnDummyDataConcardis = btnDummyDataConcardis;
    this.btnDummyDataVisa = btnDummyDataVisa;
    this.ivScanCC = ivScanCC;
    this.layoutBlobs = layoutBlobs;
    this.layoutCCInvalidError = layoutCCInvalidError;
    this.layoutSwitchCCSave = layoutSwitchCCSave;
    this.spinnerCardProvider = spinnerCardProvider;
    this.spinnerValMonth = spinnerValMonth;
    this.spinnerValYear = spinnerValYear;
    this.switchSaveCC = switchSaveCC;
    this.tiCCNo = tiCCNo;
    this.tiCVC = tiCVC;
    this.tiOwnerName = tiOwnerName;
    this.tlCCNo = tlCCNo;
    this.tlCVC = tlCVC;
    this.tlOwnerName = tlOwnerName;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayCreditcardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot derive layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayCreditcardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params that match
    // parent; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_pay_creditcard_add, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayCreditcardAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAdd;
      // Lookups run in the written order and stop at the first miss. If both ivScanCC and
      // tvSeparator are absent, for example, the message names ivScanCC and tvSeparator is never
      // checked.
      LocalizedMiasanmiaButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDummyDataAmex;
      MaterialButton btnDummyDataAmex = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyDataAmex == null) {
        break missingId;
      }

      id = R.id.btnDummyDataConcardis;
      MaterialButton btnDummyDataConcardis = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyDataConcardis == null) {
        break missingId;
      }

      id = R.id.btnDummyDataVisa;
      MaterialButton btnDummyDataVisa = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyDataVisa == null) {
        break missingId;
      }

      id = R.id.ivScanCC;
      ImageView ivScanCC = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCC == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobs == null) {
        break missingId;
      }
      // The header binding is made as soon as its view is found, before the remaining thirteen
      // lookups run.
      LayoutParkHeaderAddCcMiasanmiaBinding binding_layoutBlobs = LayoutParkHeaderAddCcMiasanmiaBinding.bind(layoutBlobs);

      id = R.id.layoutCCInvalidError;
      LinearLayout layoutCCInvalidError = ViewBindings.findChildViewById(rootView, id);
      if (layoutCCInvalidError == null) {
        break missingId;
      }

      id = R.id.layoutSwitchCCSave;
      LinearLayout layoutSwitchCCSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchCCSave == null) {
        break missingId;
      }

      id = R.id.spinnerCardProvider;
      Spinner spinnerCardProvider = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCardProvider == null) {
        break missingId;
      }

      id = R.id.spinnerValMonth;
      Spinner spinnerValMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValMonth == null) {
        break missingId;
      }

      id = R.id.spinnerValYear;
      Spinner spinnerValYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValYear == null) {
        break missingId;
      }

      id = R.id.switchSaveCC;
      SwitchCompat switchSaveCC = ViewBindings.findChildViewById(rootView, id);
      if (switchSaveCC == null) {
        break missingId;
      }

      // Each text input and its layout wrapper are separate lookups, so a layout that has the edit
      // text but lacks its wrapper still fails, on the wrapper's id.
      id = R.id.tiCCNo;
      TextInputEditText tiCCNo = ViewBindings.findChildViewById(rootView, id);
      if (tiCCNo == null) {
        break missingId;
      }

      id = R.id.tiCVC;
      TextInputEditText tiCVC = ViewBindings.findChildViewById(rootView, id);
      if (tiCVC == null) {
        break missingId;
      }

      id = R.id.tiOwnerName;
      TextInputEditText tiOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tiOwnerName == null) {
        break missingId;
      }

      id = R.id.tlCCNo;
      TextInputLayout tlCCNo = ViewBindings.findChildViewById(rootView, id);
      if (tlCCNo == null) {
        break missingId;
      }

      id = R.id.tlCVC;
      TextInputLayout tlCVC = ViewBindings.findChildViewById(rootView, id);
      if (tlCVC == null) {
        break missingId;
      }

      id = R.id.tlOwnerName;
      TextInputLayout tlOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tlOwnerName == null) {
        break missingId;
      }

      id = R.id.tvSeparator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast also requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentPayCreditcardAddBinding((ConstraintLayout) rootView, btnAdd,
          btnDummyDataAmex, btnDummyDataConcardis, btnDummyDataVisa, ivScanCC, binding_layoutBlobs,
          layoutCCInvalidError, layoutSwitchCCSave, spinnerCardProvider, spinnerValMonth,
          spinnerValYear, switchSaveCC, tiCCNo, tiCVC, tiOwnerName, tlCCNo, tlCVC, tlOwnerName,
          tvSeparator);
    }
    // id names the failed lookup. getResourceName resolves it through the root's resources into
    // package:type/name text, which concat appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
