/*
 * Gives typed access to the views of the parking-login layout: a ScrollView root, the btnAnon and
 * btnRegister buttons, the btnBack image view and an included section bound as
 * LayoutLoginMiasanmiaBinding. Both inflate overloads inflate the layout detached and pass its
 * root to bind. bind looks up the four children in order and either builds the binding or throws,
 * naming the first absent id.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentParkingLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnAnon;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LocalizedMiasanmiaButton btnRegister;

  /**
   * Built from the child with id layout_login_include; the id uses underscores while the field is
   * camel case, so search resources by the id's spelling.
   */
  @NonNull
  public final LayoutLoginMiasanmiaBinding layoutLoginInclude;

  private FragmentParkingLoginBinding(@NonNull ScrollView rootView,
      @NonNull LocalizedMiasanmiaButton btnAnon, @NonNull ImageView btnBack,
      @NonNull LocalizedMiasanmiaButton btnRegister,
      @NonNull LayoutLoginMiasanmiaBinding layoutLoginInclude) {
    this.rootView = rootView;
    this.btnAnon = btnAnon;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.layoutLoginInclude = layoutLoginInclude;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind expects; the parent
    // only lends layout parameters and, when requested, receives the root through addView
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_parking_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Any null lookup jumps past the constructor to the throw with id holding that view's id; e.g.
    // a layout without btnRegister passes btnAnon and btnBack, then fails and reports btnRegister.
    missingId: {
      id = R.id.btnAnon;
      LocalizedMiasanmiaButton btnAnon = ViewBindings.findChildViewById(rootView, id);
      if (btnAnon == null) {
        break missingId;
      }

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

      id = R.id.layout_login_include;
      View layoutLoginInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInclude == null) {
        break missingId;
      }
      LayoutLoginMiasanmiaBinding binding_layoutLoginInclude = LayoutLoginMiasanmiaBinding.bind(layoutLoginInclude);

      // The cast requires the bound root to be a ScrollView, otherwise ClassCastException follows.
      return new FragmentParkingLoginBinding((ScrollView) rootView, btnAnon, btnBack, btnRegister,
          binding_layoutLoginInclude);
    }
    // The failed id is turned into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
