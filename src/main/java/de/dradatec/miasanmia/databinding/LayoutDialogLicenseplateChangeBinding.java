/*
 * Binds the layout_dialog_licenseplate_change layout, a LinearLayout root that includes the
 * license plate layout and a MaterialTextView, tvMatch. bind first finds the included layout's
 * root by id and hands it to LayoutLicenseplateBinding.bind, so the nested binding's fields are
 * reached through layoutLicenseplate. It then looks up tvMatch. A missing view in either step
 * surfaces as a NullPointerException that names the missing id.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.dradatec.miasanmia.R;

public final class LayoutDialogLicenseplateChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLicenseplateBinding layoutLicenseplate;

  @NonNull
  public final MaterialTextView tvMatch;

  private LayoutDialogLicenseplateChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLicenseplateBinding layoutLicenseplate, @NonNull MaterialTextView tvMatch) {
    this.rootView = rootView;
    this.layoutLicenseplate = layoutLicenseplate;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLicenseplateChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLicenseplateChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params;
    // attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_dialog_licenseplate_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLicenseplateChangeBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_licenseplate;
      // This is kept as a plain View here; the nested bind below casts it to that layout's root
      // type.
      View layoutLicenseplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicenseplate == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if any of its seven children is
      // missing, before tvMatch is ever searched, and that message names the inner id rather than
      // layout_licenseplate.
      LayoutLicenseplateBinding binding_layoutLicenseplate = LayoutLicenseplateBinding.bind(layoutLicenseplate);

      id = R.id.tvMatch;
      MaterialTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new LayoutDialogLicenseplateChangeBinding((LinearLayout) rootView,
          binding_layoutLicenseplate, tvMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
