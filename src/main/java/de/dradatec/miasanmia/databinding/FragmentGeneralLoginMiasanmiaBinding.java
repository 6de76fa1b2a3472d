/*
 * Binds the layout of a screen with a back image, a register button and an included sub-layout,
 * all under a ConstraintLayout root. inflate creates the view tree and calls bind. bind resolves
 * the two direct views, then finds the include's root view and wraps it in its own nested binding,
 * so the included children are reached through that object. The holder is built only after all
 * three steps succeed.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentGeneralLoginMiasanmiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LocalizedMiasanmiaButton btnRegister;

  /**
   * A nested binding for an included layout rather than a plain view; callers reach its children
   * through this object.
   */
  @NonNull
  public final LayoutLoginMiasanmiaBinding layoutGeneralLogin;

  private FragmentGeneralLoginMiasanmiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LocalizedMiasanmiaButton btnRegister,
      @NonNull LayoutLoginMiasanmiaBinding layoutGeneralLogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.layoutGeneralLogin = layoutGeneralLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_general_login_miasanmia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralLoginMiasanmiaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LocalizedMiasanmiaButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layoutGeneralLogin;
      // The include is found by its own id and kept as a plain View, because its children are
      // resolved by the nested binding on the next step.
      View layoutGeneralLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralLogin == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind, so if it throws, the exception
      // reaches the caller unchanged and the missing-view message below is never built.
      LayoutLoginMiasanmiaBinding binding_layoutGeneralLogin = LayoutLoginMiasanmiaBinding.bind(layoutGeneralLogin);

      return new FragmentGeneralLoginMiasanmiaBinding((ConstraintLayout) rootView, btnBack,
          btnRegister, binding_layoutGeneralLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
